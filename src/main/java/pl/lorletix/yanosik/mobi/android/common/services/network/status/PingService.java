/*
 * Polls the main server by opening a TCP connection on a single background thread and passes each
 * result to ConnectionStatusManager.setPingStatus. The server settings are read once, when the
 * schedule starts.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.status;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.config.UrlBuilder;

/**
 * Checks every poll interval whether the main server accepts a connection and broadcasts the
 * result as "ping_stu". Started once; later starts keep the running check.
 */
public class PingService {

    private static ScheduledExecutorService executor;

    /**
     * The method is synchronized and checks for null first, so concurrent first calls create only
     * one executor.
     */
    public static synchronized void start() {
        if (executor != null) {
            return;
        }
        final UrlBuilder settings = AppConfig.getSettings();
        executor = Executors.newSingleThreadScheduledExecutor();
        // With a fixed delay, each check starts one poll interval after the previous one ends.
        // With a 10000 ms interval, checks that hit the 4000 ms timeout start about 14 s apart.
        executor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                ConnectionStatusManager.setPingStatus(ping(settings.getServerUrl(), settings.getStartupOffset()));
            }
        }, 0, settings.getPollInterval(), TimeUnit.MILLISECONDS);
    }

    static ConnectionStatus ping(String host, int port) {
        Socket socket = new Socket();
        try {
            // Any IOException counts as DISCONNECTED, including a timeout or a host that cannot be
            // resolved.
            socket.connect(new InetSocketAddress(host, port), 4000);
            return ConnectionStatus.CONNECTED;
        } catch (IOException e) {
            return ConnectionStatus.DISCONNECTED;
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
