/*
 * Renders a string as a Code 128 barcode stretched across the whole view. setBarcode stores the
 * text and invalidates. onDraw re-encodes the text on every draw into a list of bar and space
 * runs, sums their module widths and scales them to fill the full width and height. encode builds
 * the symbol sequence through CharPatternTable, and encodeSymbol turns each symbol's digit pattern
 * into alternating black and white runs.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BarcodeView extends View {

    private Paint barPaint;
    private String barcode = "";

    public BarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public BarcodeView(Context context) {
        this(context, null);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void initPaint() {
        barPaint = new Paint();
        barPaint.setColor(Color.BLACK);
        barPaint.setStyle(Paint.Style.FILL);
        // With an empty string only the start, check and stop symbols are drawn; the checksum is
        // then 104 % 103 = 1.
        barcode = "";
    }

    // start symbol, data symbols, modulo-103 checksum symbol and stop symbol
    private List<BarcodeViewState> encode(String barcodeString) {
        List<BarcodeViewState> result = new ArrayList<>();
        CharPatternTable start = CharPatternTable.CHAR_104;
        // The checksum starts at the start symbol's code, and each data symbol adds its code
        // weighted by its 1-based position. If two symbols had codes 33 and 34, the sum is 104 +
        // 33 + 68 = 205, and 205 % 103 = 102.
        int checksum = start.code;

        result.addAll(encodeSymbol(start));

        for (int i = 0; i < barcodeString.length(); i++) {
            CharPatternTable symbol = CharPatternTable.fromChar(barcodeString.charAt(i));
            checksum += (i + 1) * symbol.getCode();
            result.addAll(encodeSymbol(symbol));
        }

        result.addAll(encodeSymbol(CharPatternTable.fromCode(checksum % 103)));
        result.addAll(encodeSymbol(CharPatternTable.CHAR_106));

        return result;
    }

    private List<BarcodeViewState> encodeSymbol(CharPatternTable key) {
        List<BarcodeViewState> result = new ArrayList<>();
        String encodeString = key.getPattern();

        int i;
        for (i = 0; i < encodeString.length(); i++) {
            // Each pattern character is one decimal digit giving a run width in modules.
            int size = Integer.parseInt(String.valueOf(encodeString.charAt(i)));
            BarcodeViewState state = new BarcodeViewState(this);
            state.scanX = key.getCode();
            // Pattern positions alternate colours: indexes 0, 2, 4 are black bars and 1, 3, 5 are
            // white spaces. scanY carries the ARGB colour that onDraw paints with, and scanX
            // carries the symbol code.
            state.scanY = (i + 1) % 2 == 0 ? 0xffffffff : 0xff000000;
            state.scanSize = size;
            result.add(state);
        }

        return result;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float width = getWidth();

        List<BarcodeViewState> states = encode(barcode);

        int dataSize = 0;
        for (BarcodeViewState state : states) {
            dataSize += state.scanSize;
        }

        // Pixels per module: for example a 300 px width over 100 modules gives 3 px per module.
        float unit = width / dataSize;

        float offset = 0;

        for (BarcodeViewState state : states) {
            float barWidth = state.scanSize * unit;
            barPaint.setColor(state.scanY);
            RectF f = new RectF();
            f.top = 0;
            f.bottom = height;
            f.left = offset;
            f.right = offset + barWidth;
            canvas.drawRect(f, barPaint);
            // offset accumulates, so each run starts exactly where the previous one ended and the
            // runs tile the width.
            offset += barWidth;
        }
    }
}
