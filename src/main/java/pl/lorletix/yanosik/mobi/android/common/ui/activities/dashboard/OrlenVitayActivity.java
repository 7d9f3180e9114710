/*
 * Shows a card's points statistics: barcode, grouped card number, monthly and total points, a
 * beneficent-points icon, a used-points gift icon and an optional banner. onCreate sends the
 * statistics request, onStart binds the network service, and the connection registers
 * VitayNetworkListener, which posts replies to the main thread. showStatistics then swaps the
 * progress bar for the content, while statistics request notices show the error container with a
 * retry button. Removing the card goes through a confirmation dialog and an unregister request,
 * and a successful reply finishes the activity with RESULT_OK.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UnRegisterCardRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UserStatisticsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UserStatisticsResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.BarcodeView;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.RoundedCornersTransformation;

public class OrlenVitayActivity extends SettingsBaseActivity {

    private ImageButton infoButton;

    /**
     * Set by NetworkServiceConnection on connect and cleared in onStop; null means there is no
     * listener to remove and nothing to unbind.
     */
    NetworkService networkService;
    ProgressBar progressBar;
    LinearLayout errorContainer;
    private Button retryButton;
    ScrollView scrollView;
    private BarcodeView barcodeView;
    private TextView cardNumberText;
    private Button removeCardButton;
    private TextView communityHeaderText;
    private ImageView communityImage;
    private TextView communityPointsText;
    private Button voteButton;
    private TextView thisMonthText;
    private TextView lastMonthText;
    private TextView fromStartText;
    private ImageView giftImage;
    private TextView thisMonthLeftText;
    private ImageView bannerImage;
    /**
     * Filled from the statistics reply; the remove button is wired only in showStatistics, after
     * this is set, so the unregister request carries the shown number.
     */
    private String cardNumber = "";
    /**
     * Becomes true once statistics are shown or a cached statistics reply arrives; from then on
     * the network listener stops replacing the content with the error state.
     */
    boolean statisticsLoaded = false;

    /**
     * Both are created with the activity and reused across every start and stop, so the same
     * listener instance is added on connect and removed in onStop.
     */
    private ServiceConnection serviceConnection = new NetworkServiceConnection(this);
    MessageListener networkListener = new VitayNetworkListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_orlen_vitay);

        setTitle(StringRes.vitay_yanosik);
        progressBar = (ProgressBar) findViewById(ResourceIds.progressbar);
        errorContainer = (LinearLayout) findViewById(ResourceIds.error_container);
        retryButton  = (Button) findViewById(ResourceIds.button_retry);
        scrollView = (ScrollView) findViewById(ResourceIds.scroll);
        barcodeView = (BarcodeView) findViewById(ResourceIds.vitay_barcode);
        cardNumberText = (TextView) findViewById(ResourceIds.vitay_card_number);
        removeCardButton = (Button) findViewById(ResourceIds.vitay_button_remove_card);
        communityHeaderText = (TextView) findViewById(ResourceIds.vitay_community_header);
        communityImage = (ImageView) findViewById(ResourceIds.vitay_community_image);
        communityPointsText = (TextView) findViewById(ResourceIds.vitay_community_points);
        voteButton = (Button) findViewById(ResourceIds.vitay_button_vote);
        thisMonthText = (TextView) findViewById(ResourceIds.vitay_this_month);
        lastMonthText = (TextView) findViewById(ResourceIds.vitay_last_month);
        fromStartText = (TextView) findViewById(ResourceIds.vitay_from_start);
        giftImage = (ImageView) findViewById(ResourceIds.vitay_gift_image);
        thisMonthLeftText = (TextView) findViewById(ResourceIds.vitay_this_month_left);
        bannerImage = (ImageView) findViewById(ResourceIds.vitay_banner_image);

        // The extra action-bar button is turned into a visible info button that opens the help
        // page.
        infoButton = (ImageButton) findViewById(ResourceIds.actionbar_extraButton);
        infoButton.setImageResource(R.drawable.ic_action_info_outline);
        infoButton.setVisibility(View.VISIBLE);
        infoButton.setOnClickListener(new VitayHelpClickListener(this));

        retryButton.setOnClickListener(new RetryClickListener(this));
        // sendRequest toggles the progress, error and scroll views, so it must run after the
        // lookups above.
        sendRequest();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Bound on every start and paired with the unbind in onStop; BIND_AUTO_CREATE creates the
        // service if it is not running.
        bindService(new Intent(MainApplication.getContext(), NetworkService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a connected service is unhooked; resetting the field to null stops a later onStop
        // from unbinding again. The IllegalArgumentException that unbindService throws for an
        // unregistered connection is logged instead of crashing the activity.
        if (networkService != null) {
            networkService.removeListener(networkListener);
            try {
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }

            networkService = null;
        }
    }

    /**
     * Runs on the main thread through ShowStatisticsRunnable; setting statisticsLoaded first stops
     * later statistics request notices from hiding this content.
     */
    void showStatistics(UserStatisticsResponseMessage message) {
        DebugLog.debug("OrlenVitayActivity - " + message);
        statisticsLoaded = true;
        progressBar.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

        // The barcode encodes the card number with a trailing "Y", while the text field and the
        // unregister request use the bare number.
        barcodeView.setBarcode(message.getCardNumber() + "Y");
        cardNumber = message.getCardNumber();

        // groups the card number digits in fours
        String number = cardNumber.replaceAll("\\d{4}", "$0 ");
        DebugLog.debug("OrlenVitayActivity - number: " + number);
        // Shows the grouped form; for example "1234567890" becomes "1234 5678 90", and a length
        // that is a multiple of four ends with a trailing space.
        cardNumberText.setText(number);
        // setTextIsSelectable exists from API 11, so on older devices the number shows as plain,
        // non-selectable text.
        if (Build.VERSION.SDK_INT > 10) {
            cardNumberText.setTextIsSelectable(true);
        }

        // Concatenating with "" turns the int into text; an int passed alone to setText would be
        // read as a string resource id.
        thisMonthText.setText("" + message.getThisMonthPoints());
        lastMonthText.setText("" + message.getLastMonthPoints());
        fromStartText.setText("" + message.getTotalPoints());

        // Picks a heart icon by percent: 0 gives ic_heart_0, 1–25 gives 25, 26–50 gives 50, 51–75
        // gives 75, and above 75 gives 100. For example, 40 selects ic_heart_50. A negative value
        // matches no branch and leaves the id at 0.
        int beneficentPercent = message.getUsedBeneficentPointsPercent();
        int communityRes = 0;
        if(beneficentPercent == 0) communityRes = R.drawable.ic_heart_0;
        else if(beneficentPercent > 0 && beneficentPercent <= 25) communityRes = R.drawable.ic_heart_25;
        else if(beneficentPercent > 25 && beneficentPercent <= 50) communityRes = R.drawable.ic_heart_50;
        else if(beneficentPercent > 50 && beneficentPercent <= 75) communityRes = R.drawable.ic_heart_75;
        else if(beneficentPercent > 75) communityRes = R.drawable.ic_heart_100;

        // The pattern gives day.month.year in the device's default time zone; new Date(long) reads
        // the reply's value as epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        communityHeaderText.setText(getResources().getString(StringRes.vitay_community_collected, sdf.format(new Date(message.getTotalBeneficentPointsDate()))));
        communityImage.setImageResource(communityRes);
        communityPointsText.setText("" + message.getTotalBeneficentPoints());

        // Uses the same buckets as the hearts: 0 selects ic_gift_0, 30 selects ic_gift_50 and 80
        // selects ic_gift_100.
        int usedPercent = message.getUsedPointsPercent();
        int giftRes = 0;
        if(usedPercent == 0) giftRes = R.drawable.ic_gift_0;
        else if(usedPercent > 0 && usedPercent <= 25) giftRes = R.drawable.ic_gift_25;
        else if(usedPercent > 25 && usedPercent <= 50) giftRes = R.drawable.ic_gift_50;
        else if(usedPercent > 50 && usedPercent <= 75) giftRes = R.drawable.ic_gift_75;
        else if(usedPercent > 75) giftRes = R.drawable.ic_gift_100;

        giftImage.setImageResource(giftRes);
        // A non-zero count is put into the format string as the points still left; zero shows the
        // all-collected text instead.
        if (message.getAvailableUsersPoints() != 0) {
            thisMonthLeftText.setText(String.format(getResources().getString(StringRes.vitay_this_month_left), message.getAvailableUsersPoints()));
        } else {
            thisMonthLeftText.setText(StringRes.vitay_all_collected);
        }

        // The vote, terms and remove listeners are attached only here, so those actions work only
        // after statistics arrive; each new reply replaces them with new instances.
        voteButton.setOnClickListener(new VoteClickListener(this));

        findViewById(ResourceIds.vitay_terms).setOnClickListener(new TermsClickListener(this));
        removeCardButton.setOnClickListener(new RemoveCardClickListener(this));

        // A null or empty coupon URL hides the banner; otherwise Picasso loads the image
        // asynchronously into it with rounded corners.
        if (message.getCouponUrl() == null || message.getCouponUrl().equals("")) {
            bannerImage.setVisibility(View.GONE);
        } else {
            bannerImage.setVisibility(View.VISIBLE);
            Picasso.with(this).load(message.getCouponUrl())
                    .transform(new RoundedCornersTransformation(4, 0))
                    .into(bannerImage);
        }
    }

    /**
     * Not cancelable, so back and outside taps do nothing; only OK, which sends the unregister
     * request, or cancel, which dismisses, closes it.
     */
    final void showRemoveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(StringRes.vitay_remove_card_description)
                .setTitle(StringRes.vitay_remove_card);
        builder.setPositiveButton(android.R.string.ok, new ConfirmRemoveListener(this));

        builder.setNegativeButton(android.R.string.cancel, new CancelRemoveListener(this));

        builder.setCancelable(false);

        builder.show();
    }

    /**
     * Sent without waiting for a reply; the UnRegisterCardResponseMessage comes back through the
     * network listener and RegisterResultRunnable.
     */
    final void sendUnregisterRequest() {
        DebugLog.debug("OrlenVitayActivity - sendUnregisterRequest()");

        UnRegisterCardRequestMessage unregisterRequest = new UnRegisterCardRequestMessage();
        unregisterRequest.setNick(Activation.currentNick);
        unregisterRequest.setCardNumber(cardNumber);

        NetworkSender.send(unregisterRequest);
    }

    /**
     * Shows only the progress bar, hiding the error and content views, then asks for statistics
     * for the current nick; the reply or a request notice decides what replaces the spinner.
     */
    final void sendRequest() {
        DebugLog.debug("OrlenVitayActivity - sendRequest()");

        progressBar.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);

        UserStatisticsRequestMessage statistics = new UserStatisticsRequestMessage();
        statistics.setNick(Activation.currentNick);

        NetworkSender.send(statistics);
    }

}
