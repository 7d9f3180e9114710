/*
 * Converts one OBD sample between this object and TrackDataProto, in both directions. The
 * five-argument constructor sets offset, load, rpm, speed and coolant temperature and leaves the
 * other eight readings at the int default of 0. The proto constructor chains to it and then copies
 * those eight from the message. createProtobufObject always writes all thirteen fields, so a
 * sample built from five arguments is sent with zeros in the other eight.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.TrackDataProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.ProtobufModel;

/**
 * One OBD sample of a track, at offset seconds from its start. Samples recorded here carry the
 * first five readings; the rest arrive only in track details from the server.
 */
public class TrackData extends ProtobufModel {

    private static final long serialVersionUID = 1L;

    private final int offset;
    private final int engineLoad;
    private final int engineRpms;
    private final int speed;
    private final int engineCoolantTemp;
    /**
     * These fields are not final because the proto constructor assigns them after this(...). There
     * is no setter, so that constructor is the only place they change.
     */
    private int throttlePos;
    private int maf;
    private int imap;
    private int ait;
    private int fuelPressure;
    private int fuelLevel;
    private int barometricPressure;
    private int ambientAirTemp;

    /**
     * Used for samples recorded on the device; throttlePos and every reading after it stay 0 for
     * the object's lifetime.
     */
    public TrackData(int offset, int engineLoad, int engineRpms, int speed, int engineCoolantTemp) {
        this.offset = offset;
        this.engineLoad = engineLoad;
        this.engineRpms = engineRpms;
        this.speed = speed;
        this.engineCoolantTemp = engineCoolantTemp;
    }

    public TrackData(TrackDataProto data) {
        // This must be the first statement, so the five final fields are taken from the message
        // before the other readings are copied.
        this(data.getOffset(), data.getEngineLoad(), data.getEngineRpms(), data.getSpeed(), data.getEngineCoolantTemp());
        throttlePos = data.getThrottlePos();
        maf = data.getMaf();
        imap = data.getImap();
        ait = data.getAit();
        fuelPressure = data.getFuelPressure();
        fuelLevel = data.getFuelLevel();
        barometricPressure = data.getBarometricPressure();
        ambientAirTemp = data.getAmbientAirTemp();
    }

    @Override
    public Message createProtobufObject() {
        // A fresh message is built on each call and every field is set, including zeros, so the
        // same thirteen readings come back when the result is passed to the proto constructor.
        return TrackDataProto.newBuilder().setOffset(offset).setEngineLoad(engineLoad)
                .setEngineRpms(engineRpms).setSpeed(speed).setEngineCoolantTemp(engineCoolantTemp)
                .setThrottlePos(throttlePos).setMaf(maf).setImap(imap).setAit(ait)
                .setFuelPressure(fuelPressure).setFuelLevel(fuelLevel)
                .setBarometricPressure(barometricPressure).setAmbientAirTemp(ambientAirTemp).build();
    }

    public int getOffset() {
        return offset;
    }

    public int getEngineLoad() {
        return engineLoad;
    }

    public int getEngineRpms() {
        return engineRpms;
    }

    public int getSpeed() {
        return speed;
    }

    public int getEngineCoolantTemp() {
        return engineCoolantTemp;
    }

    public int getThrottlePos() {
        return throttlePos;
    }

    public int getMaf() {
        return maf;
    }

    public int getImap() {
        return imap;
    }

    public int getAit() {
        return ait;
    }

    public int getFuelPressure() {
        return fuelPressure;
    }

    public int getFuelLevel() {
        return fuelLevel;
    }

    public int getBarometricPressure() {
        return barometricPressure;
    }

    public int getAmbientAirTemp() {
        return ambientAirTemp;
    }
}
