package pl.lorletix.messages;

public final class Descriptors {
    public static com.google.b.cp getDescriptor() {
        return descriptorFile;
    }

    static com.google.b.cp descriptorFile;

    static com.google.b.cf appInfoDescriptor;
    static com.google.b.dn appInfoAccessors;
    static com.google.b.cf sampleBatchDescriptor;
    static com.google.b.dn sampleBatchAccessors;
    static com.google.b.cf sensorReadingDescriptor;
    static com.google.b.dn sensorReadingAccessors;
    static com.google.b.cf tagDescriptor;
    static com.google.b.dn tagAccessors;
    static com.google.b.cf reportBatchDescriptor;
    static com.google.b.dn reportBatchAccessors;
    static com.google.b.cf coordinateDescriptor;
    static com.google.b.dn coordinateAccessors;
    static com.google.b.cf routeSegmentDescriptor;
    static com.google.b.dn routeSegmentAccessors;
    static com.google.b.cf segmentStatsDescriptor;
    static com.google.b.dn segmentStatsAccessors;
    static com.google.b.cf avgBatchDescriptor;
    static com.google.b.dn avgBatchAccessors;
    static com.google.b.cf gpsSampleDescriptor;
    static com.google.b.dn gpsSampleAccessors;

    // Builds the file descriptor; the assigner then fills in the message descriptors above.
    static {
        String[] descriptorData = {"",
                "",
                "",
                "",
                ""};
        DescriptorAssigner assigner = new DescriptorAssigner();
        com.google.b.cp.a(descriptorData, new com.google.b.cp[0], assigner);
    }
}
