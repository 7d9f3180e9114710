/*
 * Passes the typed email address under the "email" extra to the scan activity class from the app
 * configuration.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;

class RegistrationEmailClickListener implements View.OnClickListener {

    private final RegistrationWidgetView widget;

    RegistrationEmailClickListener(final RegistrationWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(final View v) {
        // The text is sent as typed, with no trimming or format check, and it may be empty.
        final String email = widget.emailInput.getText().toString();
        final Intent i = new Intent(widget.getContext(), AppConfig.getScanClass());
        i.putExtra("email", email);
        widget.getContext().startActivity(i);
    }
}
