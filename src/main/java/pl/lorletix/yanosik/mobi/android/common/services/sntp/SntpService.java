package pl.lorletix.yanosik.mobi.android.common.services.sntp;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Fetches a clock offset once per start, stores it in SntpClock, broadcasts and stops itself.
 */
public class SntpService extends Service {
	public static int timeout = 3000;
	/**
	 * Runs and tests point these at a time server on this machine; the host, when set, is asked
	 * first.
	 */
	public static String server;
	public static int port = org.apache.commons.net.ntp.NtpV3Packet.NTP_PORT;
	private List<String> servers = new ArrayList<String>();

	@Override
	public void onCreate() {
		super.onCreate();
		servers.add("tempus2.gum.gov.pl");
		servers.add("tempus1.gum.gov.pl");
		servers.add("vega.cbk.poznan.pl");
		servers.add("sntp.timesync.example");
		if (server != null) {
			servers.add(server);
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Every start spawns another thread so onStartCommand returns at once; a killed service is
		// not recreated.
		new Thread(new AutostopService(this)).start();

		return START_NOT_STICKY;
	}

	/**
	 * Metoda głowna do synchronizacji czasu
	 */
	final void syncTime() {
		fetchOffset(createClient());
		// Sent even when no offset was obtained; receivers should check SntpClock.synced.
		Intent intent = new Intent("pl.lorletix.yanosik.mobi.android.SNTP_TIME");
		MainApplication.getContext().sendBroadcast(intent);
		stopSelf();
	}

	/**
	 * Tworzenie klienta. Serwery sprawdzane są od końca listy.
	 */
	private InetAddress createClient() {
		// Tries the list from the end, so the last server added goes first; any failed lookup
		// moves on to the previous entry.
		int i = servers.size();
		while (i > 0) {
			try {
				return InetAddress.getByName(servers.get(i - 1));
			} catch (UnknownHostException e) {
				i--;
				if (i > 0) {
					DebugLog.warning("SntpService - Client - ponawianie");
				} else {
					SntpClock.offsetMillis = 0L;
					SntpClock.synced = false;
					DebugLog.error(e);
				}
			} catch (Exception e) {
				i--;
				DebugLog.error(e);
			}
		}
		return null;
	}

	/**
	 * Metoda ustawia offset na podstawie odpowiedzi klienta.
	 */
	private void fetchOffset(InetAddress server) {
		if (server != null) {
			org.apache.commons.net.ntp.NTPUDPClient client = new org.apache.commons.net.ntp.NTPUDPClient();
			client.setDefaultTimeout(timeout);
			// Up to three attempts; any exception counts against them.
			int count = 3;
			while (count > 0) {
				try {
					org.apache.commons.net.ntp.TimeInfo info = client.getTime(server, port);
					info.computeDetails();
					double localOffset = info.getOffset() / 1000.0d;
					DebugLog.debug("SntpService - localOffset: " + localOffset);
					// Seconds to milliseconds, truncated toward zero: 0.2507 gives 250, -0.0015
					// gives -1.
					SntpClock.offsetMillis = (long) (localOffset * 1000.0d);
					SntpClock.synced = true;
					SntpService.logTime();
					break;
				} catch (IOException e) {
					count--;
					if (count > 0) {
						DebugLog.warning("SntpService - Offset - ponawianie");
					} else {
						SntpClock.offsetMillis = 0L;
						SntpClock.synced = false;
						DebugLog.error(e);
					}
				} catch (Exception e) {
					count--;
					DebugLog.error(e);
				}
			}
			client.close();
		}
	}

	private static void logTime() {
		if (AppConfig.debugLogging) {
			SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss dd.MM.yyyy", Locale.getDefault());
			Date date = new Date(SntpClock.now());

			DebugLog.debug("SntpService - SNTP TIME  : " + SntpClock.now());
			DebugLog.debug("SntpService - SNTP TIME  : " + format.format(date) + " (diff: " + SntpClock.offsetMillis + ")");
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
