package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;

/**
 * Interfejs wyników wyszukiwania tras autostop
 * <p/>
 * Interface for autostop route search results
 */
public interface TrackLocationListener {
    
    /**
     * Performs on finding route with autostop 
     * 
     * @param tracks znalezione trasy autostop
     *               The tracks found
     */
    public void onTracksFound(List<AutostopRoute> tracks);
    
    /**
     * Performs on starting searching for autostop's route
     */
    public void onSearchStarted();
    
}
