/*
 * Registers the widget's card number once the terms box is ticked and the number passes the format
 * and checksum checks. Each failed check shows a hard-coded toast instead.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardService;

class VitayCardSubmitClickListener implements View.OnClickListener {

    private final OrlenVitayWidgetView widget;

    VitayCardSubmitClickListener(final OrlenVitayWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(final View v) {
        if (!widget.termsCheckBox.isChecked()) {
            Toast.makeText(widget.getContext(), "Musisz zaakceptować regulamin promocji", Toast.LENGTH_SHORT).show();
        } else {
            final String cardNumber = widget.cardInput.getText().toString().replace(" ", "");
            // The formatter's spaces are removed first, so "7897 1234 5678 9012" becomes 16
            // digits, which must begin with 7897 and pass isLuhnValid.
            if (cardNumber.startsWith("7897") && cardNumber.length() == 16 && OrlenVitayWidgetView.isLuhnValid(cardNumber)) {
                DashboardService.sendRegisterCard(cardNumber);
            } else {
                Toast.makeText(widget.getContext(), "Podaj prawidłowy numer karty VITAY", Toast.LENGTH_LONG).show();
            }
        }
    }
}
