/*
 * POI button that inflates its own layout into itself once it has been inflated from XML. It then
 * exposes setters for a name, a formatted count or extra label, and an icon. The child views exist
 * only after onFinishInflate has run, so every setter depends on it. getPoiIconRes is a static
 * lookup from POI type and active flag to a drawable id, and it can be used without an instance.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.time.PromoCampaign;
import pl.lorletix.yanosik.mobi.android.common.time.PromoPeriodChecker;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class PoiButton extends LinearLayout {

    private Context context;
    private TextView nameView;
    private TextView statsView;
    private ImageView imageView;

    public PoiButton(Context context) {
        super(context);
        this.context = context;
    }


    public PoiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Uses the application context's inflater and attaches the layout to this LinearLayout, so
        // its views become this view's children.
        LayoutInflater layoutInflater = (LayoutInflater) MainApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(LayoutIds.view_poi_button, this);
        nameView = (TextView) findViewById(ResourceIds.poiButton_name);
        statsView = (TextView) findViewById(ResourceIds.poiButton_stats);
        imageView = (ImageView) findViewById(ResourceIds.poiButton_image);
    }

    public void setPoiName(String name) {
        nameView.setText(name);
    }

    public void setPoiImage(int drawableId) {
        imageView.setImageResource(drawableId);
    }

    public void setPoiStat(int stat) {
        // 0 hides the count with INVISIBLE rather than GONE, so the row keeps its space; any other
        // value, negatives included, is shown formatted.
        if (stat == 0) {
            DebugLog.debug("stats : invivisible");
            statsView.setVisibility(INVISIBLE);
        } else {
            DebugLog.debug("stats : visible");
            statsView.setVisibility(VISIBLE);
            statsView.setText(formatStats(stat));
        }
    }

    private String formatStats(int stat) {
        // Groups digits in threes with the default locale's separator, e.g. 1234567 becomes
        // 1,234,567 under an English locale; a new formatter is built on each call.
        DecimalFormat sizeFormat = new DecimalFormat("###,###");
        String result = sizeFormat.format(stat);
        return result;
    }

    public void setPoiExtraName(String extraName) {
        // Reuses the stats view as a padded label with its own background; a later setPoiStat call
        // does not reset that background.
        statsView.setVisibility(VISIBLE);
        statsView.setText(" " + extraName + " ");
        statsView.setBackgroundResource(DrawableRes.poi_button_navi);
    }

    public void setPoiType(PoiType poiType, boolean isActive) {
        // poiType must not be null; the label comes from the type itself and the icon from
        // getPoiIconRes.
        String poiName = poiType.getLabel(getContext());
        nameView.setText(poiName);
        setPoiImage(getPoiIconRes(poiType, isActive));
    }

    public static int getPoiIconRes(PoiType poiType, boolean isActive) {
        // Active icons are chosen in priority order: the XMAS set while that campaign runs,
        // otherwise the colored set when the icon color scheme preference is non-zero, otherwise
        // the white set. E.g. SPEED_CONTROL, active, no XMAS campaign and scheme 0 returns
        // btn_icon_poi_mobile_speed_camera_white.
        if (PromoPeriodChecker.isActive(PromoCampaign.XMAS)) {
            if (poiType == PoiType.SPEED_CAMERA && isActive) {
                return DrawableRes.btn_icon_poi_speed_camera_white_xmas;
            } else if (poiType == PoiType.SECTION_SPEED_CAMERA && isActive) {
                return DrawableRes.btn_icon_poi_speed_camera_white_xmas;
            } else if (poiType == PoiType.SPEED_CONTROL && isActive) {
                return DrawableRes.btn_icon_poi_mobile_speed_camera_white_xmas;
            } else if (poiType == PoiType.UNDERCOVER && isActive) {
                return DrawableRes.btn_icon_poi_patrol_white_xmas;
            } else if (poiType == PoiType.DANGER && isActive) {
                return DrawableRes.btn_icon_poi_danger_white_xmas;
            } else if (poiType == PoiType.INSPECTION && isActive) {
                return DrawableRes.btn_icon_poi_inspection_white_xmas;
            }
        } else {
            if (AppPreferences.getInt(PreferenceKey.APP_ICON_COLOR_SCHEME) != 0) {
                if (poiType == PoiType.SPEED_CAMERA && isActive) {
                    return DrawableRes.btn_icon_poi_speed_camera;
                } else if (poiType == PoiType.SECTION_SPEED_CAMERA && isActive) {
                    return DrawableRes.btn_icon_poi_speed_camera;
                } else if (poiType == PoiType.SPEED_CONTROL && isActive) {
                    return DrawableRes.btn_icon_poi_mobile_speed_camera;
                } else if (poiType == PoiType.UNDERCOVER && isActive) {
                    return DrawableRes.btn_icon_poi_patrol;
                } else if (poiType == PoiType.DANGER && isActive) {
                    return DrawableRes.btn_icon_poi_danger;
                } else if (poiType == PoiType.INSPECTION && isActive) {
                    return DrawableRes.btn_icon_poi_inspection;
                }
            } else {
                if (poiType == PoiType.SPEED_CAMERA && isActive) {
                    return DrawableRes.btn_icon_poi_speed_camera_white;
                } else if (poiType == PoiType.SECTION_SPEED_CAMERA && isActive) {
                    return DrawableRes.btn_icon_poi_speed_camera_white;
                } else if (poiType == PoiType.SPEED_CONTROL && isActive) {
                    return DrawableRes.btn_icon_poi_mobile_speed_camera_white;
                } else if (poiType == PoiType.UNDERCOVER && isActive) {
                    return DrawableRes.btn_icon_poi_patrol_white;
                } else if (poiType == PoiType.DANGER && isActive) {
                    return DrawableRes.btn_icon_poi_danger_white;
                } else if (poiType == PoiType.INSPECTION && isActive) {
                    return DrawableRes.btn_icon_poi_inspection_white;
                }
            }
        }

        // Reached for inactive types and for active types outside the six above; the campaign and
        // color scheme are ignored here. An active type that is not listed fails every !isActive
        // check and returns 0.
        if (poiType == PoiType.SPEED_CAMERA && !isActive) {
            return DrawableRes.btn_icon_poi_speed_camera_unfocused;
        } else if (poiType == PoiType.SECTION_SPEED_CAMERA && !isActive) {
            return DrawableRes.btn_icon_poi_speed_camera_unfocused;
        } else if (poiType == PoiType.SPEED_CONTROL && !isActive) {
            return DrawableRes.btn_icon_poi_mobile_speed_camera_unfocused;
        } else if (poiType == PoiType.UNDERCOVER && !isActive) {
            return DrawableRes.btn_icon_poi_patrol_unfocused;
        } else if (poiType == PoiType.DANGER && !isActive) {
            return DrawableRes.btn_icon_poi_danger_unfocused;
        } else if (poiType == PoiType.INSPECTION && !isActive) {
            return DrawableRes.btn_icon_poi_inspection_unfocused;
        } else {
            // 0 marks that no icon matched.
            return 0;
        }
    }
}
