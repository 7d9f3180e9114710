/*
 * Picasso transformation that cuts out the centred square of the source, paints it as a circle
 * into a new ARGB_8888 bitmap through a clamped BitmapShader, and recycles the inputs.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops the image to the largest centred circle; the corners become transparent.
 */
public class CircleCropTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // A 400x300 image gives size 300 and a square starting at x 50, y 0; a source that is
        // already square is passed whole.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // The centre and radius are both size/2, so the circle touches all four edges.
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);

        // Picasso requires the source to be recycled when a different bitmap is returned.
        if (square != source) {
            square.recycle();
        }
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        // Picasso uses this key for caching; a fixed key fits a transformation that takes no
        // parameters.
        return "circle";
    }
}
