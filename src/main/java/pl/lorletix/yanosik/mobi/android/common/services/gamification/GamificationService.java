/*
 * Delivers achievement and removal requests to the server one at a time through a bound
 * NetworkService, keeping any that cannot be sent for a later try. The static helpers put a
 * request into an intent and start the service. onStartCommand sends it at once when status is
 * IDLE and otherwise queues it in memory. GamificationServiceListener reports each reply through
 * onSendSuccess or onSendFail. A success adds to the session points, broadcasts a widget refresh
 * and moves on to the next queued or stored request. Unflagged requests are written to
 * GamificationDatabase on failure or shutdown, and the static status is shared with the connection
 * and listener classes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gamification;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageFileCache;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AchievementRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserAchievementGroup;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AchievementResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class GamificationService extends Service {
    /**
     * Store for requests that could not be delivered; startPendingRequests and sendOldAchievements
     * read them back oldest first through getFirstAchievement.
     */
    private GamificationDatabase database;
    /**
     * FIFO of requests that arrived while a send was in flight or before binding finished;
     * sendOldAchievements takes one entry after each success.
     */
    private Queue<AchievementRequestMessage> requests;
    private ServiceConnection connection = new GamificationServiceConnection(this);
    NetworkService networkService;
    MessageListener listener = new GamificationServiceListener(this);
    /**
     * Static so GamificationServiceConnection, the listener and getStatus see one value; it stays
     * null until an onCreate gets past the isStopped check.
     */
    static ServiceStatus status;
    /**
     * Built once in onCreate and reused by every successful send; it stays null when the service
     * stopped at once.
     */
    private Intent broadcastIntent;

    @Override
    public void onCreate() {
        super.onCreate();
        // requests and database are created before the isStopped check so that onDestroy, which
        // follows stopSelf, can still read them.
        this.requests = new LinkedList<>();
        this.database = GamificationDatabase.getInstance(getApplicationContext());
        if (MainApplication.isStopped) {
            stopSelf();
        } else {
            DebugLog.debug("GamificationService - onCreate() | " + this);
            status = ServiceStatus.IDLE;
            broadcastIntent = new Intent("pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationServiceReceiver");
            broadcastIntent.putExtra("extraWidgetType", DashboardWidget2.GAMIFICATION_WIDGET);
            Intent intent = new Intent(MainApplication.getContext(), NetworkService.class);
            // Binding completes later; until onServiceConnected sets networkService, send queues
            // requests and marks the status NOT_BINDED.
            bindService(intent, connection, Service.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("GamificationService - onDestroy() - requests size: " + requests.size() + " | " + this);
        // Unflagged requests still waiting are written to the database so a later start can resend
        // them.
        for (AchievementRequestMessage r : requests) {
            if (!r.isFlag()) {
                database.saveAchievement(r);
            }
        }
        if (networkService != null) {
            networkService.removeListener(listener);
            networkService = null;
            listener = null;
        }
        // unbindService throws IllegalArgumentException when the connection is not bound, for
        // example after onCreate stopped before binding.
        try {
            unbindService(connection);
            connection = null;
        } catch (IllegalArgumentException exception) {
            DebugLog.error(exception);
        }
        // DESTROYED makes a late onServiceConnected skip attaching the listener to this dead
        // instance.
        status = ServiceStatus.DESTROYED;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (MainApplication.isStopped) {
            stopSelf();
        } else {
            DebugLog.debug("GamificationService - onStartCommand - status - " + status + " | " + this);
            if (intent != null && intent.getExtras() != null) {
                AchievementRequestMessage request = (AchievementRequestMessage) intent.getSerializableExtra("AchievementRequestMessageExtra");
                if (request != null) {
                    DebugLog.debug("GamificationService - new request - " + request.toString());
                    // Only one request is in flight at a time: under SENDING or NOT_BINDED the new
                    // request waits in the queue.
                    if (status == ServiceStatus.IDLE) {
                        send(request);
                    } else {
                        requests.offer(request);
                    }
                    // Returning here keeps a new request from also triggering a send from the
                    // database.
                    return START_NOT_STICKY;
                }
            }

            // A start without a request, such as startPendingRequests, sends the oldest stored
            // request, or stops when the database is empty.
            if (status == ServiceStatus.IDLE) {
                AchievementRequestMessage firstAchievement = database.getFirstAchievement();
                if (firstAchievement != null) {
                    DebugLog.debug("GamificationService - onStartCommand - sending from DB");
                    send(firstAchievement);
                } else {
                    stopSelf();
                }
            }
        }
        return START_NOT_STICKY;
    }

    public void onSendSuccess(AchievementRequestMessage request) {
        DebugLog.debug("GamificationService - onSendSuccess - achievement - " + request.toString());
        updatePoints(request);
        if (request.isFlag()) {
            database.deleteAchievement(request);
        }
        // The refresh is broadcast when profile points are already stored (not -1) or when no user
        // is logged in.
        if (AppPreferences.getInt(PreferenceKey.GAMIFICATION_PROFILE_POINTS) != -1 || !Activation.getInstance().isUserLoggedIn()) {
            getApplicationContext().sendOrderedBroadcast(broadcastIntent, null);
        }
        // Status stays SENDING while the chain continues, so new requests queue behind it.
        sendOldAchievements();
    }

    public void onSendFail(AchievementRequestMessage request) {
        DebugLog.debug("GamificationService - onSendFail - achievement - " + request.toString() + " | " + this);
        // Back to IDLE so the next start may send; the service stops, and onDestroy saves whatever
        // is still queued.
        status = ServiceStatus.IDLE;
        if (!request.isFlag()) {
            database.saveAchievement(request);
        }
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Drains the in-memory queue first and then the database; with both empty it goes IDLE and
     * stops. The connection also calls it after a deferred bind.
     */
    final void sendOldAchievements() {
        DebugLog.debug("GamificationService - sendOldAchievements - requests - " + requests.size() + " ; db - " + database.getAchievementCount());
        if (requests.size() > 0) {
            send(requests.poll());
        } else if (database.getAchievementCount() > 0) {
            // The stored request is sent again; onSendSuccess deletes it from the database only
            // when it is flagged.
            send(database.getFirstAchievement());
        } else {
            status = ServiceStatus.IDLE;
            stopSelf();
        }
    }

    private void send(AchievementRequestMessage request) {
        if (networkService != null) {
            DebugLog.debug("GamificationService - send - " + request + " | " + this);
            status = ServiceStatus.SENDING;
            networkService.send(request, 1, 0);
        } else {
            DebugLog.debug("GamificationService - send - NOT_BINDED ");
            status = ServiceStatus.NOT_BINDED;
            // Kept for sendOldAchievements, which the connection runs once binding succeeds.
            requests.offer(request);
        }
    }

    public static void achieve(GamificationAchievement achievement) {
        AchievementRequestMessage m = new AchievementRequestMessage();
        m.setOperationType(AchievementAction.ACHIEVING);
        m.setType(achievement);
        startWithRequest(m);
    }

    public static void removeAchievement(GamificationAchievement achievement) {
        AchievementRequestMessage m = new AchievementRequestMessage();
        m.setOperationType(AchievementAction.REMOVE);
        m.setType(achievement);
        startWithRequest(m);
    }

    /**
     * With no extra, onStartCommand takes the database branch.
     */
    public static void startPendingRequests() {
        startWithRequest(null);
    }

    public static void startWithRequest(AchievementRequestMessage request) {
        Intent service = new Intent(MainApplication.getContext(), GamificationService.class);
        if (request != null) {
            service.putExtra("AchievementRequestMessageExtra", request);
        }
        MainApplication.getContext().startService(service);
    }

    public static ServiceStatus getStatus() {
        return status;
    }

    /**
     * Example: default value 10 and count 3 give +30 for ACHIEVING and -30 for REMOVE. A value of
     * 0 or any other operation leaves the preference unchanged.
     */
    private void updatePoints(AchievementRequestMessage achievement) {
        int achievementPoints = getAchievementValue(achievement.getType());
        int multiplicity = achievement.getCount();

        if (achievementPoints != 0) {
            int currentSessionPoints = AppPreferences.getInt(PreferenceKey.CURRENT_SESSION_ACHIEVEMENT_POINT_COUNT);

            if (achievement.getOperationType() == AchievementAction.ACHIEVING) {
                currentSessionPoints += achievementPoints * multiplicity;
            } else if (achievement.getOperationType() == AchievementAction.REMOVE){
                currentSessionPoints -= achievementPoints * multiplicity;
            }

            AppPreferences.putInt(PreferenceKey.CURRENT_SESSION_ACHIEVEMENT_POINT_COUNT, currentSessionPoints);
        }
    }

    /**
     * Finds the achievement's default value in the cached achievements response, taking the first
     * match across groups. It returns 0 when there is no cache, no groups or no match.
     */
    private int getAchievementValue(GamificationAchievement achievement) {
        NetworkMessage2 cachedResponse = MessageFileCache.getInstance().readMessage(MessageType.ACHIEVEMENTS_RESPONSE_MESSAGE);
        if (cachedResponse instanceof AchievementResponseMessage) {
            List<UserAchievementGroup> groups = ((AchievementResponseMessage) cachedResponse).getAchievementGroups();
            if (groups != null) {
                for (UserAchievementGroup group : groups) {
                    for (UserAchievement userAchievement : group.getAchievementList()) {
                        if (userAchievement.getAchievementType() == achievement) {
                            return userAchievement.getValueDefault();
                        }
                    }
                }
            }
        }
        return 0;
    }
}
