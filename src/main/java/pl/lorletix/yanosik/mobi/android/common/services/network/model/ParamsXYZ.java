/*
 * Immutable three-axis sample. The values are fixed in the constructor and copied into a
 * ParamsXYZMessage each time createProtobufObject runs.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.ParamsXYZMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.ProtobufModel;

/**
 * One three-axis sensor reading and the sensor type it came from.
 */
public class ParamsXYZ extends ProtobufModel {

    private static final long serialVersionUID = 1L;

    private final float x;
    private final float y;
    private final float z;
    /**
     * Passed through unchanged to the message and never checked here.
     */
    private final int type;

    public ParamsXYZ(float x, float y, float z, int type) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = type;
    }

    @Override
    public Message createProtobufObject() {
        // Builds a new message on every call.
        return ParamsXYZMessage.newBuilder().setX(x).setY(y).setZ(z).setType(type).build();
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    public int getType() {
        return type;
    }
}
