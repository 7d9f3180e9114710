package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.content.Context;
import android.util.DisplayMetrics;

public class DimensionUtils {
	/**
	 * konwertuje wartośc DP na PX
	 * @param dp wartość
	 * @param context potrzebny do pobrania rozdzielczości ekranu
	 * @return float wielkość dp skonwertowana na piksele
	 */
	public static float dpToPx(float dp, Context context){
		// DENSITY_DEFAULT is 160, so 10 dp on a 320 dpi screen gives 20 px.
		float pixels = dp * ((float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
		return pixels;
	}
}
