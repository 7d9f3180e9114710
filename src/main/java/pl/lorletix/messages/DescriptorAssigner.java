package pl.lorletix.messages;

final class DescriptorAssigner implements com.google.b.cq {
    @Override
    public com.google.b.cx a(
            com.google.b.cp root) {
        Descriptors.descriptorFile = root;
        Descriptors.appInfoDescriptor =
                (com.google.b.cf) Descriptors.getDescriptor().d().get(0);
        Descriptors.appInfoAccessors = new com.google.b.dn(
                Descriptors.appInfoDescriptor,
                new String[]{"ActivationId", "AppVersionId", "AppStartupTime", "LanguageCode", "FlotisMobile", "Login", "AppType", "BetaTester"},
                AppInfo.class,
                AppInfoBuilder.class);
        Descriptors.sampleBatchDescriptor =
                (com.google.b.cf) Descriptors.getDescriptor().d().get(1);
        Descriptors.sampleBatchAccessors = new com.google.b.dn(
                Descriptors.sampleBatchDescriptor,
                new String[]{"Header", "SampleDataList"},
                SensorBatch.class,
                SensorBatchBuilder.class);
        Descriptors.sensorReadingDescriptor =
                (com.google.b.cf) Descriptors.getDescriptor().d().get(2);
        Descriptors.sensorReadingAccessors = new com.google.b.dn(
                Descriptors.sensorReadingDescriptor,
                new String[]{"Timestamp", "Latitude", "Longitude", "Speed", "Bearing", "List"},
                SensorReading.class,
                SensorReadingBuilder.class);
        Descriptors.tagDescriptor =
                (com.google.b.cf) Descriptors.getDescriptor().d().get(3);
        Descriptors.tagAccessors = new com.google.b.dn(
                Descriptors.tagDescriptor,
                new String[]{"", "", "", ""},
                Tag.class,
                TagBuilder.class);
        Descriptors.reportBatchDescriptor =
                (com.google.b.cf) Descriptors.getDescriptor().d().get(4);
        Descriptors.reportBatchAccessors = new com.google.b.dn(
                Descriptors.reportBatchDescriptor,
                new String[]{"Header", "ReportData"},
                ReportBatch.class,
                ReportBatchBuilder.class);
        Descriptors.coordinateDescriptor =
                (com.google.b.cf) Descriptors.getDescriptor().d().get(5);
        Descriptors.coordinateAccessors = new com.google.b.dn(
                Descriptors.coordinateDescriptor,
                new String[]{"Longitude", "Latitude"},
                Coordinate.class,
                CoordinateBuilder.class);
        Descriptors.routeSegmentDescriptor =
                (com.google.b.cf) Descriptors.getDescriptor().d().get(6);
        Descriptors.routeSegmentAccessors = new com.google.b.dn(
                Descriptors.routeSegmentDescriptor,
                new String[]{"Coord", ""},
                RouteSegment.class,
                RouteSegmentBuilder.class);
        Descriptors.segmentStatsDescriptor =
                (com.google.b.cf) Descriptors.getDescriptor().d().get(7);
        Descriptors.segmentStatsAccessors = new com.google.b.dn(
                Descriptors.segmentStatsDescriptor,
                new String[]{"StartPlace", "EndPlace", "StartTime", "EndTime", "Min", "Max", "Diff", "MinRem", "MaxRem", "DiffRem", "ProbeCount", "ProbeCountRem", "Variance", "VarianceExt", "VarianceRem", "Stddev", "StddevExt", "StddevRem", "Avg", "", "AvgRem", "Diversity", "DiversityExt", "DiversityRem", "", "", "", "MinSpeed", "MaxSpeed", "AvgSpeed", "Histogram", "HistogramExt", "HistogramRem", "RemovedItems", "SegmentCoord"},
                SegmentStats.class,
                SegmentStatsBuilder.class);
        Descriptors.avgBatchDescriptor =
                (com.google.b.cf) Descriptors.getDescriptor().d().get(8);
        Descriptors.avgBatchAccessors = new com.google.b.dn(
                Descriptors.avgBatchDescriptor,
                new String[]{"Header", "AvgData"},
                AverageBatch.class,
                AverageBatchBuilder.class);
        Descriptors.gpsSampleDescriptor =
                (com.google.b.cf) Descriptors.getDescriptor().d().get(9);
        Descriptors.gpsSampleAccessors = new com.google.b.dn(
                Descriptors.gpsSampleDescriptor,
                new String[]{"Timestamp", "AvgZ", "AvgZAbs", "MaxZAbs", "Latitude", "Longitude", "Speed", "Bearing"},
                GpsSample.class,
                GpsSampleBuilder.class);
        return null;
    }
}
