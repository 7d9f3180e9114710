/*
 * Tracks the points of interest currently being announced, keeping one NormalPoiInfo per poi in
 * infos and its InformStatus at the same index in queue, and pushes the queue through sendPois
 * whenever it changes. onPoiReady creates an info for each enabled, not-omitted poi.
 * onLocationChanged feeds each location to every info and then closes section-end pois deferred in
 * pendingPois. onPoi, reached directly or from NormalPoiInfo.closeInfo, marks the poi as shown and
 * omitted and closes its info. reset, onPause and onStop close the front entry; pause and stop
 * first report a cancel or a confirmation for it. The screen-on lock taken when an info is added
 * is released once infos becomes empty.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

import android.location.Location;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.notification.PersistentNotification;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ConfirmationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportPoiActionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiPreferences;
import pl.lorletix.yanosik.mobi.android.common.services.poi.SectionPoiAchievements;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.WakeLocks;

public class NormalPoiAnalyzer extends LocationPoiAnalyzer implements PoiCallback {

    /**
     * Infos being announced; index 0 is the front entry that reset, sendConfirmation and the
     * reorder callbacks act on.
     */
    private List<NormalPoiInfo> infos = new ArrayList<>();
    /**
     * Section-end pois whose closing is deferred to the next location update, where they are
     * matched against infos by id.
     */
    private final List<Poi> pendingPois = new ArrayList<>();
    // informing statuses, kept at the same indices as infos
    private List<InformStatus> queue;
    private int count = 0;

    public NormalPoiAnalyzer(PoiAnalyzerListener poiService) {
        super(poiService);
        queue = new LinkedList<>();
    }

    /**
     * Restricts this analyzer to the normal poi list, the alert types of list A and a maximum
     * distance of 7000.
     */
    @Override
    protected void configure(PoiFilter filter) {
        filter.setType(PoiListType.NORMAL_POI);
        filter.addAllowedTypes(AppConfig.getAlertTypes().getListA());
        filter.setMaxDistance(7000);
    }

    @Override
    protected void onPoiReady(Location l, Poi p) {
        List<AbstractPoi> list = this.pois;
        Iterator<NormalPoiInfo> iterator = infos.iterator();
        while (iterator.hasNext()) {
            NormalPoiInfo info = iterator.next();
            if (p.getPoiId() != info.getPoi().getPoiId()) {
                continue;
            }
            if (p.getPoiType() != info.getPoi().getPoiType()) {
                iterator.remove();
                queue.remove(info.getPoiInfo());
                continue;
            }
            if (p.getExtendedNotifyState() != AbstractPoi.ExtendedNotifyStateType.SHOWING) {
                return;
            }
            p.setExtendedNotify(AbstractPoi.ExtendedNotifyStateType.SHOWN);
            iterator.remove();
            queue.remove(info.getPoiInfo());
            break;
        }

        // A non-stationary speed camera passes even when its type is disabled in preferences.
        if (PoiPreferences.isPoiTypeEnabled(p.getPoiType()) || (p.getPoiType().equals(PoiType.SPEED_CAMERA) && !p.isStationary())) {
            DebugLog.debug("PoiAnalyzer - extended - onInformArea - " + p.getPoiType() + " | id: " + p.getPoiId() + " | -- isOmit -- " + p.isOmit());

            if (!p.isOmit()) {
                // A section start needs its matching end poi, looked up by id in the pois list, so
                // achievement tracking can start with both polygons.
                if (p.getSectionPoiState().equals(SectionPoiState.START_BEGIN)) {
                    Poi endPoi = findSectionEndPoi(list, p.getPoiId());
                    SectionPoiAchievements.startWithPolygons(p, endPoi);
                }
                NormalPoiInfo info = new NormalPoiInfo(this, p);
                InformStatus poiInfo = info.getPoiInfo();
                DebugLog.warning("NormalPoiAnalyzer - add " + p.getPoiType().toString());
                // Adding to queue and infos together keeps their indices aligned, which the
                // index-based removals elsewhere rely on.
                queue.add(poiInfo);
                infos.add(info);
                if (infos.size() >= 1) {
                    startInforming(l, p);

                }
                sendPois(queue, true);
            }
        }
    }

    private void startInforming(Location loc, Poi p) {
        DebugLog.warning("NormalPoiAnalyzer - onStartInforming");
        WakeLocks.startScreenOnLock();
        requestRefresh();
    }

    private void endInforming() {
        DebugLog.warning("NormalPoiAnalyzer - onEndInforming");
        PersistentNotification.dismissAuxiliary();
        WakeLocks.stopScreenOnLock();
    }

    @Override
    public void onLocationChanged(Location loc) {
        super.onLocationChanged(loc);
        synchronized (this.infos) {
            if (this.infos.size() > 0) {
                for (NormalPoiInfo info : this.infos) {
                    info.update(loc);
                }

                for (Poi pendingPoi : pendingPois) {
                    NormalPoiInfo matchedInfo = null;
                    // Searches from the back by id; the found index is also used to remove the
                    // matching status from queue, relying on the two lists being aligned.
                    int index = this.infos.size() - 1;
                    while (index >= 0) {
                        NormalPoiInfo info = this.infos.get(index);
                        if (pendingPoi.getPoiId() != info.getPoi().getPoiId()) {
                            index--;
                        } else {
                            queue.remove(index);
                            matchedInfo = info;
                            break;
                        }
                    }
                    if (matchedInfo != null) {
                        this.infos.remove(matchedInfo);
                        matchedInfo.stop();
                        onClose(matchedInfo);
                    }
                }
                // pendingPois is only cleared when there were infos to match; otherwise the
                // entries wait for a later update.
                pendingPois.clear();
            }
            // The queue is pushed on every location update, with or without infos.
            sendPois(queue, false);
        }
    }

    /**
     * Called after an info has already been removed from infos; noti may be null when reset found
     * nothing to close.
     */
    private void onClose(NormalPoiInfo noti) {
        if (noti != null) {
            Poi poi = noti.getPoi();
            // A poi closed without a user confirmation raises its type's click count.
            if (!poi.isUserClickConfirmed()) {
                poi.getPoiType().increaseClickCount();
            }
            DebugLog.debug("NormalPoiAnalyzer - onClose: " + poi.toString());
        }
        if (infos.size() == 0) {
            // Ending informing dismisses the auxiliary notification and releases the screen-on
            // lock taken in startInforming.
            endInforming();
        }
        sendPois(queue, true);
    }

    @Override
    public void onPoi(Poi p) {
        // Non-section-end pois are always recorded as shown; section-end pois only once their
        // state is END_CLOSE.
        if (!p.getPoiType().equals(PoiType.SECTION_POI_END) && !p.getPoiType().equals(PoiType.GAMING_SECTION_POI_END)) {
            shownPoiIds.add(p.getPoiId());
        } else if (p.getSectionPoiState().equals(SectionPoiState.END_CLOSE)) {
            shownPoiIds.add(p.getPoiId());
        }

        synchronized (this.pois) {
            // The matching entry, same id and type, is moved to the end of pois with omit set; the
            // break right after the change stops the loop from continuing over the modified list.
            for (AbstractPoi lp : this.pois) {
                if (lp.getPoiId() == p.getPoiId() && lp.getPoiType().equals(p.getPoiType())) {
                    this.pois.remove(lp);
                    lp.setOmit(true);
                    this.pois.add(lp);
                    break;
                }
            }
        }

        if (!p.getPoiType().equals(PoiType.SECTION_POI_END) && !p.getPoiType().equals(PoiType.GAMING_SECTION_POI_END)) {
            synchronized (this.infos) {
                int index = this.infos.size() - 1;

                while (index >= 0) {
                    NormalPoiInfo info = this.infos.get(index);
                    if (p.getPoiId() != info.getPoi().getPoiId()) {
                        --index;
                    } else {
                        // The size check keeps a queue that is shorter than infos from raising an
                        // exception at this index.
                        if (queue.size() > index) {
                            queue.remove(index);
                        }

                        this.infos.remove(info);
                        info.stop();
                        onClose(info);
                        break;
                    }
                }
            }

            return;
        }

        // section end pois are closed on the next location update
        pendingPois.add(p);
    }

    @Override
    public void reset() {
        if (infos.size() > 0) {
            NormalPoiInfo noti = infos.get(0);
            Poi p = noti.getPoi();
            if (!p.getPoiType().equals(PoiType.SECTION_POI_END) && !p.getPoiType().equals(PoiType.GAMING_SECTION_POI_END)) {
                shownPoiIds.add(p.getPoiId());
            } else if (p.getSectionPoiState().equals(SectionPoiState.END_CLOSE)) {
                shownPoiIds.add(p.getPoiId());
            }

            synchronized (this.pois) {
                for (AbstractPoi lp : this.pois) {
                    if (lp.getPoiId() == p.getPoiId() && lp.getPoiType().equals(p.getPoiType())) {
                        this.pois.remove(lp);
                        lp.setOmit(true);
                        this.pois.add(lp);
                        break;
                    }
                }
            }

            if (queue.size() > 0) {
                queue.remove(0);
            }

            if (infos.size() > 0) {
                noti = infos.remove(0);
                noti.stop();
                onClose(noti);
            }
        } else {
            if (queue != null) {
                queue.clear();
            }
            onClose(null);
        }
    }

    @Override
    public void onPause() {
        // Reports a cancel for the front poi, which also excludes its id, then closes it.
        sendConfirmation(false);
        reset();
    }

    @Override
    public void onStop() {
        // Reports a confirmation for the front poi, which also keeps onClose from raising its
        // click count, then closes it.
        sendConfirmation(true);
        reset();
    }

    @Override
    public void onDestroy() {
        synchronized (this.infos) {
            Iterator<NormalPoiInfo> it = this.infos.iterator();

            while (it.hasNext()) {
                NormalPoiInfo info = it.next();
                info.stop();
            }

            this.infos.clear();
            queue.clear();
            endInforming();
        }
    }

    /**
     * Does nothing without infos or without a GPS fix, since the report needs a position.
     */
    private void sendConfirmation(boolean confirm) {
        if (infos.size() > 0) {
            Location loc = LocationController.gpsLocation;
            if (loc != null) {
                NormalPoiInfo noti = infos.get(0);
                Poi p = noti.getPoi();
                p.setUserClickConfirmed(confirm);

                ConfirmationType confirmType = ConfirmationType.CONFIRM;
                if (!confirm) {
                    confirmType = ConfirmationType.CANCEL;
                    excludedPois.add(p.getPoiId());
                }

                ReportPoiActionRequestMessage message = new ReportPoiActionRequestMessage();
                message.setPosition(new GpsPosition(loc));
                message.setActionType(confirmType);
                message.setPoiId(p.getPoiId());
                message.setStationary(p.isStationary());
                message.setPoiType(p.getPoiType());
                NetworkSender.sendWithRetry(message, 3, 0);

            }
        }
    }

    @Override
    public void onDistanceChanged(int distance) {
        try {
            if (distance > 0 && distance < infos.size()) {
                NormalPoiInfo selectedPoi = infos.remove(distance);
                InformStatus selectedPoiInfo = queue.remove(distance);
                infos.add(0, selectedPoi);
                queue.add(0, selectedPoiInfo);
                sendPois(queue, true);
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    @Override
    public void onTimeChanged(long time) {
        try {
            // moves the entries of the poi with the given id to the front
            for (int i = 0; i < queue.size(); i++) {
                if (queue.get(i).getPoiId() == time) {
                    NormalPoiInfo selectedPoi = infos.remove(i);
                    InformStatus selectedPoiInfo = queue.remove(i);
                    infos.add(0, selectedPoi);
                    queue.add(0, selectedPoiInfo);
                    sendPois(queue, true);
                }
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }
}
