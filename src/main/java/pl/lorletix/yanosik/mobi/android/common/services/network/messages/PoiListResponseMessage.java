/*
 * Turns a serialized POI list response into model objects. parseFrom decodes PoiListResponseProto,
 * wraps each PoiMessage in a Poi and appends it to a list that getPois exposes. When the shared
 * SimulatorController.paused flag is set, it also appends three fixed action POIs and then every
 * POI held in SimulatorController.pois.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.PoiListResponseProto;
import pl.lorletix.messages.PoiMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PoiTypeAction;
import pl.lorletix.yanosik.mobi.android.common.services.simulator.SimulatorController;

public class PoiListResponseMessage extends NetworkMessage2 {

    /**
     * Filled only by parseFrom, which appends and never clears, so parsing twice into one instance
     * keeps the earlier entries.
     */
    private List<AbstractPoi> pois;


    public PoiListResponseMessage() {
        pois = new ArrayList<AbstractPoi>();
    }


    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        PoiListResponseProto poiListResponse = PoiListResponseProto.parseFrom(data);
        for (PoiMessage poi : poiListResponse.getPoisList()) {
            pois.add(new Poi(poi));
        }

        // Extra POIs go after the server's entries, so server POIs keep their indices; for
        // example, with two decoded POIs the fixed ones land at indices 2, 3 and 4.
        if (SimulatorController.paused) {

            // kolizja wersja 50km
            Poi startPoi = new Poi();
            startPoi.setSpeedLimit(50);
            startPoi.setPoiId(99999);
            startPoi.setPoiActionType(PoiTypeAction.ACCIDENT);
            startPoi.setPoiType(PoiType.ACTION_POI);
            startPoi.setCoordinates(new Coordinates(52.431208, 16.954298));
            startPoi.setMiniature(false);

            Poi startPoi2 = new Poi();
            startPoi2.setSpeedLimit(50);
            startPoi2.setPoiId(99998);
            startPoi2.setPoiActionType(PoiTypeAction.SCHOOL);
            startPoi2.setPoiType(PoiType.ACTION_POI);
            startPoi2.setCoordinates(new Coordinates(52.434274, 16.942505));
            startPoi2.setMiniature(false);

            Poi startPoi3 = new Poi();
            startPoi3.setSpeedLimit(50);
            startPoi3.setPoiId(99997);
            startPoi3.setPoiActionType(PoiTypeAction.SCHOOL);
            startPoi3.setPoiType(PoiType.ACTION_POI);
            startPoi3.setCoordinates(new Coordinates(52.432083, 16.949557));
            startPoi3.setMiniature(false);


            // Added in id order 99999, 99998, 99997, followed by the simulator's list as it stands
            // at parse time.
            pois.add(startPoi);
            pois.add(startPoi2);
            pois.add(startPoi3);

            pois.addAll(SimulatorController.pois);

        }
    }


    /**
     * @return the pois
     */
    public List<AbstractPoi> getPois() {
        // Returns the internal list itself, so changes a caller makes are seen by later reads.
        return pois;
    }


}
