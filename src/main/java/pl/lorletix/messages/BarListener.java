/*
 * Abstract GeneratedMessage subclass that adds no fields; both constructors pass straight to the
 * superclass, one with a builder and one without.
 */
package pl.lorletix.messages;

import com.google.protobuf.GeneratedMessage;

/**
 * The OBD header type that OBD requests take; its message is pl.lorletix.proto.messages.ObdHeaderProto.
 */
public abstract class BarListener extends GeneratedMessage {
    protected BarListener() {
    }

    protected BarListener(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }
}
