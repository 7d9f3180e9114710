package pl.lorletix.messages;

public interface AppInfoOrBuilder
        extends com.google.b.ei {
}
