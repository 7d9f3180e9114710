/*
 * Follows the device position and, for its tile, asks a DataProvider for two segment blocks and
 * one index block, then runs a background search for the nearest road segment and broadcasts its
 * limit through NearestSegmentSystem. updateLocation stores the position and tile indices in
 * fields that processPosition, SpeedLimitTask and the load callbacks all read. onBlockLoaded fills
 * the validator's segment cache, and onBlockLoadFinished records the index file's tile and path so
 * the worker can open it. startSearch starts a new worker only when no earlier one is alive. stop
 * interrupts the worker, clears the provider and resets the broadcast state.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.segments;

import android.location.Location;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.GeoPoint;
import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.RoadSegment;
import pl.lorletix.yanosik.mobi.android.common.roadindex.search.QuadTreeFile;
import pl.lorletix.yanosik.mobi.android.common.roadindex.search.RoadSegmentFinder;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.BlockLoadListener;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.LoadStatus;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPosition;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MapProjection;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.TileMath;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.ZoomLevels;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.BlockTile;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class FollowSegments implements BlockLoadListener {

    /**
     * Holds the last location's bearing truncated to a short; findRoadSegment receives it as its
     * second argument.
     */
    private short speedLimit;

    private GeoPoint position;
    private MapProjection view;
    /**
     * Package-private so that SpeedLimitTask can check it from the worker thread.
     */
    SegmentValidator validator;
    private SegmentKeyCache keyCache;
    /**
     * The search thread; startSearch starts no new one while this one is alive, and
     * findNearestSegment clears it when the search ends.
     */
    private Thread worker;
    /**
     * Last segment broadcast; used to skip sending the same limit again.
     */
    private RoadSegment currentResult;
    private DataProvider dataProvider;

    /**
     * Tile indices at level 4 for the last location; package-private for SpeedLimitTask, and
     * recorded as layer and index in the index cache.
     */
    int lonTile;
    int latTile;

    /**
     * The three blocks are reused: processPosition clears and refills them on each new request.
     */
    private BlockTile indexBlock;
    private BlockTile segmentBlock;
    private BlockTile secondSegmentBlock;


    /**
     * Registering this object with its own provider routes block and batch-finished callbacks back
     * here; the blocks start at tile 0,0.
     */
    public FollowSegments(MapProjection view, ZoomLevels zoomLevels) {
        this.dataProvider = new DataProvider(MainApplication.context);
        this.dataProvider.addListener(this);
        this.view = view;
        this.position = new GeoPoint();
        this.keyCache = new SegmentKeyCache(zoomLevels);
        this.validator = new SegmentValidator();
        this.indexBlock = new BlockTile(0, 0);
        this.segmentBlock = new BlockTile(0, 0);
        this.secondSegmentBlock = new BlockTile(0, 0);
    }

    public void stop() {
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }

        dataProvider.clearAll();

        NearestSegmentSystem.release();
    }

    /**
     * Latitude and longitude are narrowed from double to float before the tile indices are
     * computed from them.
     */
    public void updateLocation(Location location) {
        position.setLatitude((float) location.getLatitude());
        position.setLongitude((float) location.getLongitude());

        this.speedLimit = (short) location.getBearing();

        lonTile = TileMath.tileIndexX(position.getLongitude(), 4);
        latTile = TileMath.tileIndexY(position.getLatitude(), 4);

        DebugLog.debug("Follow Segments updatae location");
        processPosition(position);
    }

    public void processPosition(GeoPoint currentPosition) {
        int z14number = TileMath.pointKey(position);

        // With an unchanged key and a matching or loading index, search directly; otherwise request the blocks again.
        if (!keyCache.keyChanged(currentPosition)
                && (validator.getIndexCache().matches(lonTile, latTile) || validator.getIndexCache().isLoaded())) {
            // keyChanged stores the new key as a side effect, so the next call at the same key
            // reports no change even if this request fails.
            startSearch();
        } else {
            // All three blocks share the same tile and pointKey number; the index block and the
            // first segment block use zoom 3, the second segment block zoom 4.
            List<BlockTile> segmentsList = new ArrayList<>();

            indexBlock.clearNumbers();
            secondSegmentBlock.clearNumbers();
            segmentBlock.clearNumbers();
            indexBlock.setBlock(lonTile, latTile);
            indexBlock.addNumber(z14number);
            indexBlock.setZoom(3);
            segmentsList.add(indexBlock);
            secondSegmentBlock.setBlock(lonTile, latTile);
            secondSegmentBlock.addNumber(z14number);
            secondSegmentBlock.setZoom(4);
            segmentBlock.setBlock(lonTile, latTile);
            segmentBlock.addNumber(z14number);
            segmentBlock.setZoom(3);

            // The segment cache is emptied so that only blocks from this request fill it. While
            // the loaded flag is set, an unchanged key leads to startSearch rather than a second
            // request.
            validator.getSpeedLimitCache().clear();
            validator.getIndexCache().setLoaded(true);

            List<MapFile> files = new ArrayList<MapFile>();

            files.add(new MapFile(MapDataType.SEGMENTS_2, segmentBlock, this));
            files.add(new MapFile(MapDataType.SEGMENTS_2, secondSegmentBlock, this));
            files.add(new MapFile(MapDataType.INDICES_SEGMENTS, indexBlock, this));

            dataProvider.loadRequests(files);
        }
    }

    /**
     * The tile's pointKey is what SpeedLimitTask passes on to the validator's data check.
     */
    private void startSearch() {
        if (worker == null || !worker.isAlive()) {
            final int tileNumber = TileMath.pointKey(position);

            worker = new Thread(new SpeedLimitTask(this, tileNumber));
            worker.start();
        }
    }

    /**
     * Runs on the worker thread. It opens the index file at the recorded path, which throws if the
     * file is missing, and resolves segment ids against the cache through SegmentLookup. A found
     * segment is broadcast only when there is no earlier result, the limit differs, or the system
     * is inactive. For example, a previous 50 with a new 50 while active sends nothing, but a new
     * 70 is sent. When nothing is found, nothing is broadcast and currentResult keeps the previous
     * segment.
     */
    void findNearestSegment(NearestSegmentCache mercatorSegments, String indicesPath) throws FileNotFoundException {

        QuadTreeFile indicesFile = new QuadTreeFile(indicesPath);
        SegmentLookup segmentLookup = new SegmentLookup(this, mercatorSegments);
        RoadSegmentFinder finder = new RoadSegmentFinder(indicesFile, segmentLookup);
        RoadSegment segment = finder.findRoadSegment(position, speedLimit);

        if (segment != null) {
            if (currentResult == null
                    || currentResult.getSpeedLimit() != segment.getSpeedLimit()
                    || !NearestSegmentSystem.isActive()) {

                NearestSegmentSystem.send(segment);
                currentResult = segment;
            }
            DebugLog.debug("Follow Segments nearest Segment Founded " + segment.toString());
        } else {
            DebugLog.debug("Follow Segments nearest Segment null");
            segment = currentResult;
        }

        // Clearing the reference lets the next startSearch create a fresh thread.
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }


    @Override
    public void onBlockLoaded(MapFile file, GeoPosition data) {
        // Only SEGMENTS_2 blocks feed the segment cache; index blocks are handled in
        // onBlockLoadFinished.
        if (file.getType().equals(MapDataType.SEGMENTS_2)) {
            DebugLog.debug("Follow Segments get Segments2" + file.toString());
            validator.getSpeedLimitCache().addSegments(data);
        }
    }

    @Override
    public void onBlockLoadFinished(MapFile file) {
        DebugLog.debug("Follow Segments  onIndexFileCompleted before" + file.toString());
        // On success, the tile fields are read at finish time, not at request time, together with
        // the file's path. The loaded flag is cleared in both cases, so later an unchanged key
        // takes the search path only if the recorded tile matches.
        if (file.getType().equals(MapDataType.INDICES_SEGMENTS)) {
            if (file.getState().equals(LoadStatus.ERROR_LOADING)) {
                DebugLog.debug("Follow Segments  onIndexFileError" + file.toString());
            } else {
                DebugLog.debug("Follow Segments  onIndexFileCompleted" + file.toString());
                validator.getIndexCache().setLayer(lonTile);
                validator.getIndexCache().setIndex(latTile);
                validator.getIndexCache().setSegmentName(file.getPath());
            }
            validator.getIndexCache().setLoaded(false);
        }
    }

    /**
     * After this, the next keyChanged call reports a change, so the next processPosition requests
     * the blocks again.
     */
    public void resetKeys() {
        keyCache.reset();
    }
}
