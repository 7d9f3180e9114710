/*
 * On connection, takes the checkpoint router and notifier from NaviService and gives the router
 * the route bounds and destination stored on NaviPathService. These are null if no route update
 * has arrived. It then registers the path service as checkpoint listener and calls refresh. A
 * disconnect changes nothing; cleanup happens in unbindNaviService.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviBinder;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviService;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class NaviServiceConnection implements ServiceConnection {

    final NaviPathService pathService;

    NaviServiceConnection(NaviPathService naviPathService) {
        this.pathService = naviPathService;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DebugLog.warning("NaviPathService - onServiceConnected");
        NaviService naviService = ((NaviBinder) (iBinder)).getService();
        pathService.checkpointRouter = naviService.getCheckpointRouter();
        pathService.checkpointRouter.setBounds(pathService.routeResult, pathService.destination);
        pathService.checkpointNotifier = naviService.getCheckpointNotifier();
        pathService.checkpointNotifier.addListener(pathService);
        pathService.checkpointNotifier.refresh();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }
}
