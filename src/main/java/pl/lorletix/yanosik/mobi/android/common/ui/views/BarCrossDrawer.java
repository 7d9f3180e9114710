/*
 * Draws an X in the ColorIds.red_background color at the bar's horizontal middle, but only while
 * the crossed flag is set, which starts false.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.graphics.Canvas;
import android.graphics.Paint;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.resources.ColorIds;

class BarCrossDrawer {
    final ObdConnectionAnimatedBar bar;

    /**
     * Reads bar.padding for the stroke width, so the bar's padding must already be set when this
     * drawer is built; later padding changes do not alter the stroke.
     */
    public BarCrossDrawer(ObdConnectionAnimatedBar bar)
    {
        this.bar = bar;
        paint = new Paint();
        paint.setColor(MainApplication.getContext().getResources().getColor(ColorIds.red_background));
        paint.setStrokeWidth(bar.padding / 2);
        crossed = false;
    }

    private Paint paint;
    private boolean crossed;

    public void setCrossed(boolean value)
    {
        crossed = value;
    }
    public void draw(Canvas canvas) {
        if (this.crossed) {
            int barWidth = bar.barRight - bar.barLeft;
          // The center is (width/2, phoneHeight + padding/2) and each arm reaches padding along
          // both axes; e.g. width 200, padding 10 and phoneHeight 50 give lines (90,45)-(110,65)
          // and (90,65)-(110,45).
          canvas.drawLine(this.bar.getMeasuredWidth() / 2 - bar.padding, bar.phoneHeight + bar.padding / 2 - bar.padding,
                             this.bar.getMeasuredWidth() / 2 + bar.padding, bar.phoneHeight + bar.padding / 2 + bar.padding, paint);

            canvas.drawLine(this.bar.getMeasuredWidth() / 2 - bar.padding, bar.phoneHeight + bar.padding / 2 + bar.padding,
                             this.bar.getMeasuredWidth() / 2 + bar.padding, bar.phoneHeight + bar.padding / 2 - bar.padding, paint);
        }
    }
}
