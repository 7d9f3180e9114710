// Stand-in for the commercial barcode-scanner SDK (native code, not served). Its licence check stays:
// no registration key is accepted, so no code type is ever registered and nothing is decoded.
package com.lormebex;

import android.graphics.Rect;

import java.util.HashMap;
import java.util.Map;

public final class BarcodeScanner {
    /** Result of MWBregisterCode when the key does not unlock the code type. */
    public static final int MWB_RTREG_INVALID_KEY = -1;
    private static final int LIB_VERSION = 0x010000;

    private static final Map<Integer, Rect> scanningRects = new HashMap<Integer, Rect>();
    private static int activeCodes;
    private static int resultType = 1; // 1: raw bytes of one code, 2: a list read with ScanResults

    private BarcodeScanner() {
    }

    public static int initialize() {
        return 0;
    }

    /**
     * Unlocks the code types in codeMask for the licensee. The stand-in cannot verify any key,
     * so it refuses each one and leaves the code types locked.
     */
    public static int MWBregisterCode(int codeMask, String userName, String key) {
        return MWB_RTREG_INVALID_KEY;
    }

    /**
     * The directions to scan in; they matter only for decoding, which no registered code allows.
     */
    public static void MWBsetDirection(int dir) {
    }

    public static void MWBsetActiveCodes(int codeMask) {
        activeCodes = codeMask;
    }

    public static int MWBgetActiveCodes() {
        return activeCodes;
    }

    /**
     * The area to scan, in percent of the frame: left, top, right and bottom.
     */
    public static void setScanningRect(int codeMask, Rect rect) {
        scanningRects.put(codeMask, new Rect(rect));
    }

    public static Rect getScanningRect(int codeMask) {
        return scanningRects.get(codeMask);
    }

    /**
     * The effort spent per frame; like the directions it matters only for decoding.
     */
    public static void MWBsetLevel(int scanLevel) {
    }

    public static void MWBsetResultType(int type) {
        resultType = type;
    }

    public static int MWBgetResultType() {
        return resultType;
    }

    /**
     * The code type of the last result, 0 when there was none, as there never is.
     */
    public static int MWBgetLastType() {
        return 0;
    }

    /**
     * The version packed one byte per part: major, minor, patch.
     */
    public static int MWBgetLibVersion() {
        // A fixed value here; the SDK reports the version of the native library it loads.
        return LIB_VERSION;
    }

    /**
     * Scans one grey frame for the active code types. Only registered code types are decoded, and
     * none is ever registered, so every frame gives no result.
     */
    public static byte[] MWBscanGrayscaleImage(byte[] gray, int width, int height) {
        return null;
    }
}
