/*
 * Builds the dashboard advertising card. The banner layout is inflated once in the constructor,
 * and createContent fills it from the widget's model each time it runs. createContent requires an
 * advertising-type model and turns the model's link into an action URL. Only when both that URL
 * and the banner image URL are non-empty does it load the image and attach a click listener that
 * holds the parsed screen action. refresh just reruns createContent on the same view.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pl.lorletix.yanosik.mobi.android.common.actions.AdsUrlBuilder;
import pl.lorletix.yanosik.mobi.android.common.actions.ScreenAction;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.MainAdvertisingWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.RoundedCornersTransformation;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class MainAdvertisingWidgetView extends CardWidgetView {

    private LinearLayout contentView;
    private ImageView bannerImage;

    public MainAdvertisingWidgetView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = (LinearLayout) inflater.inflate(LayoutIds.view_widget_advertisement, null);
        bannerImage = (ImageView) contentView.findViewById(ResourceIds.iv_banner);

    }

    @Override
    public void release() {

    }

    @Override
    protected View createContent() {
        // Guards against being bound to another widget's model, since the cast below depends on
        // the type.
        if (getInfo().getWidgetType() != DashboardWidget2.ADVERTISING_WIDGET) {
            throw new IllegalArgumentException();
        }

        MainAdvertisingWidgetModel model = (MainAdvertisingWidgetModel) getInfo();
        DebugLog.debug("MainAdvertisingWidgetView - " + model.toString());

        AdsUrlBuilder urlBuilder = new AdsUrlBuilder(model.getLink());
        String bannerUrl = model.getUrl();
        String actionUrl = urlBuilder.buildUrl();
        // If either URL is null or empty, the banner is left as it is: no image request and no new
        // click listener. The content view is still returned.
        if (!TextUtils.isEmpty(bannerUrl) && !TextUtils.isEmpty(actionUrl)) {
            final ScreenAction adScreenAction = ScreenAction.fromAction(actionUrl);
            // load the banner with a placeholder and rounded corners
            com.squareup.picasso.Picasso.with(getContext())
                    .load(bannerUrl)
                    .placeholder(DrawableRes.dashboard_banner_default)
                    .transform(new RoundedCornersTransformation(4, 0))
                    .fit()
                    .centerCrop()
                    .into(bannerImage);
            bannerImage.setOnClickListener(new AdvertisingClickListener(this, adScreenAction, actionUrl));
        }

        return contentView;
    }

    @Override
    public void refresh() {
        // The returned view is the same instance inflated in the constructor, so it can be ignored
        // here.
        createContent();
    }

}
