/*
 * Encodes a longitude and latitude as a geohash string of the requested length by repeatedly
 * halving the coordinate ranges, alternating longitude then latitude, and packing every five bits
 * into one base-32 character.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

public class GeoHash {

    private static final char[] characters = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'b', 'c', 'd', 'e', 'f', 'g',
            'h', 'j', 'k', 'm', 'n', 'p', 'q', 'r',
            's', 't', 'u', 'v', 'w', 'x', 'y', 'z'
    };

    /**
     * Masks for the five bits of one character, most significant first.
     */
    private static final int[] bitMasks = {
            0x10, 0x08, 0x04, 0x02, 0x01
    };

    public static String encode(double longitude, double latitude, int length) {
        String hash = "";
        boolean isEven = true;
        int bit = 0;
        int ch = 0;

        double[] lngInterval = {-180.0, 180.0};
        double[] latInterval = {-90.0, 90.0};

        // A length of 0 or less returns an empty string.
        while (hash.length() < length) {
            if (isEven) {
                double mid = (lngInterval[0] + lngInterval[1]) / 2;

                // A value exactly on the midpoint goes to the lower half and adds a 0 bit.
                if (longitude > mid) {
                    ch |= bitMasks[bit];
                    lngInterval[0] = mid;
                } else {
                    lngInterval[1] = mid;
                }
            } else {
                double mid = (latInterval[0] + latInterval[1]) / 2;

                if (latitude > mid) {
                    ch |= bitMasks[bit];
                    latInterval[0] = mid;
                } else {
                    latInterval[1] = mid;
                }
            }

            isEven = !isEven;

            if (bit < 4) {
                bit++;
            } else {
                // After five bits, longitude 10 and latitude 10 give bits 1,1,0,0,0, so ch is 24
                // and the character is 's'.
                hash += characters[ch];
                bit = 0;
                ch = 0;
            }
        }

        return hash;
    }
}
