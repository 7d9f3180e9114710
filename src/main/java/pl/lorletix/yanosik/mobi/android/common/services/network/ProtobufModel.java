/*
 * Base for values nested inside requests. Each subclass builds its own protobuf message, and being
 * Serializable lets it travel inside serialized requests.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import com.google.protobuf.Message;

import java.io.Serializable;

/**
 * A value that travels inside a request as a nested protobuf message.
 */
public abstract class ProtobufModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public abstract Message createProtobufObject();
}
