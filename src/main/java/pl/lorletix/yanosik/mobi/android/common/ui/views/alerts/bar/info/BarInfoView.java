/*
 * Fills a bar's info area from resource ids and a point count. The five child views are looked up
 * once in the constructor and kept in fields. Each setter writes one of them, and updateInfo sets
 * all five in one call.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.info;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class BarInfoView implements BarInfoRenderer {

    private TextView pointsView;
    private ImageView resultImageView;
    private ImageView iconView;
    private TextView resultTextView;
    private TextView titleView;

    /**
     * Looks up the children inside the given view only, not the whole window; an id missing from
     * that layout leaves its field null, and the matching setter then throws.
     */
    public BarInfoView(View v) {
        pointsView = (TextView) v.findViewById(ResourceIds.bar_info_points);
        resultImageView = (ImageView) v.findViewById(ResourceIds.bar_info_result_img);
        iconView = (ImageView) v.findViewById(ResourceIds.bar_info_icon);
        resultTextView = (TextView) v.findViewById(ResourceIds.bar_info_result_text);
        titleView = (TextView) v.findViewById(ResourceIds.bar_info_title);
    }

    public void setTitle(int res) {
        titleView.setText(res);
    }

    public void setPoints(CharSequence points) {
        pointsView.setText(points);
    }

    public void setResultText(int res) {
        resultTextView.setText(res);
    }

    public void setResultImage(int res) {
        resultImageView.setImageResource(res);
    }

    public void setIcon(int res) {
        iconView.setImageResource(res);
    }

    @Override
    public void updateInfo(int iconRes, int resultImageRes, int resultRes, int titleRes, int points) {
        setResultImage(resultImageRes);
        setResultText(resultRes);
        setTitle(titleRes);
        setIcon(iconRes);
        setPoints(Html.fromHtml(MainApplication.getContext().getResources().getString(StringRes.gamification_bar_info_points_format, points)));
    }
}
