/*
 * Shows the About screen: the app version, a build label, the last map-data update date and
 * feedback links chosen by build flavor (BlackBerry, beta or standard). Click handlers open the
 * changelog or website in WebInfoActivity, compose an email, or share an encrypted log and a CSV
 * track export as attachments. The activity binds to NetworkService in onResume and unbinds in
 * onPause, so the connection and message listener exist only while it is in the foreground. In DVR
 * (Navroad) mode the title tap handler counts taps to switch simulator demo mode on or off.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import com.lormebex.aztec.AztecCaptureActivity;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.AppVersion;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapVersionChecker;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SimpleRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.simulator.SimulatorController;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.services.track.TrackDatabase;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.logging.AppLogger;

public class AboutActivity extends SettingsBaseActivity {


    private TextView versionView;
    private Context context;
    /**
     * Taps counted towards the three-tap demo toggle; reset to 0 after a toggle or a late tap.
     */
    private int dvrTapCount = 0;

    /**
     * Time of the first tap in the current sequence; later taps are measured against it, not
     * against the previous tap.
     */
    private long lastTapTime = 0;
    NetworkService networkService;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_about);
        setTitle(StringRes.menu_about);
        context = this;

        int versionCode = AppVersion.versionCode;
        String version = AppVersion.versionName;

        String title = getString(StringRes.version) + " " + version;
        // For example, version name 1.2 and code 45 give "v.1.2.45.13 ". The trailing space
        // separates any debug or beta suffix that follows.
        String full_version_name = String.format("v.%s.%s.%s ", version, versionCode, 13);
        String mapDataLastActualizactionText = String.format(getString(StringRes.map_data_last_actualizaction), MapVersionChecker.getLastUpdateDate());
        TextView mapDataLastActualization = (TextView) findViewById(ResourceIds.about_mapDataLastActualization);
        mapDataLastActualization.setText(mapDataLastActualizactionText);

        // Both flags can append, so a debug beta build reads "v.1.2.45.13 debugbeta".
        if (AppConfig.debug) {
            full_version_name = full_version_name + "debug";
        }
        if (AppConfig.beta) {
            full_version_name = full_version_name + "beta";
        }

        versionView = (TextView) findViewById(ResourceIds.about_version);
        versionView.setText(title);

        TextView fullVersionView = (TextView) findViewById(ResourceIds.about_versionFullName);
        fullVersionView.setText(full_version_name);

        // BlackBerry takes priority over beta. For a standard build the email text keeps whatever
        // the layout defines.
        if (AppConfig.blackberry) {
            TextView yanosikEmailView = (TextView) findViewById(ResourceIds.about_yanosikEmail);
            yanosikEmailView.setText(StringRes.yanosik_email_blackberry);
        } else if (AppConfig.beta) {
            TextView yanosikEmailView = (TextView) findViewById(ResourceIds.about_yanosikEmail);
            yanosikEmailView.setText(StringRes.yanosik_email_android_beta);
        }

        // The changelog row is hidden when the config says so or in DVR Navroad mode. Its parent
        // then gets MATCH_PARENT with weight 3 to fill the freed space.
        if (AppConfig.getConfigItemC().isChangelogHidden() || AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            findViewById(ResourceIds.about_changeLog).setVisibility(View.GONE);
            ((LinearLayout) findViewById(ResourceIds.about_changeLog).getParent()).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 3.0f));
        }

        // Long press on the title is handled by a separate listener class that holds this
        // activity.
        findViewById(ResourceIds.about_title).setOnLongClickListener(new AboutLongClickListener(this));
    }

    public void onChangelogClick(View view) {
        String asset_page;
        // Same flavor priority as the email text: BlackBerry first, then beta, then the standard
        // Android page.
        if (AppConfig.blackberry) {
            asset_page = "changelog_blackberry.html";
        } else if (AppConfig.beta) {
            asset_page = "changelog_beta_android.html";
        } else {
            asset_page = "changelog_android.html";
        }

        Intent i = new Intent(this, WebInfoActivity.class);
        i.putExtra("web_info_title", StringRes.yanosik_change_log);
        i.putExtra("asset_page", asset_page);
        startActivity(i);
        // navigateHome runs after the WebInfoActivity intent is started.
        navigateHome();
    }

    public void onLicenceClick(View view) {
        LicenceLauncher.openLicence(this);
    }

    public void onWebSiteClick(View view) {
        try {
            Intent i = new Intent(this, WebInfoActivity.class);

            i.putExtra("web_info_title", StringRes.app_name);
            i.putExtra("http_page", "http://" + getString(StringRes.yanosik_site));
            startActivity(i);
            navigateHome();
        } catch (Exception e) {
            DebugLog.error("AboutActivity - > about_page", e);
        }
    }

    public void onEmailClick(View view) {
        try {
            String emailTo;
            String emailSubject;

            // Recipient and subject follow the same flavor priority. Beta uses the Android subject
            // but the beta address.
            if (AppConfig.blackberry) {
                emailTo = getString(StringRes.yanosik_email_blackberry);
                emailSubject = getString(StringRes.email_subject_blackberry);
            } else if (AppConfig.beta) {
                emailTo = getString(StringRes.yanosik_email_android_beta);
                emailSubject = getString(StringRes.email_subject_android);
            } else {
                emailTo = getString(StringRes.yanosik_email_android);
                emailSubject = getString(StringRes.email_subject_android);
            }

            String version = " (" + AppVersion.versionName + ")";
            // For example, subject S and version 1.2 on a beta build give "S (1.2) Beta".
            emailSubject += version;

            if (AppConfig.beta) {
                emailSubject += " Beta";
            }

            Intent Email = new Intent(Intent.ACTION_SEND);
            Email.setType("plain/text");
            Email.putExtra(Intent.EXTRA_EMAIL, new String[]{emailTo});
            Email.putExtra(Intent.EXTRA_SUBJECT, emailSubject);

            startActivity(Email);

        } catch (Exception e) {
            DebugLog.error("AboutActivity - about_page", e);
        }
    }

    public void onAboutClick(View view) {
        // In DVR mode, three taps within 3 seconds toggle the demo (simulator) mode
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            // Taps at 0, 1000 and 2000 ms count 1, 2 and 3 and toggle demo mode. A tap at 3500 ms
            // after the first resets the count to 0 without starting a new sequence; the next tap
            // does that.
            long now = System.currentTimeMillis();
            if (dvrTapCount == 0) {
                lastTapTime = System.currentTimeMillis();
                dvrTapCount++;
            } else {
                if (now < (lastTapTime + 3000)) {
                    dvrTapCount++;
                } else {
                    dvrTapCount = 0;
                }

                if (dvrTapCount == 3) {
                    dvrTapCount = 0;
                    // DVR_DEMO_MODE holds the current state. Each toggle flips it, shows a toast
                    // and closes the screen.
                    if (!AppPreferences.getBoolean(PreferenceKey.DVR_DEMO_MODE)) {
                        SimulatorController.runAndWait();
                        Toast.makeText(context, StringRes.dvr_simulator_mode, Toast.LENGTH_SHORT).show();
                        AppPreferences.putBoolean(PreferenceKey.DVR_DEMO_MODE, true);
                        this.finish();
                    } else {
                        Toast.makeText(context, StringRes.dvr_simulator_mode_off, Toast.LENGTH_SHORT).show();
                        SimulatorController.stopSimulator();
                        AppPreferences.putBoolean(PreferenceKey.DVR_DEMO_MODE, false);
                        this.finish();
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unbindService in onPause; BIND_AUTO_CREATE starts the service if it is not
        // running.
        bindService(new Intent(getApplicationContext(), NetworkService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // unbindService throws IllegalArgumentException when the connection is not bound; it
            // is logged so onPause still goes on to remove the listener.
            unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
            DebugLog.error(e);
        }
        // networkService is not assigned in this class; the listener is only removed when it has
        // been set.
        if (networkService != null) {
            networkService.removeListener(networkListener);
        }
    }

    /**
     * The connection and listener are created once per activity instance and reused for every bind
     * and unbind cycle.
     */
    private ServiceConnection serviceConnection = new AboutServiceConnection(this);

    MessageListener networkListener = new AboutMessageListener(this);

    public void onReportClick(View view) {
        // A report needs a registration key, which is used both to encrypt the log and to export
        // the track CSV.
        if (!AztecCaptureActivity.isRegistrationKeyEmpty()) {
            TrackDatabase db = TrackDatabase.getInstance(getApplicationContext());
            String path = AppLogger.saveEncryptedLog(AztecCaptureActivity.getRegistrationKey());
            String zipTrack = db.exportCsv(AztecCaptureActivity.getRegistrationKey());
            // Either export may return null. Only when both are null is nothing sent.
            if (path == null && zipTrack == null) {
                Toast.makeText(this, StringRes.betatest_send_no_data, Toast.LENGTH_SHORT).show();
            } else {
                Activation a = Activation.getInstance();
                StringBuilder b = new StringBuilder();
                // The body is a " ; "-separated line: platform, manufacturer, model, SDK level,
                // release, nick, "lat,lon" (or "0,0" without a location) and the SNTP time.
                b.append("ANDROID").append(" ; ");
                b.append(Build.MANUFACTURER).append(" ; ");
                b.append(Build.MODEL).append(" ; ");
                b.append(Build.VERSION.SDK_INT).append(" ; ");
                b.append(Build.VERSION.RELEASE).append(" ; ");
                b.append(a.getNick()).append(" ; ");
                if (LocationController.getBestLocation() == null)
                    b.append(0).append(",").append(0).append(" ; ");
                else
                    b.append(LocationController.getBestLocation().getLatitude()).append(",")
                            .append(LocationController.getBestLocation().getLongitude()).append(" ; ");
                b.append(SntpClock.now());

                Intent i = new Intent(Intent.ACTION_SEND_MULTIPLE);
                ArrayList<Uri> fileUris = new ArrayList<Uri>();
                i.setType("text/xml");
                i.putExtra(android.content.Intent.EXTRA_EMAIL,
                        new String[]{getString(StringRes.yanosik_email_android_beta)});
                i.putExtra(android.content.Intent.EXTRA_TEXT, b.toString());
                i.putExtra(
                        android.content.Intent.EXTRA_SUBJECT,
                        String.format(
                                getString(StringRes.betatest_send_report_email_title),
                                AppVersion.versionName + (AppConfig.beta ? "b" : "")));
                if (path != null)
                    fileUris.add(Uri.parse("file://" + path));
                if (zipTrack != null)
                    fileUris.add(Uri.parse("file://" + zipTrack));
                i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
                // The chooser lets the user pick the app that sends the report to the beta
                // address.
                startActivity(Intent.createChooser(i, getString(StringRes.betatest_send_report_dialog_title)));
            }
        } else {
            // Without a key the user is told about the account error, and a request is sent
            // through the bound service.
            Toast.makeText(this, StringRes.account_error, Toast.LENGTH_SHORT).show();
            if (AztecCaptureActivity.isRegistrationNameEmpty() || AztecCaptureActivity.isRegistrationKeyEmpty()) {
                networkService.send(new SimpleRequestMessage(), 3, 0,
                        5000);
            }
        }
    }
}
