/*
 * Static holder for the file descriptor and, for each message type, its descriptor and field
 * accessor table. The static block builds the file descriptor and hands it to a
 * DescriptorAssigner, which writes every field below. Message classes such as AppInfo then read
 * these fields in getDescriptor and internalGetFieldAccessorTable. Reading a static field of this
 * class triggers this initializer first, so the fields are set before they are used.
 */
package pl.lorletix.messages;

public final class Descriptors {
    /**
     * Returns the root that DescriptorAssigner stores; the assigner itself calls this to look up
     * message types.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptorFile;
    }

    static com.google.protobuf.Descriptors.FileDescriptor descriptorFile;

    static com.google.protobuf.Descriptors.Descriptor appInfoDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable appInfoAccessors;
    static com.google.protobuf.Descriptors.Descriptor sampleBatchDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable sampleBatchAccessors;
    static com.google.protobuf.Descriptors.Descriptor sensorReadingDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable sensorReadingAccessors;
    static com.google.protobuf.Descriptors.Descriptor tagDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable tagAccessors;
    static com.google.protobuf.Descriptors.Descriptor reportBatchDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable reportBatchAccessors;
    static com.google.protobuf.Descriptors.Descriptor coordinateDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable coordinateAccessors;
    static com.google.protobuf.Descriptors.Descriptor routeSegmentDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable routeSegmentAccessors;
    static com.google.protobuf.Descriptors.Descriptor segmentStatsDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable segmentStatsAccessors;
    static com.google.protobuf.Descriptors.Descriptor avgBatchDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable avgBatchAccessors;
    static com.google.protobuf.Descriptors.Descriptor gpsSampleDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable gpsSampleAccessors;

    // Builds the file descriptor; the assigner then fills in the message descriptors above.
    static {
        String[] descriptorData = {"",
                "",
                "",
                "",
                ""};
        DescriptorAssigner assigner = new DescriptorAssigner();
        // Builds the file with no dependency files. The runtime calls assigner.assignDescriptors
        // with the result before this block finishes.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[0], assigner);
    }
}
