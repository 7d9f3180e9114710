package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Ta klasa zawiera callback po nawi¹zaniu po³¹czenia pomiêdzy ten serwis. Po
 * nawi¹zaniu po³¹czenia zapamiêtuje wskaŸnik do PoiAnalyzerService.
 * 
 *
 */
class PoiProviderConnection implements ServiceConnection {

	final PoiProviderService service;

	PoiProviderConnection(PoiProviderService service) {
		this.service = service;
	}

	@Override
	public void onServiceConnected(ComponentName className, IBinder binder) {
		// The binder must be a PoiAnalyzerBinder. The reference stays set after disconnect because
		// nothing clears it.
		service.analyzerService = ((PoiAnalyzerBinder) binder).getService();
	}

	@Override
	public void onServiceDisconnected(ComponentName className) {
	}
}
