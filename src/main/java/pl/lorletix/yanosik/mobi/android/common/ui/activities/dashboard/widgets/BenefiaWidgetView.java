/*
 * Shows the dashboard card for the Benefia widget: a banner image, a discount arc with its label
 * and a poll countdown bar with its text. The constructor inflates the layout once, keeps its
 * child views in fields, wires the button and starts the banner load. After that, createContent
 * and refresh pass the current BenefiaWidgetModel to a WidgetPresenterImpl that was given this
 * view. The view implements ProgressCallback, so updateProgress, updateTimer and openDetails are
 * the entry points that write into those cached views or open InsuranceInfoActivity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.github.lzyzsd.circleprogress.ArcProgress;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.BenefiaWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.InsuranceInfoActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.WidgetPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.WidgetPresenterImpl;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.ProgressCallback;
import pl.lorletix.yanosik.mobi.android.common.util.FontLoader;
import pl.lorletix.yanosik.mobi.android.common.util.FormatUtils;
import pl.lorletix.yanosik.mobi.android.common.util.RoundedCornersTransformation;

public class BenefiaWidgetView extends CardWidgetView implements ProgressCallback {

    private TextView pollCount;
    private ProgressBar pollProgress;
    private LinearLayout contentView;
    private ImageView bannerImage;
    private TextView discountProgressText;
    private ArcProgress discountProgress;
    private View button;
    /**
     * Built during field initialisation, before the constructor body runs, so it already exists
     * when the constructor attaches it to the button.
     */
    private View.OnClickListener clickListener = new BenefiaWidgetClickListener(this);

    /**
     * The presenter receives this view as its ProgressCallback, and refresh hands it each model to
     * bind.
     */
    WidgetPresenter presenter = new WidgetPresenterImpl(this);

    public BenefiaWidgetView(Context context) {
        super(context);
        // Inflated once with no parent and kept in a field, so every createContent call returns
        // this same view tree.
        contentView = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.view_widget_benefia, null);

        bannerImage = (ImageView) contentView.findViewById(ResourceIds.widget_benefia_image_banner);
        discountProgressText = (TextView) contentView.findViewById(ResourceIds.widget_benefia_discount_progress_text);
        discountProgress = (ArcProgress) contentView.findViewById(ResourceIds.widget_benefia_discount_progress);

        pollCount = (TextView) contentView.findViewById(ResourceIds.benefia_widget_poll_count);
        pollProgress = (ProgressBar) contentView.findViewById(ResourceIds.benefia_widget_poll_progress);

        button = contentView.findViewById(ResourceIds.benefia_widget_button);
        button.setOnClickListener(clickListener);

        TextView defaultTextTitle = (TextView) contentView.findViewById(ResourceIds.widget_benefia_detail_text2);
        defaultTextTitle.setTypeface(FontLoader.getRobotoTypeface());

        // fit() needs the ImageView's measured size, so Picasso waits for layout before decoding.
        // The same drawable doubles as the placeholder, and centerCrop fills the bounds by
        // cropping.
        Picasso.with(getContext()).load(R.drawable.background_widget_benefia)
                .placeholder(R.drawable.background_widget_benefia)
                .transform(new RoundedCornersTransformation(4, 0))
                .fit()
                .centerCrop()
                .into(bannerImage);

    }

    @Override
    protected View createContent() {
        // Only BENEFIA widget info is accepted. Without this check, the BenefiaWidgetModel cast in
        // refresh would be the first thing to fail.
        if (getInfo().getWidgetType() != DashboardWidget2.BENEFIA) {
            throw new IllegalArgumentException();
        }
        // Rebinds the model before returning, so the reused views always reflect the current info.
        refresh();
        return contentView;
    }

    @Override
    public void refresh() {
        BenefiaWidgetModel model = (BenefiaWidgetModel) getInfo();
        presenter.bindModel(model);
    }

    @Override
    public void release() {
    }

    @Override
    public void updateProgress(int discount, int progress, boolean isWarrantyActive) {
        // A discount of zero or less shows "?". A positive one, such as 15, goes into the discount
        // format string. The arc progress is set in both cases.
        if (discount > 0) {
            discountProgressText.setText(getContext().getString(StringRes.benefia_widget_discount_format, discount));
        } else {
            discountProgressText.setText("?");
        }
        discountProgress.setProgress(progress);
    }

    @Override
    public void updateTimer(int progress, long timeInSeconds) {
        pollProgress.setProgress(progress);
        // The long is divided by 100 with integer division before formatting, so 12345 becomes
        // 123. The result then fills the poll format string, which is read from the application
        // context.
        String s = String.format(MainApplication.getContext().getString(StringRes.benefia_widget_poll_format), FormatUtils.formatProgressLevel(timeInSeconds / 100, false));
        pollCount.setText(String.valueOf(s));
    }

    @Override
    public void openDetails() {
        Intent intent = new Intent(getContext(), InsuranceInfoActivity.class);
        // The model travels under this fully qualified key, so InsuranceInfoActivity must read it
        // back with the exact same string.
        intent.putExtra("pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.BenefiaExtModel", (BenefiaWidgetModel) getInfo());
        getContext().startActivity(intent);
    }

}
