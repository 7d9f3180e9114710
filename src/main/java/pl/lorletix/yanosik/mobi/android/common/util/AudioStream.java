/*
 * Maps integer stream-type codes to four named audio streams; fromStreamType searches the
 * constants in order and falls back to MUSIC for any code that matches none.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

public enum AudioStream {

    MUSIC(3), NOTIFICATION(5), ALARM(4), SYSTEM(1);

    public static AudioStream fromStreamType(int streamType) {
        for (AudioStream audioStream : values()) {
            if (audioStream.streamType == streamType) {
                return audioStream;
            }
        }
        return MUSIC;
    }

    private int streamType;

    public int getStreamType() {
        return streamType;
    }

    AudioStream(int streamType) {
        this.streamType = streamType;
    }
}
