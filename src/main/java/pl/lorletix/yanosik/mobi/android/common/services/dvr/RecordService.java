package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.SurfaceView;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;

/**
 * Klasa serwisu.
 */
public class RecordService extends Service {

    /**
     * Pole i incjalizacja interfejsu binder.
     */
    private final IBinder binder = new RecordBinder(this);

    /**
     * Pole i inicjalizacja serwisu.
     */
    private DvrRecordService recorder;

    /**
     * Flaga stanu serwisu.
     */
    public static boolean running = false;

    /**
     * Metoda realizująca stworzenie serwisu. Wywołana przed metodą
     * onStartCommand(Intent, int, int) oraz onBind(Intent).
     * Wywołana raz podczas tworzenia serwisu.
     */
    @Override
    public void onCreate() {
        // Every other method uses recorder without a null check. It is assigned only here, and
        // this runs before any client can bind to or start the service.
        super.onCreate();
        recorder = new DvrRecordService();
        recorder.start();
    }

    /**
     * Metoda wywoływana przy odłączaniu klientów od serwisu.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        // The default returns false, so onRebind is not called when clients bind again later.
        return super.onUnbind(intent);
    }

    /**
     * Metoda realizująca przekazanie zdarzenia na listenera.
     */
    public void setListener(RecordListener event) {
        recorder.setStatusListener(event);
    }

    /**
     * Metoda, która wywoływana jest w momencie gdy serwis
     * przestaje być wykorzystywany.
     * Przed zatrzymaniem serwisu.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        recorder.destroy();
        // unmute after destroy service
        SoundPlayer.muteStream(false);
    }

    /**
     * Metoda przekazująca polecenie nagrywania do rejestratora.
     */
    public void startRecording() {
        recorder.postStopRecording();
    }

    /**
     * Metoda realizująca konfigurację.
     */
    public void configure(int quality, boolean isRecoderMicro, boolean isRecoderCamera) {
        recorder.postSaveRecording(quality, isRecoderMicro, isRecoderCamera);
    }

    /**
     * Metoda realizująca przesłanie podglądu.
     */
    public void attachPreview(SurfaceView preview) {
        recorder.postChangePreview(preview);
    }

    /**
     * Metoda realizująca usunięcie podglądu.
     */
    public void detachPreview(SurfaceView preview) {
        recorder.postRestartPreview(preview);
    }

    /**
     * Metoda przekazująca polecenie nagrywania do rejestratora.
     */
    public void stopRecording() {
        recorder.postStartRecording();
    }

    /**
     * Metoda zwraca binder do serwisu.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        // All clients get this same binder. A caller casts it to RecordBinder and calls
        // getService.
        return binder;
    }
}
