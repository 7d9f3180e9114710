/*
 * Callback that the protobuf runtime invokes with the built file descriptor. It stores that
 * descriptor and its ten message descriptors in the static fields of Descriptors. Each message
 * type is taken by its position in the file and paired with a FieldAccessorTable. Each table lists
 * the field names in field order, together with the message and builder classes used for
 * reflective field access. Three of the pairs name classes in this package; the rest name classes
 * in pl.lorletix.proto.messages.
 */
package pl.lorletix.messages;

final class DescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
        // Must come first, because each Descriptors.getDescriptor() call below returns this field.
        Descriptors.descriptorFile = root;
        // Index 0 must be the first message type declared in the file; the same positional rule
        // holds for indexes 1 to 9 below.
        Descriptors.appInfoDescriptor =
                Descriptors.getDescriptor().getMessageTypes().get(0);
        // One name per AppInfo field, in field order from 1 to 8. The table uses them with AppInfo
        // and AppInfoBuilder for reflective access.
        Descriptors.appInfoAccessors = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                Descriptors.appInfoDescriptor,
                new String[]{"ActivationId", "AppVersionId", "AppStartupTime", "LanguageCode", "FlotisMobile", "Login", "AppType", "BetaTester"},
                AppInfo.class,
                AppInfoBuilder.class);
        Descriptors.sampleBatchDescriptor =
                Descriptors.getDescriptor().getMessageTypes().get(1);
        Descriptors.sampleBatchAccessors = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                Descriptors.sampleBatchDescriptor,
                new String[]{"Header", "SampleDataList"},
                pl.lorletix.proto.messages.PushSensorDataMessage.class,
                pl.lorletix.proto.messages.PushSensorDataMessageBuilder.class);
        Descriptors.sensorReadingDescriptor =
                Descriptors.getDescriptor().getMessageTypes().get(2);
        Descriptors.sensorReadingAccessors = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                Descriptors.sensorReadingDescriptor,
                new String[]{"Timestamp", "Latitude", "Longitude", "Speed", "Bearing", "List"},
                pl.lorletix.proto.messages.SampleDataMessage.class,
                pl.lorletix.proto.messages.SampleDataMessageBuilder.class);
        Descriptors.tagDescriptor =
                Descriptors.getDescriptor().getMessageTypes().get(3);
        Descriptors.tagAccessors = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                Descriptors.tagDescriptor,
                new String[]{"", "", "", ""},
                pl.lorletix.proto.messages.ParamsXYZMessage.class,
                pl.lorletix.proto.messages.ParamsXYZMessageBuilder.class);
        Descriptors.reportBatchDescriptor =
                Descriptors.getDescriptor().getMessageTypes().get(4);
        Descriptors.reportBatchAccessors = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                Descriptors.reportBatchDescriptor,
                new String[]{"Header", "ReportData"},
                pl.lorletix.proto.messages.DriveReportRequest.class,
                pl.lorletix.proto.messages.DriveReportRequestBuilder.class);
        Descriptors.coordinateDescriptor =
                Descriptors.getDescriptor().getMessageTypes().get(5);
        // Two names for Coordinate's field 1 and field 2, in that order.
        Descriptors.coordinateAccessors = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                Descriptors.coordinateDescriptor,
                new String[]{"Longitude", "Latitude"},
                Coordinate.class,
                CoordinateBuilder.class);
        Descriptors.routeSegmentDescriptor =
                Descriptors.getDescriptor().getMessageTypes().get(6);
        Descriptors.routeSegmentAccessors = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                Descriptors.routeSegmentDescriptor,
                new String[]{"Coord", ""},
                pl.lorletix.proto.messages.SpeedPoint.class,
                pl.lorletix.proto.messages.SpeedPointBuilder.class);
        Descriptors.segmentStatsDescriptor =
                Descriptors.getDescriptor().getMessageTypes().get(7);
        Descriptors.segmentStatsAccessors = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                Descriptors.segmentStatsDescriptor,
                new String[]{"StartPlace", "EndPlace", "StartTime", "EndTime", "Min", "Max", "Diff", "MinRem", "MaxRem", "DiffRem", "ProbeCount", "ProbeCountRem", "Variance", "VarianceExt", "VarianceRem", "Stddev", "StddevExt", "StddevRem", "Avg", "", "AvgRem", "Diversity", "DiversityExt", "DiversityRem", "", "", "", "MinSpeed", "MaxSpeed", "AvgSpeed", "Histogram", "HistogramExt", "HistogramRem", "RemovedItems", "SegmentCoord"},
                pl.lorletix.proto.messages.DriveReport.class,
                pl.lorletix.proto.messages.DriveReportBuilder.class);
        Descriptors.avgBatchDescriptor =
                Descriptors.getDescriptor().getMessageTypes().get(8);
        Descriptors.avgBatchAccessors = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                Descriptors.avgBatchDescriptor,
                new String[]{"Header", "AvgData"},
                pl.lorletix.proto.messages.GpsSampleBatch.class,
                pl.lorletix.proto.messages.GpsSampleBatchBuilder.class);
        Descriptors.gpsSampleDescriptor =
                Descriptors.getDescriptor().getMessageTypes().get(9);
        // Eight names in the order of GpsSample's fields 1 to 8, from Timestamp through Bearing.
        Descriptors.gpsSampleAccessors = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                Descriptors.gpsSampleDescriptor,
                new String[]{"Timestamp", "AvgZ", "AvgZAbs", "MaxZAbs", "Latitude", "Longitude", "Speed", "Bearing"},
                GpsSample.class,
                GpsSampleBuilder.class);
        // Returning null tells the runtime there are no extensions to register for this file.
        return null;
    }
}
