/*
 * Holds the image url and link of the advertising widget, parsed from a MainAdvertisingMessage
 * payload. Each load overwrites both fields, and both are null before the first load. The network
 * hooks return false for every message, and the widget is both expandable and dismissable.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.MainAdvertisingMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class MainAdvertisingWidgetModel extends WidgetModel {

	private String url;
	private String link;

	public MainAdvertisingWidgetModel() {
		super();
		// No listener is registered, matching network hooks that never react.
		setWidgetType(DashboardWidget2.ADVERTISING_WIDGET);
	}

	@Override
	public void load(DashboardWidgetData dashboardWidgetData) throws InvalidProtocolBufferException {
		// A payload that fails to parse throws before either field changes, leaving the previous
		// url and link in place.
		MainAdvertisingMessage mainAdvertisingMessage = MainAdvertisingMessage.parseFrom(dashboardWidgetData.getData());
		url = mainAdvertisingMessage.getUrl();
		link = mainAdvertisingMessage.getLink();
	}

	@Override
	public boolean isVisibleFor(NetworkMessage2 networkMessage, NetworkMessage requestMsg) {
		// Advertising content changes only through load, never through network responses.
		return false;
	}

	@Override
	public boolean isEnabledFor(NetworkMessage requestMsg) {
		return false;
	}

	public String getUrl() {
		return url;
	}

	public String getLink() {
		return link;
	}

	@Override
	public String toString() {
		return "MainAdvertisingWidgetModel [url=" + url + ", link=" + link + "]";
	}

	@Override
	public boolean isExpandable() {
		return true;
	}

	@Override
	public boolean isDismissable() {
		return true;
	}

}
