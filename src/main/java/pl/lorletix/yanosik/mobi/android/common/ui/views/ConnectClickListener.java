/*
 * On click, sets the shared static connection status to CONNECTED without checking real
 * connectivity, then calls notifyStatusChanged; the clicked view is not used.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatusManager;

class ConnectClickListener implements View.OnClickListener {
    final SysInfoView owner;

    ConnectClickListener(SysInfoView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ConnectionStatusManager.currentStatus = ConnectionStatus.CONNECTED;
        ConnectionStatusManager.notifyStatusChanged();
    }
}
