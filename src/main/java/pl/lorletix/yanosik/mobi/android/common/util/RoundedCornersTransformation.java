/*
 * Picasso transformation that redraws an image as a rounded rectangle, inset by a margin, on a
 * transparent ARGB_8888 bitmap of the same size. Radius and margin are given in dp and converted
 * to whole pixels once in the constructor, using the app's display metrics.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.squareup.picasso.Transformation;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class RoundedCornersTransformation implements Transformation
{

	private final int cornerRadiusPx;
	private final int marginPx;

	public RoundedCornersTransformation(int cornerRadiusDp, int marginDp)
	{
		DisplayMetrics displayMetrics = MainApplication.getContext().getResources().getDisplayMetrics();
		// The cast truncates; for example 8 dp at density 2.0 gives 16 px.
		cornerRadiusPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp, displayMetrics);
		marginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp, displayMetrics);
	}

	@Override
	public Bitmap transform(Bitmap source)
	{
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// The shader paints source pixels at their own positions, so the rounded rect shows the
		// image cropped by the margin, not scaled.
		paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

		Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		canvas.drawRoundRect(new RectF(marginPx, marginPx, source.getWidth() - marginPx, source.getHeight() - marginPx), cornerRadiusPx,
				cornerRadiusPx, paint);

		// Picasso expects the source to be recycled when a new bitmap is returned, and output is
		// always a new bitmap here.
		if (source != output)
		{
			source.recycle();
		}

		return output;
	}

	@Override
	public String key() {
		return "rounded";
	}
}
