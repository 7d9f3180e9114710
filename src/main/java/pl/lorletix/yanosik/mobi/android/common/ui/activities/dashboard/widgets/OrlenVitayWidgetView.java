/*
 * Builds the dashboard card for the points program, showing the user's points and the community's
 * points plus one of three sections chosen by login and card state. The layout is inflated and
 * every child view is found once in the constructor. createContent, which refresh reruns, fills
 * those views from the widget model, shows a toast for a failed card registration reply, loads an
 * optional coupon banner and attaches the input and button listeners. validateCardInput checks a
 * typed card number with isLuhnValid and a fixed prefix before it enables the send button, and
 * resetCardInput clears the marks that validation leaves.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.OrlenVitayWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RegisterCardResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.RoundedCornersTransformation;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class OrlenVitayWidgetView extends CardWidgetView {

    private LinearLayout contentView;

    private TextView yourPointsText;
    private TextView communityHeaderText;
    private TextView communityPointsText;

    private LinearLayout cardInputContainer;
    private LinearLayout registerContainer;

    private TextView getCardText;
    EditText cardInput;
    private TextView cardIncorrectText;

    CheckBox termsCheckBox;
    private TextView termsLink;

    private Button sendButton;

    private LinearLayout bannerContainer;
    private ImageView bannerImage;

    public OrlenVitayWidgetView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = (LinearLayout) inflater.inflate(LayoutIds.view_widget_orlen_vitay, null);

        yourPointsText = (TextView) contentView.findViewById(ResourceIds.vitay_your_points);
        communityHeaderText = (TextView) contentView.findViewById(ResourceIds.vitay_community_header);
        communityPointsText = (TextView) contentView.findViewById(ResourceIds.vitay_community_points);
        cardInputContainer = (LinearLayout) contentView.findViewById(ResourceIds.vitay_card_input_container);
        registerContainer = (LinearLayout) contentView.findViewById(ResourceIds.vitay_register_container);
        getCardText = (TextView) contentView.findViewById(ResourceIds.vitay_get_card);
        cardInput = (EditText) contentView.findViewById(ResourceIds.vitay_card_input);
        cardIncorrectText = (TextView) contentView.findViewById(ResourceIds.vitay_card_incorrect);
        termsCheckBox = (CheckBox) contentView.findViewById(ResourceIds.vitay_terms_checkbox);
        termsLink = (TextView) contentView.findViewById(ResourceIds.vitay_terms_link);
        sendButton = (Button) contentView.findViewById(ResourceIds.vitay_button_send);
        bannerContainer = (LinearLayout) contentView.findViewById(ResourceIds.vitay_banner_container);
        bannerImage = (ImageView) contentView.findViewById(ResourceIds.vitay_banner);
    }

    @Override
    public void release() {

    }

    @Override
    protected View createContent() {
        if (getInfo().getWidgetType() != DashboardWidget2.ORLEN_VITAY) {
            throw new IllegalArgumentException();
        }

        OrlenVitayWidgetModel model = (OrlenVitayWidgetModel) getInfo();
        DebugLog.debug("OrlenVitayWidgetModel - " + model.toString());

        setHeaderText(StringRes.vitay_yanosik);
        setHeaderIcon(DrawableRes.ic_orlen);

        boolean isCardSent = model.isCardSent();

        // A failed registration reply raises a long toast with the reason the reply carries. If
        // that reason is null or empty, the generic connection error text is used instead. A
        // successful reply shows nothing here.
        if (model.getRegisterVitayCardResponse() != null) {
            RegisterCardResponseMessage msg = model.getRegisterVitayCardResponse();
            if (!msg.getStatus()) {
                String message = msg.getReason();
                if (TextUtils.isEmpty(message)) {
                    message = getContext().getResources().getString(StringRes.connection_error);
                }
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        }

        // The community date is read as epoch milliseconds and shown as day.month.year inside the
        // localized header string. Points are formatted with %s, so whatever type the getter
        // returns prints through its string form.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        yourPointsText.setText(String.format("%s", model.getUserPoints()));
        communityHeaderText.setText(getContext().getResources().getString(StringRes.vitay_community_collected, sdf.format(new Date(model.getBeneficentPointsDate()))));
        communityPointsText.setText(String.format("%s", model.getBeneficentPoints()));

        // setup content
        if (!Activation.getInstance().isUserLoggedIn()) {
            // unregistered - show registration button
            registerContainer.setVisibility(View.VISIBLE);
            getCardText.setVisibility(View.VISIBLE);
            cardInputContainer.setVisibility(View.GONE);
            bannerContainer.setVisibility(View.GONE);
            setButtonContainerVisible(false);

        } else if (isCardSent) {
            // registered and entered card - show info
            registerContainer.setVisibility(View.GONE);
            getCardText.setVisibility(View.GONE);
            cardInputContainer.setVisibility(View.GONE);
            bannerContainer.setVisibility(View.VISIBLE);

            setButtonContainerVisible(true);
            setButtonIcon(DrawableRes.ic_arrow_right);
            setButtonText(StringRes.vitay_more);
            setButtonClickListener(new VitayActivateClickListener(this));
        } else {
            // registered, did not enter a card - show card entering section
            registerContainer.setVisibility(View.GONE);
            getCardText.setVisibility(View.VISIBLE);
            cardInputContainer.setVisibility(View.VISIBLE);
            bannerContainer.setVisibility(View.GONE);

            setButtonContainerVisible(true);
            setButtonIcon(DrawableRes.ic_arrow_right);
            setButtonText(StringRes.vitay_navigate_to);
            setButtonClickListener(new OrlenVitayNavigationClickListener(this));
        }

        final String imageUrl = model.getCouponUrl();

        // The coupon image appears only for a non-null, non-empty URL; otherwise the image view is
        // hidden. Its container's visibility still comes from the state chosen above. The image is
        // fitted inside the view rather than cropped.
        if (imageUrl != null && !imageUrl.equals("")) {
            bannerImage.setVisibility(View.VISIBLE);
            // load the coupon banner with a placeholder and rounded corners
            com.squareup.picasso.Picasso.with(getContext())
                    .load(imageUrl)
                    .placeholder(DrawableRes.dashboard_banner_default)
                    .transform(new RoundedCornersTransformation(4, 0))
                    .fit()
                    .centerInside()
                    .into(bannerImage);
        } else {
            bannerImage.setVisibility(View.GONE);
        }

        cardInput.addTextChangedListener(new CardNumberTextWatcher(this));
        sendButton.setOnClickListener(new VitayCardSubmitClickListener(this));
        termsLink.setOnClickListener(new VitayRegulationsClickListener(this));

        return contentView;
    }

    /**
     * Computes a Luhn checksum, reading the string from its last character. Characters at even
     * positions from the right (0, 2, ...) are added as they are. Those at odd positions are
     * doubled, and 9 is taken off when the digit is 5 or more, which equals adding the product's
     * two digits (7 gives 14, then 5). The number passes when the total is a multiple of 10. For
     * example, "18" reversed is "81": 8 plus 2 times 1 gives 10, so it passes. An empty string
     * sums to 0 and also passes.
     */
    public static boolean isLuhnValid(String cardNumber) {
        boolean result;
        String reverseCardNumber = new StringBuffer(cardNumber).reverse().toString();

        int sumEven = 0;
        int sumOdd = 0;

        for (int i = 0; i < reverseCardNumber.length(); i++) {
            // Character.digit gives -1 for a non-digit, so letters still feed the sum; rejecting
            // them is left to the format check in validateCardInput.
            int currentDigit = Character.digit(reverseCardNumber.charAt(i), 10);

            if (i % 2 == 0) {
                sumOdd += currentDigit;
            } else {
                sumEven += 2 * currentDigit;
                if (currentDigit >= 5) {
                    sumEven -= 9;
                }
            }
        }

        result = (sumOdd + sumEven) % 10 == 0;

        return result;
    }

    final void validateCardInput() {
        // Spaces are removed first, so input grouped into blocks is checked as one number.
        String inputText = cardInput.getText().toString().replace(" ", "");

        // The checks run in a fixed order, and the first failure picks the message: checksum, then
        // the required prefix, then digits only with exactly 16 characters. Empty input passes the
        // checksum, so it gets the prefix message. Only the last passing branch enables the send
        // button and shows the accept icon.
        if (!isLuhnValid(inputText)) {
            sendButton.setEnabled(false);
            cardIncorrectText.setVisibility(View.VISIBLE);
            cardIncorrectText.setText(StringRes.vitay_card_incorrect);
        } else if (!inputText.startsWith("7897")){
            sendButton.setEnabled(false);
            cardIncorrectText.setVisibility(View.VISIBLE);
            cardIncorrectText.setText(StringRes.vitay_card_incorrect_7897);
        } else if (inputText.matches("[0-9]+") && inputText.length() == 16) {
            cardInput.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_action_accept_green, 0, 0, 0);
            // Twenty dp is converted to pixels for the screen's density and used as right padding
            // next to the accept icon.
            int paddingRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getContext().getResources().getDisplayMetrics());
            cardInput.setPadding(0, 0, paddingRight, 0);
            cardIncorrectText.setVisibility(View.GONE);
            sendButton.setEnabled(true);
        } else {
            sendButton.setEnabled(false);
            cardIncorrectText.setVisibility(View.VISIBLE);
            cardIncorrectText.setText(StringRes.vitay_card_incorrect);
        }
        // The soft keyboard is hidden after every validation, whatever the result.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.cardInput.getWindowToken(), 0);
    }

    /**
     * Undoes the marks validateCardInput can leave: it hides the error text and removes the accept
     * icon and its padding. It does not change whether the send button is enabled.
     */
    final void resetCardInput() {
        cardIncorrectText.setVisibility(View.GONE);
        cardInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        cardInput.setPadding(0, 0, 0, 0);
    }

    @Override
    public void refresh() {
        // Rebuilds by rerunning createContent on the views inflated in the constructor.
        createContent();
    }

}
