package pl.lorletix.messages;

public interface GpsSampleOrBuilder
        extends com.google.b.ei {
}
