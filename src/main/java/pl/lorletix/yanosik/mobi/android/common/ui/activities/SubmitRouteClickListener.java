/*
 * Builds a route when the dialog button is pressed: start and end tracks and the date in
 * milliseconds come from the activity, the amount and people count from the two fields. It then
 * hides the keyboard for both fields and passes the route to the trip service.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;

class SubmitRouteClickListener implements DialogInterface.OnClickListener {

    final AutostopTracksActivity owner;

    final EditText amountField;

    final EditText peopleField;

    SubmitRouteClickListener(AutostopTracksActivity activity, EditText amountText, EditText peopleText) {
        owner = activity;
        amountField = amountText;
        peopleField = peopleText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Progress is shown before the route is sent; this listener never hides it again.
        owner.progressView.setVisibility(View.VISIBLE);
        AutostopRoute route = new AutostopRoute();
        route.setStartTrack(owner.startTrack);
        route.setEndTrack(owner.endTrack);
        route.setTrackDate(owner.tripCalendar.getTimeInMillis());
        // An empty amount field leaves the route's amount unset.
        if (!TextUtils.isEmpty(amountField.getText())) {
            route.setAmountOfMoney(Integer.parseInt(amountField.getText().toString()));
        }
        if (!TextUtils.isEmpty(peopleField.getText())) {
            route.setPeopleCount(Integer.parseInt(peopleField.getText().toString()));
        } else {
            // An empty people field counts as one person.
            route.setPeopleCount(1);
        }
        AutostopTracksActivity.hideKeyboard(owner, amountField);
        AutostopTracksActivity.hideKeyboard(owner, peopleField);
        owner.tripService.addTrack(route);
    }
}
