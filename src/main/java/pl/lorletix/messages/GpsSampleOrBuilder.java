/*
 * Read-side type that GpsSample implements; it declares nothing beyond MessageOrBuilder.
 */
package pl.lorletix.messages;

public interface GpsSampleOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
