/*
 * Handles the email form's send button. It builds a semicolon-joined address, then checks in
 * order: a real city is selected, the city has tickets, all four fields are filled, and the
 * postcode matches with no semicolons. Only after those checks does it require the rules checkbox
 * before sending. Each failed check shows one Crouton message and stops, and a successful send
 * switches the form to its progress state.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GamificationActionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RewardType;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class SubmitClickListener implements View.OnClickListener {
    final EmailFormDialog form;

    SubmitClickListener(EmailFormDialog form) {
        this.form = form;
    }

    @Override
    public void onClick(View v) {
        // Built before validation; for example "Name;Street 1;Town;12-345". The semicolon check
        // keeps the result at exactly four parts.
        final String address = form.nameField.getText().toString()+";"+form.streetField.getText().toString()+";"+form.cityField.getText().toString()+";"+ form.postcodeField.getText().toString();
        CityTicketsItem cityPool = (CityTicketsItem) form.citySpinner.getSelectedItem();
        // The EmptyCityPool placeholder added by setCities means no real city was chosen.
        if (cityPool instanceof EmptyCityPool) {
            de.keyboardsurfer.android.widget.crouton.Crouton.makeText(form.activity, StringRes.gamification_section_poi_form_select_city, de.keyboardsurfer.android.widget.crouton.Style.INFO).show();
            return;
        }
        // A city with no tickets left is rejected before any field is checked.
        if (cityPool.getCount() > 0) {
            if (!form.isEmpty(form.nameField) && !form.isEmpty(form.streetField) && !form.isEmpty(form.cityField) && !form.isEmpty(form.postcodeField)) {
                if (!form.postcodePattern.matcher(form.postcodeField.getText()).matches() || (form.containsSemicolon(form.nameField) || form.containsSemicolon(form.streetField) || form.containsSemicolon(form.cityField) || form.containsSemicolon(form.postcodeField))) {
                    de.keyboardsurfer.android.widget.crouton.Crouton.makeText(form.activity, StringRes.gamification_section_poi_fill_forms_correct, de.keyboardsurfer.android.widget.crouton.Style.INFO).show();
                    return;
                }
            }else{
                de.keyboardsurfer.android.widget.crouton.Crouton.makeText(form.activity, StringRes.gamification_section_poi_fill_forms, de.keyboardsurfer.android.widget.crouton.Style.INFO).show();
                return;
            }
            if (form.rulesCheckBox.isChecked()) {
                // With a listener set, sending is delegated to it; otherwise a GIFT request
                // carrying the address and city type is queued through NetworkSender.
                if(form.listener != null){
                    form.listener.sendGift(address, cityPool.getType());
                }else {
                    OneTimeActionRequestMessage msg = new OneTimeActionRequestMessage();
                    GamificationActionRequestMessage message = new GamificationActionRequestMessage();
                    message.setOperationType(RewardType.GIFT);
                    message.setEmail(address);
                    message.setCategory(cityPool.getType());
                    msg.setModelExtra(message);
                    NetworkSender.sendDelayed(msg, 3, 0, 1000l, true);
                }
                // Reached on both send paths; nothing here resets it, but EmailFormDialog.show
                // turns it off when the form is opened again.
                form.setSending(true);
            } else {
                de.keyboardsurfer.android.widget.crouton.Crouton.makeText(form.activity, StringRes.account_accept_rules, de.keyboardsurfer.android.widget.crouton.Style.INFO).show();
            }
        } else {
            de.keyboardsurfer.android.widget.crouton.Crouton.makeText(form.activity, StringRes.gamification_section_poi_form_no_tickets, de.keyboardsurfer.android.widget.crouton.Style.INFO).show();
        }
    }
}
