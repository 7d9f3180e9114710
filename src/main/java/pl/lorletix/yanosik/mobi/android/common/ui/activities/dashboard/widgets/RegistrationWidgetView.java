/*
 * Builds the dashboard registration card with an email field and a next button. The layout is
 * inflated and the button's click listener attached once in the constructor. As a result,
 * createContent only checks the widget type and sets the header text, and release and refresh do
 * nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class RegistrationWidgetView extends CardWidgetView {

    private LinearLayout contentView;
    EditText emailInput;
    private Button nextButton;

    public RegistrationWidgetView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = (LinearLayout) inflater.inflate(LayoutIds.view_widget_registration, null);
        emailInput = (EditText) contentView.findViewById(ResourceIds.et_registration_email);
        nextButton = (Button) contentView.findViewById(ResourceIds.btn_next);
        nextButton.setOnClickListener(new RegistrationEmailClickListener(this));
    }

    @Override
    public void release() {

    }

    @Override
    public void refresh() {

    }

    @Override
    protected View createContent() {
        // Guards against being bound to another widget's model. Each call returns the same view
        // inflated in the constructor.
        if (getInfo().getWidgetType() != DashboardWidget2.REGISTRATION_WIDGET) {
            throw new IllegalArgumentException();
        }

        setHeaderText(StringRes.registration_title);

        return contentView;
    }

}
