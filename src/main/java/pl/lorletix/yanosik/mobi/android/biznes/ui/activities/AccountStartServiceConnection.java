/*
 * Callback for binding the account start screen to the account service. On connect it stores the
 * service on the activity and registers the activity's account listener, so activation results can
 * reach it.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountServiceBinder;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class AccountStartServiceConnection implements ServiceConnection {

	final AccountStartActivity activity;
	
	AccountStartServiceConnection(AccountStartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		DebugLog.debug("AccountStartActivity ServiceConnected ");
		activity.accountService = ((AccountServiceBinder) binder).getService();
		// This is the only place the listener is registered, so no activation callbacks are
		// delivered before binding completes.
		activity.accountService.addListener(activity.accountListener);
	}

	/**
	 * Disconnection leaves accountService set and the listener registered.
	 */
	@Override
	public void onServiceDisconnected(ComponentName arg0) {
		
	}

	
}
