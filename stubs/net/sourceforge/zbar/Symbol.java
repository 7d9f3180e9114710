// Stand-in for ZBar (native code, not served): decoding is handed on to ZXing core.
package net.sourceforge.zbar;

/**
 * One decoded code.
 */
public class Symbol {
    private final String data;

    Symbol(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
