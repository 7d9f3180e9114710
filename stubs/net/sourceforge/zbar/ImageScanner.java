// Stand-in for ZBar (native code, not served): decoding is handed on to ZXing core.
package net.sourceforge.zbar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds codes in grey frames. The density settings keep every n-th column and row of the frame
 * before it is decoded.
 */
public class ImageScanner {
    private final MultiFormatReader reader = new MultiFormatReader();
    private int xDensity = 1;
    private int yDensity = 1;
    private List<Symbol> results = new ArrayList<Symbol>();

    /**
     * symbology 0 means every code type, the only one the stand-in tells apart.
     */
    public void setConfig(int symbology, int config, int value) {
        if (config == Config.X_DENSITY) {
            // Density 0 becomes 1 here, though ZBar takes 0 as turning off scanning in that
            // direction; the symbology is ignored.
            xDensity = Math.max(1, value);
        } else if (config == Config.Y_DENSITY) {
            yDensity = Math.max(1, value);
        }
    }

    /**
     * Returns the number of codes found; getResults() then holds them.
     */
    public int scanImage(Image image) {
        results = new ArrayList<Symbol>();
        int width = image.width / xDensity;
        int height = image.height / yDensity;
        if (image.data == null || width == 0 || height == 0) {
            return 0;
        }
        byte[] grey = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                grey[y * width + x] = image.data[y * yDensity * image.width + x * xDensity];
            }
        }
        try {
            // ZXing yields at most one code, so the count is 0 or 1, where ZBar reports every code
            // it finds.
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(grey, width, height, 0, 0, width, height, false))));
            results.add(new Symbol(result.getText()));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            reader.reset();
        }
        return results.size();
    }

    public SymbolSet getResults() {
        return new SymbolSet(results);
    }
}
