/*
 * Tracks whether the device is driving on one of the known highways and announces each change as a
 * local broadcast with action HIGHWAY_ACTION and a "type" extra. On creation it loads the highway
 * list, binds to LocationService and, once connected, registers a listener built with this
 * service; each fix handed to checkLocation is tested against every highway's bounding box and
 * then its polygon. Entry is confirmed after more than a minute inside a polygon, exit after more
 * than ten seconds outside it, or at once when no bounding box holds the fix, and slow driving
 * outside exempt zones becomes a jam report. The timestamp fields persist between fixes, so every
 * decision depends on the sequence of calls rather than on a single location.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.highway.signboards.SignboardDetection;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Polygon;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class HighwayDetectionService extends Service {

	/**
	 * Filled by startHighways with every HighwayType except HTH; checkLocation walks it in this
	 * order for every fix.
	 */
	private List<Highway> highways;
	private HighwayDatabase highwayStorage;
	private SignboardDetection signboardDetection;
	/**
	 * Last highway whose bounding box held a fix; it is not cleared on exit, so a stay can still
	 * be named when a later fix falls in no box at all.
	 */
	private Highway currentHighway = null;
	private boolean active;
	/**
	 * True from the highway_in broadcast until the matching highway_out broadcast.
	 */
	private boolean inHighway = false;
	private boolean jamReported = false;
	/**
	 * Start of the pending entry, zero when none is pending; zeroed by any fix inside a box but
	 * outside its polygon, and on confirmed entry.
	 */
	private long inTimestamp = 0;
	/**
	 * Keeps the entry time after inTimestamp is zeroed, for highway_out and for saveEntry; cleared
	 * on exit.
	 */
	private long lastInTime = 0;
	/**
	 * Time of the first fix seen outside the polygon while inHighway, zero otherwise.
	 */
	private long outTimestamp = 0;
	private long jamStartTime = 0;
	private long lastCheckTime = 0;
	private long mopStartTime = 0;
	private boolean mopReported = false;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// When the application is flagged as stopped nothing is loaded or bound, so onDestroy has
		// to cope with null fields and a missing binding.
		if (MainApplication.isStopped) {
			stopSelf();
		} else {
			this.highwayStorage = HighwayDatabase.getInstance(MainApplication
					.getContext());
			this.signboardDetection = new SignboardDetection();
			// The listener is only attached in onServiceConnected, so no fix reaches checkLocation
			// before this binding completes.
			bindService(new Intent(MainApplication.getContext(),
							LocationService.class), serviceConnection,
					Context.BIND_AUTO_CREATE);
			startHighways();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// unbindService throws IllegalArgumentException when there is no binding, as after the
		// early stop in onCreate; it is logged and teardown continues.
		try {
			unbindService(serviceConnection);
		} catch (IllegalArgumentException e) {
			DebugLog.error(e);
		}

		// Removing the listener stops further fixes from reaching this destroyed service.
		if (locationService != null) {
			locationService.removeListener(locationListener);
			locationService = null;
		}

		if (signboardDetection != null) {
			signboardDetection.release();
		}
	}

	private void startHighways() {
		broadcastHighwayOff();
		highways = new ArrayList<>();
		for (HighwayType highway : HighwayType.values())
			if (!highway.equals(HighwayType.HTH))
				highways.add(highway.createHighway());
		// Set only after highways is built; checkLocation ignores every fix until then.
		active = true;
	}

	/**
	 * Runs the entry, jam, MOP and exit logic for one fix. delay records whether any bounding box
	 * held the fix. Example: a fix at 20 m/s inside a polygon with inTimestamp zero starts the
	 * entry clock; a fix still inside more than 60000 ms later sets inHighway and broadcasts
	 * highway_in.
	 */
	void checkLocation(Location location) {
		if (active) {
			boolean delay = false;
			Coordinates coordinates = new Coordinates(location);
			for (Highway highway : highways) {
				signboardDetection.checkSignboards(highway.getClass()
						.getSimpleName(), location);
				// The polygon test runs only for fixes inside the highway's bounding box.
				if (highway.getBoundingBox().contains(coordinates)) {
					DebugLog.debug("HighwayDetectionService - in bounxing box");
					currentHighway = highway;
					delay = true;
					if (Polygon.isCoordinatesInPolygon(highway.getPolygon(),
							coordinates)) {
						DebugLog.debug("HighwayDetectionService - in highway polygon / pikietaz: " + highway.getKM(coordinates));
						// too slow to start counting a highway entry
						if (location.getSpeed() < 13.88f && !inHighway) {
							continue;
						}
						// Any fix inside the polygon cancels a pending exit.
						outTimestamp = 0;

						// jam
						if ((location.getSpeed() >= 5.5555553f || highway.isInMPO(coordinates) || highway.isInJunction(coordinates)) || highway.isInMOP(coordinates)  ) {
							// Moving at 5.5555553 m/s (about 20 km/h) or faster, or standing in an
							// MPO zone, junction or MOP, clears the jam clock and allows a fresh
							// report later.
							jamStartTime = 0;
							jamReported = false;
						} else {
							if (jamStartTime == 0)
								jamStartTime = System.currentTimeMillis();
							// Slow for more than 7000 ms outside those zones gives one highway_jam
							// broadcast with the km from getKM; jamReported blocks repeats until
							// the clock is cleared.
							if (System.currentTimeMillis() - jamStartTime > 7000) {
								DebugLog.debug("HighwayDetectionService JAM");
								if (!jamReported) {
									broadcastJam(highway.getClass()
											.getSimpleName(),
											highway.getKM(coordinates));
									jamReported = true;
								}
							}
						}

                        //mop
                        if (highway.isInMOP(coordinates) && location.getSpeed() < 1.f) {
                            if (mopStartTime == 0) {
                                mopStartTime = System.currentTimeMillis();
                                DebugLog.debug("HighwayDetectionService mopTimestamp");
                            }
                            // Standing under 1 m/s inside a MOP for more than 7000 ms counts once
                            // per stop; for A1AmberOne only, the first coordinate of that MOP's
                            // polygon is saved together with lastInTime.
                            if (System.currentTimeMillis() - mopStartTime > 7000) {
                                if(!mopReported) {
                                    DebugLog.debug("HighwayDetectionService MOP IN: " + highway.getName());
                                    mopReported = true;
                                    if (highway.getClass().getSimpleName().equals("A1AmberOne")) {
                                        highwayStorage.saveEntry(lastInTime, highway.getMop(coordinates).getPolygon().getCoordinatesList().get(0));
                                        DebugLog.debug("HighwayDetectionService MOP ADDED: " + highway.getMop(coordinates).getPolygon().getCoordinatesList().get(0).getLongitude()
                                                + "; " + highway.getMop(coordinates).getPolygon().getCoordinatesList().get(0).getLatitude());
                                    }
                                }
                            }
                        } else {
                            // Moving or leaving the MOP clears its clock, so the next stop can be
                            // counted again.
                            mopStartTime = 0;
                            mopReported = false;
                        }


						// A fix at 15 m/s or less at a junction before entry only logs; it starts
						// no entry clock, but one already started keeps its value.
						if (!inHighway
								&& Float.compare(location.getSpeed(), 15f) <= 0
								&& highway.isInJunction(coordinates)) {
							DebugLog.debug("HighwayDetectionService - in highway junction");
						} else {
							signboardDetection.checkSignboards(highway
									.getClass().getSimpleName(), location);

							// in
							if (!inHighway) {
								if (inTimestamp == 0) {
									// For A1AmberOne the stored last time is reused as the entry
									// time unless it is negative or more than 5 hours (18000000
									// ms) old; then the store is emptied and the current time
									// saved instead.
									if (highway.getClass().getSimpleName()
											.equals("A1AmberOne")) {
										inTimestamp = highwayStorage.getLastTime();
										DebugLog.debug("HighwayDetectionService MOP getLastHighwayInTime: " + inTimestamp);
										if (inTimestamp < 0
												|| System.currentTimeMillis() > (inTimestamp + (5 * 60 * 60 * 1000))) {
											DebugLog.debug("HighwayDetectionService MOP getLastHighwayInTime too old ");
											// more than 5 hours from last in
											// timestamp
											inTimestamp = System
													.currentTimeMillis();
											highwayStorage.deleteAll();
											highwayStorage.saveTime(inTimestamp);
										}
									} else
										inTimestamp = System.currentTimeMillis();
									// lastInTime keeps the entry time because inTimestamp is
									// zeroed when entry is confirmed.
									lastInTime = inTimestamp;

									DebugLog.debug("HighwayDetectionService setInTimeStamp  " + inTimestamp);
								}

								// With a reused stored time the gap can already exceed 60000 ms,
								// so entry may be confirmed on the same fix that set inTimestamp.
								if (System.currentTimeMillis() - inTimestamp > 60000) {
									inHighway = true;
									inTimestamp = 0;
									broadcastHighwayIn(highway.getClass()
											.getSimpleName());
									DebugLog.debug("HighwayDetectionService - IN");

								}
							}
						}
					} else {
						// Inside the box but outside the polygon: any pending entry is dropped,
						// and while in, the exit needs more than 10000 ms of such fixes.
						inTimestamp = 0;
						if (inHighway) {
							if (outTimestamp == 0) {
								outTimestamp = System.currentTimeMillis();
								DebugLog.debug("HighwayDetectionService - outTimestamp set: " + outTimestamp);
							}
							long timeDiff = System.currentTimeMillis()	- outTimestamp;
							DebugLog.debug("HighwayDetectionService - out timeDiff: " + timeDiff);
							if (timeDiff > 10000) {
								// The out time sent is that of the first outside fix, not the
								// current time.
								broadcastHighwayOut(highway.getClass().getSimpleName(), lastInTime, outTimestamp);
								inHighway = false;
								outTimestamp = 0;
								lastInTime = 0;
								DebugLog.debug("HighwayDetectionService - OUT");
							}
						}
					}
				}
			}
			// No bounding box held the fix, so an ongoing stay ends at once without the 10 second
			// wait; outTimestamp is the first outside time if one was recorded, else now.
			if (!delay) {
				if (inHighway) {
					if (outTimestamp == 0) {
						outTimestamp = System.currentTimeMillis();
						DebugLog.debug("HighwayDetectionService - outTimestamp set: " + outTimestamp);
					}
					if(currentHighway!=null) {
						broadcastHighwayOut(
								currentHighway.getClass().getSimpleName(),
								lastInTime, outTimestamp);
					}
					inHighway = false;
					outTimestamp = 0;
					lastInTime = 0;
					DebugLog.debug("HighwayDetectionService - OUT");
				}
			}
			// While not on a highway, highway_off is repeated only when more than 60000 ms passed
			// since the previous such fix; lastCheckTime starts at zero, so the first fix always
			// sends it.
			if (!inHighway) {
				if (System.currentTimeMillis() - lastCheckTime > 60000) {
					broadcastHighwayOff();
				}
				lastCheckTime = System.currentTimeMillis();
			}
		}
	}

	/**
	 * Maps the simple class name back to a HighwayType and publishes a fresh instance through
	 * HighwayManager; an unknown name leaves HighwayManager.highway null while running still
	 * becomes true.
	 */
	public void broadcastHighwayIn(String highwayName) {
		Highway currentHighway = null;
		if (highwayName.equals("A1AmberOne")) {
			currentHighway = HighwayType.A1_AMBERONE.createHighway();
		}
		if (highwayName.equals("A2Wlkp")) {
			currentHighway = HighwayType.A2_WLKP.createHighway();
		}
		if (highwayName.equals("A4Stalexport")) {
			currentHighway = HighwayType.A4_STALEXPORT.createHighway();
		}
		if (highwayName.equals("Hth")) {
			currentHighway = HighwayType.HTH.createHighway();
		}
		HighwayManager.running = true;
		HighwayManager.highway = currentHighway;
		Intent intent = new Intent("pl.lorletix.yanosik.mobi.android.HIGHWAY_ACTION");
		intent.putExtra("type", "highway_in");
		intent.putExtra("name", highwayName);
		LocalBroadcastManager
												.getInstance(MainApplication.getContext())
												.sendBroadcast(intent);
	}

	/**
	 * Clears the shared HighwayManager state before announcing the exit with both times.
	 */
	public void broadcastHighwayOut(String highwayName, long inTimestamp,
			long outTimestamp) {
		HighwayManager.running = false;
		HighwayManager.highway = null;
		Intent intent = new Intent("pl.lorletix.yanosik.mobi.android.HIGHWAY_ACTION");
		intent.putExtra("type", "highway_out");
		intent.putExtra("name", highwayName);
		intent.putExtra("highway_in_time", inTimestamp);
		DebugLog.debug("SURVEY  broadcast inTimestamp: " + inTimestamp);
		intent.putExtra("highway_out_time", outTimestamp);
		LocalBroadcastManager
												.getInstance(MainApplication.getContext())
												.sendBroadcast(intent);
	}

	/**
	 * pikietaz carries the km value that getKM returned for the jam location.
	 */
	public void broadcastJam(String highwayName, int pikietaz) {
		Intent intent = new Intent("pl.lorletix.yanosik.mobi.android.HIGHWAY_ACTION");
		intent.putExtra("type", "highway_jam");
		intent.putExtra("name", highwayName);
		intent.putExtra("pikietaz", pikietaz);
		LocalBroadcastManager
												.getInstance(MainApplication.getContext())
												.sendBroadcast(intent);
	}

	/**
	 * Sent with an empty name, as no highway is involved.
	 */
	public void broadcastHighwayOff() {
		Intent intent = new Intent("pl.lorletix.yanosik.mobi.android.HIGHWAY_ACTION");
		intent.putExtra("type", "highway_off");
		intent.putExtra("name", "");
		LocalBroadcastManager
												.getInstance(MainApplication.getContext())
												.sendBroadcast(intent);
	}

	/**
	 * Set in onServiceConnected; null until the binding completes and again after onDestroy.
	 */
	LocationService locationService;
	private ServiceConnection serviceConnection = new ServiceConnection() {

		// Does nothing, so locationService keeps its reference after a disconnect.
		@Override
		public void onServiceDisconnected(ComponentName name) {
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			locationService = ((LocationBinder) service)
					.getService();
			locationService.addListener(locationListener);
		}
	};

	/**
	 * Built in a field initializer, so it exists before onCreate binds and onServiceConnected
	 * registers it.
	 */
	LocationCallback locationListener = new HighwayLocationListener(this);

}
