/*
 * Read-side type that Coordinate implements; it adds nothing to MessageOrBuilder.
 */
package pl.lorletix.messages;

public interface CoordinateOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
