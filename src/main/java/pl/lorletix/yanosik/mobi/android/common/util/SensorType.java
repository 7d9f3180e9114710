/*
 * Sensor kinds, each with a fixed int code from 0 to 6 that getValue returns.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

public enum SensorType {
    ACCELERATOR(0),
    ACCEL_WORLD(1),
    GRAVITY(2),
    GYROSCOPE(3),
    LINEAR(4),
    ROTATION(5),
    MAGNETIC(6);

    int value;
    SensorType(int v) { this.value = v; }
    public int getValue() { return this.value; }
}
