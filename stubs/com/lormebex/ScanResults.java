// Stand-in for the commercial barcode-scanner SDK (native code, not served). Its licence check stays:
// no registration key is accepted, so no code type is ever registered and nothing is decoded.
package com.lormebex;

/**
 * The results of one scan in result type 2. The stand-in's list holds the bytes of a single code.
 */
public class ScanResults {
    public final int count;
    private final ScanResult result;

    public ScanResults(byte[] data) {
        count = data != null && data.length > 0 ? 1 : 0;
        result = new ScanResult();
        result.bytes = data;
        result.bytesLength = data == null ? 0 : data.length;
        result.type = BarcodeScanner.MWBgetLastType();
    }

    public ScanResult getResult(int index) {
        if (index >= count) {
            throw new IndexOutOfBoundsException("result " + index + " of " + count);
        }
        return result;
    }
}
