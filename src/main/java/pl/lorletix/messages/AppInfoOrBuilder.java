/*
 * Read-side type that AppInfo implements; it adds nothing to MessageOrBuilder.
 */
package pl.lorletix.messages;

public interface AppInfoOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
