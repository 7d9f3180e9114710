package pl.lorletix.yanosik.mobi.android.common.services.autostop;

/**
 * Interfejs odpowiedzialny za utworzenie callbacka zwi??zanego ze stanem trasy
 * <p/>
 * Interface created for monitoring universal status of the route in autostop service
 */
public interface TrackStateListener {
    
    /**
     * Metoda wywo??ywana gdy wszystko przebieg??o bez b????du
     * <p/>
     * Performs when everything went fine
     */
    public void onTrackStateOk();
    
    /**
     * Metoda wywoływana gdy wystąpił błąd.
     * <p/>
     * Performs when an error occurred
     */
    public void onTrackStateError();
    
}
