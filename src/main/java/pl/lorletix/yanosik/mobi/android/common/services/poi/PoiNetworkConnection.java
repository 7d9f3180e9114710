package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;

/**
 * Po nawi¹zaniu po³¹czenia i zwróceniu wskaŸnika NetworkService, wykonywane jest
 * wys³ane ¿¹danie.
 * Do obs³ugi przychodz¹cych powiadomieñ korzysta z nas³uchiwacza zarejestrowanego
 * w NetworkService.
 * 
 *
 */

class PoiNetworkConnection implements ServiceConnection {

	final PoiProviderService service;

	PoiNetworkConnection(PoiProviderService service) {
		this.service = service;
	}

	@Override
	public void onServiceConnected(ComponentName className, IBinder binder) {
		service.networkService = ((NetworkBinder) binder).getService();
		// The listener is registered before the position request is sent, so its response cannot
		// arrive before anyone is listening.
		service.networkService.addListener(service.networkListener);
		service.sendPositionRequest();
	}

	@Override
	public void onServiceDisconnected(ComponentName className) {
	}
}
