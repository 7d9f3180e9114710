/*
 * Shows a highway notice chosen by Intent extras and sends highway survey ratings. The "name"
 * extra picks a Highway and its logos, and the "type" extra picks one of three layouts: entering,
 * leaving, or a jam, which also plays a sound. Notices other than a jam get a one-shot 7-second
 * timer running HighwayInfoTimeoutTask. A survey click builds a request with the in and out times,
 * a rate and the stored coordinates, sends it through NetworkService, clears HighwayDatabase and
 * finishes. Location and network services are bound in onCreate, and onDestroy removes their
 * listeners and unbinds them.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Timer;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.highway.Highway;
import pl.lorletix.yanosik.mobi.android.common.services.highway.HighwayDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.highway.HighwayType;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ApiVersion;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SHSetSurveyRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiSoundNotifier;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

/**
 * Covers the one-argument Html.fromHtml calls below, which newer Android versions deprecate.
 */
@SuppressWarnings("deprecation")
public class HighwayInfoActivity extends AppActivity {

    /**
     * The connection and listener objects are built with this activity; onDestroy removes each
     * listener and unbinds each connection only when its service field is non-null.
     */
    private ServiceConnection locationConnection = new HighwayInfoLocationServiceConnection(this);
    LocationService locationService;
    LocationCallback locationListener = new HighwayInfoLocationListener(this);

    HighwayDatabase highwayManager;
    private ServiceConnection networkConnection = new HighwayInfoNetworkServiceConnection(this);
    NetworkService networkService;
    MessageListener networkListener = new HighwayInfoMessageListener(this);
    private String pendingName = "";
    /**
     * Stays "" when the Intent has no extras, so no layout branch matches.
     */
    String highwayType = "";
    private int surveyIndex = 0;
    /**
     * Bundle.getLong returns 0 for a missing key, so a survey sends 0 for an absent time.
     */
    private long inTimestamp = 0;

    private long outTimestamp = 0;

    /**
     * Created only for notices other than a jam, and cancelled by a survey click.
     */
    Timer closeTimer;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_highway_info);

        bindService(new Intent(MainApplication.getContext(), LocationService.class), locationConnection,
                Context.BIND_AUTO_CREATE);
        // Shared instance, opened with the application context.
        highwayManager = HighwayDatabase.getInstance(MainApplication.getContext());

        bindService(new Intent(MainApplication.getContext(), NetworkService.class), networkConnection,
                Context.BIND_AUTO_CREATE);

        ((TextView) findViewById(ResourceIds.highway_info)).setAutoLinkMask(Linkify.PHONE_NUMBERS);

        // Any exception here, such as from a missing "name" or "type" extra, skips the remaining
        // setup, including the close-button listener, and is only logged.
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                Bundle extras = getIntent().getExtras();
                String name = extras.getString("name");

                highwayType = extras.getString("type");
                // getInt gives 0 when the key is missing; the value fills the placeholder in the
                // jam message.
                int pikietaz = extras.getInt("pikietaz");
                // A "highway_out" notice carries the times its survey reports.
                inTimestamp = extras.getLong("highway_in_time");
                outTimestamp = extras.getLong("highway_out_time");

                DebugLog.debug("Highway NAME: " + name);

                // Default, so an unknown name still yields texts, while the logos keep their
                // layout images.
                Highway highway = HighwayType.A1_AMBERONE.createHighway();
                if (name.equals("A1AmberOne")) {
                    highway = HighwayType.A1_AMBERONE.createHighway();
                    ((ImageView) findViewById(ResourceIds.highway_logo)).setImageResource(DrawableRes.highway_amberone);
                    ((ImageView) findViewById(ResourceIds.highway_emergency_logo))
                            .setImageResource(DrawableRes.highway_amberone);
                }
                if (name.equals("A2Wlkp")) {
                    highway = HighwayType.A2_WLKP.createHighway();
                    ((ImageView) findViewById(ResourceIds.highway_logo)).setImageResource(DrawableRes.highway_awsa);
                    ((ImageView) findViewById(ResourceIds.highway_emergency_logo)).setImageResource(DrawableRes.highway_aesa);
                }
                if (name.equals("A4Stalexport")) {
                    highway = HighwayType.A4_STALEXPORT.createHighway();
                    ((ImageView) findViewById(ResourceIds.highway_logo)).setImageResource(DrawableRes.highway_sam);
                    ((ImageView) findViewById(ResourceIds.highway_emergency_logo)).setImageResource(DrawableRes.highway_sam);
                }
                // Uses the same logos as A1AmberOne but its own Highway texts.
                if (name.equals("Hth")) {
                    highway = HighwayType.HTH.createHighway();
                    ((ImageView) findViewById(ResourceIds.highway_logo)).setImageResource(DrawableRes.highway_amberone);
                    ((ImageView) findViewById(ResourceIds.highway_emergency_logo))
                            .setImageResource(DrawableRes.highway_amberone);
                }

                // Entering and leaving show the logo and hide the sign and emergency logo; a jam
                // does the reverse. Any other type leaves the layout's own visibility and texts.
                if (highwayType.equals("highway_in")) {
                    ((ImageView) findViewById(ResourceIds.highway_logo)).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(ResourceIds.highway_sign)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ResourceIds.highway_emergency_logo)).setVisibility(View.GONE);
                    ((TextView) findViewById(ResourceIds.highway_header)).setText(Html.fromHtml(highway.getMessageIn()));
                    ((TextView) findViewById(ResourceIds.highway_info)).setText(Html.fromHtml(highway.getInfoIn()));


                } else if (highwayType.equals("highway_out")) {
                    ((ImageView) findViewById(ResourceIds.highway_logo)).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(ResourceIds.highway_sign)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ResourceIds.highway_emergency_logo)).setVisibility(View.GONE);

                    ((TextView) findViewById(ResourceIds.highway_header)).setText(Html.fromHtml(highway.getMessageOut()));
                    ((TextView) findViewById(ResourceIds.highway_info)).setText(Html.fromHtml(highway.getInfoOut()));


                } else if (highwayType.equals("highway_jam")) {
                    ((ImageView) findViewById(ResourceIds.highway_logo)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ResourceIds.highway_sign)).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(ResourceIds.highway_emergency_logo)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(ResourceIds.highway_header)).setText(Html.fromHtml(String.format(
                            highway.getMessageJam(), pikietaz)));
                    ((TextView) findViewById(ResourceIds.highway_info)).setText(Html.fromHtml(highway.getInfoJam()));
                    // Only jam notices play this sound.
                    PoiSoundNotifier.playSoundResource(SoundIds.turn_emergency_lights_on);
                }

                if (!highwayType.equals("highway_jam")) {
                    closeTimer = new Timer();
                    // One-shot run after 7000 ms; a jam notice stays until it is closed or a
                    // survey button is clicked.
                    closeTimer.schedule(new HighwayInfoTimeoutTask(this), 7000);
                }

            }

            ((Button) findViewById(ResourceIds.highway_button_close)).setOnClickListener(new HighwayInfoCloseClickListener(this));
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationService != null) {
            // Listener removed before unbinding, while the service reference is still valid.
            locationService.removeListener(locationListener);
            try {
                unbindService(locationConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            locationService = null;
        }
        if (networkService != null) {
            networkService.removeListener(networkListener);

            try {
                unbindService(networkConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            networkService = null;
        }
    }

    public void onSurveyClick(View view) {
        // Default 1 also covers any view id other than the four survey buttons; for example,
        // highway_survey_3 sets 3.
        int rate = 1;
        // Read before the database is cleared below.
        List mops = highwayManager.getCoordinates();

        if (view.getId() == ResourceIds.highway_survey_1) {
            DebugLog.debug("SURVEY highway_survey_1 ");
        } else if (view.getId() == ResourceIds.highway_survey_2) {
            rate = 2;
            DebugLog.debug("SURVEY highway_survey_2 ");
        } else if (view.getId() == ResourceIds.highway_survey_3) {
            rate = 3;
            DebugLog.debug("SURVEY highway_survey_3 ");
        } else if (view.getId() == ResourceIds.highway_survey_4) {
            rate = 4;
            DebugLog.debug("SURVEY highway_survey_4 ");
        }

        DebugLog.debug("SURVEY  inTimestamp: " + inTimestamp);
        DebugLog.debug("SURVEY  outTimestamp: " + outTimestamp);
        SHSetSurveyRequestMessage message = new SHSetSurveyRequestMessage();
        message.setInTime(inTimestamp);
        message.setOutTime(outTimestamp);
        message.setRate(rate);
        message.setSurveyType(ApiVersion.VERSION_2);

        // With null coordinates, the message is sent without any set.
        if (mops != null) {
            DebugLog.debug("SURVEY mops.size: " + mops.size());
            message.setMops(mops);
        } else {
            DebugLog.debug("SURVEY mops.size: 0");
        }
        // Needs networkService to have been set by its connection before the click.
        networkService.send(message, 2, 0, 5000);

        DebugLog.debug("SURVEY highwayDatabaseHandler.removeAll() surveyClick");
        // The stored data is cleared only after the message has been built and sent.
        highwayManager.deleteAll();
        if (closeTimer != null) {
            // Stops the pending close task so it does not run after this finish.
            closeTimer.cancel();
            closeTimer = null;
        }
        finish();
    }


}
