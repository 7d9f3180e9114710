/*
 * Plain static fields shared by the whole process. Each holds zero until first written.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location;

/**
 * The serving cell as BtsService last read it; TrackService copies it into each track sample.
 */
public class ServingCell {
    public static int cellId;
    public static int lac;
    public static int signalStrength;
}
