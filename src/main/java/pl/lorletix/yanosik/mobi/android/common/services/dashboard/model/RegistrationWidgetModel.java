/*
 * Represents the registration widget, which carries no payload: load ignores its data and both
 * network hooks return false. Among the widget models here it is the only one that cannot be
 * dismissed, yet it remains expandable.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class RegistrationWidgetModel extends WidgetModel {
	public RegistrationWidgetModel() {
		super();
		setWidgetType(DashboardWidget2.REGISTRATION_WIDGET);
	}

	@Override
	public void load(DashboardWidgetData dashboardWidgetData) {
	}

	@Override
	public boolean isVisibleFor(NetworkMessage2 networkMessage, NetworkMessage requestMsg) {
		return false;
	}

	@Override
	public boolean isEnabledFor(NetworkMessage requestMsg) {
		return false;
	}

	@Override
	public String toString() {
		return "RegistrationWidgetModel []";
	}

	@Override
	public boolean isExpandable() {
		return true;
	}

	@Override
	public boolean isDismissable() {
		// The only model here returning false, so the registration widget stays on the dashboard.
		return false;
	}
}
