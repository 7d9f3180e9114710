/*
 * Keeps one analyzer's POI list, filtered by type, and routes its reports to the host under the
 * filter's list type. The constructor builds the filter and hands it to the subclass configure
 * hook. updatePois swaps in a new list but carries over section start and end POIs that already
 * have a known state. It then calls onPoisChanged while still holding the list's lock.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;

/**
 * Base for analyzers that keep a filtered POI list and report to the host under the filter's
 * PoiListType.
 */
public abstract class PoiAnalyzer {
    protected PoiAnalyzerListener host;
    protected List<AbstractPoi> pois = new ArrayList<>();
    private PoiFilter filter;

    public PoiAnalyzer(PoiAnalyzerListener host) {
        this.host = host;
        this.filter = new PoiFilter();
        // Called before subclass field initializers run, so overrides must not depend on their own
        // fields.
        configure(filter);
    }

    public void updatePois(List<AbstractPoi> pois) {
        AbstractPoi ghostStart = null;
        AbstractPoi ghostEnd = null;

        synchronized (this.pois) {
            // Only entries with a known section state are carried over. An end type fills ghostEnd
            // and any other type fills ghostStart, with the last one of each winning.
            for (AbstractPoi poi : this.pois) {
                if (poi.getSectionPoiState().equals(SectionPoiState.UNKNOWN)) {
                    continue;
                }
                if (poi.getPoiType().equals(PoiType.GAMING_SECTION_POI_END) || poi.getPoiType().equals(PoiType.SECTION_POI_END)) {
                    ghostEnd = poi;
                } else {
                    ghostStart = poi;
                }
            }
            this.pois.clear();
            for (AbstractPoi poi : pois) {
                PoiType type = poi.getPoiType();
                if (filter.accepts(type)) {
                    if (type.equals(PoiType.SECTION_POI_START) || type.equals(PoiType.GAMING_SECTION_POI_START)) {
                        // A start with the same id as the kept one is replaced by the kept object,
                        // so its state survives the update.
                        if (ghostStart != null && ghostStart.getPoiId() == poi.getPoiId()) {
                            this.pois.add(ghostStart);
                            continue;
                        }
                    } else if (type.equals(PoiType.SECTION_POI_END) || type.equals(PoiType.GAMING_SECTION_POI_END)) {
                        if (ghostEnd != null && ghostEnd.getPoiId() == poi.getPoiId()) {
                            this.pois.add(ghostEnd);
                            continue;
                        }
                    }
                    this.pois.add(poi);
                }
            }
            // Kept section POIs are appended even when the new list no longer has them or the
            // filter rejects their type.
            if (ghostEnd != null && !this.pois.contains(ghostEnd)) {
                this.pois.add(ghostEnd);
            }
            if (ghostStart != null && !this.pois.contains(ghostStart)) {
                this.pois.add(ghostStart);
            }
            onPoisChanged(this.filter.getType(), this.pois);

        }
    }

    public List<AbstractPoi> getPois() {
        synchronized (pois) {
            // Returns the live list, not a copy; the lock covers only this read.
            return this.pois;
        }
    }

    public PoiFilter getFilter() {
        return filter;
    }

    protected void sendPois(List<InformStatus> analyzers, boolean reset) {
        host.notifyStateListeners(filter.getType(), analyzers, reset);
    }

    protected void requestRefresh() {
        host.launchMainActivity(filter.getType());
    }

    protected abstract void configure(PoiFilter filter);

    public abstract void onPoisChanged(PoiListType type, List<AbstractPoi> pois);

    public abstract void onLocationChanged(Location location);

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onTimeChanged(long seconds);

    public abstract void onDistanceChanged(int seconds);

    public abstract void reset();
}
