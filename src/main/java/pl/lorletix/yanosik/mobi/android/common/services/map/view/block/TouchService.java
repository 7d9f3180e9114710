package pl.lorletix.yanosik.mobi.android.common.services.map.view.block;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MapProjection;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.ScreenToMapConverter;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Polygon;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.Orientation;
import pl.lorletix.yanosik.mobi.android.common.util.OrientationHelper;

/**
 * Handles touches on the map and notifies listeners about touched blocks
 *
 */
public class TouchService {

	/**
	 * Holds the last converted point. After handleTouch returns, it is the touch centre.
	 */
	private Coordinates lastTouch;
	private BlockManager blockManager;
	private ScreenToMapConverter projection;

	private List<TouchListener> listeners;

	/**
	 * Constructor of touch service
	 *
	 * @param mapProvider view of the map that should react on touch and its configuration details
	 * @param blockManager manager of already processed data (POI, Advert) from map
	 */
	public TouchService(MapProjection mapProvider, BlockManager blockManager) {
		this.blockManager = blockManager;
		projection = new ScreenToMapConverter(mapProvider);
		listeners = new ArrayList<>();
	}

	/**
	 * Service handle touch event on specific screen/map position
	 *
	 * @param screenX touched screen x point
	 * @param screenY touched screen y point
	 * @param getBlock if true get nearest block (POI, Advert), otherwise get only geo position on map
	 */
	public Coordinates handleTouch(float screenX, float screenY, boolean getBlock) {
		// Orientation is refreshed on every touch so that screen-to-map conversion follows the
		// current rotation.
		projection.setOrientation(getMapProvider());

		// The touch area is a screen rectangle from 50 left to 50 right, and from 80 above to 100
		// below the touch point. Corners go top-left, bottom-left, bottom-right, top-right.
		// Example: a touch at (200, 300) gives (150, 220), (150, 400), (250, 400), (250, 220).
		Polygon touchArea = new Polygon();
		lastTouch = projection.screenToCoordinates(screenX - 50, screenY - 80);
		touchArea.addCoordinates(lastTouch);

		lastTouch = projection.screenToCoordinates(screenX - 50, screenY + 100);
		touchArea.addCoordinates(lastTouch);

		lastTouch = projection.screenToCoordinates(screenX + 50, screenY + 100);
		touchArea.addCoordinates(lastTouch);

		lastTouch = projection.screenToCoordinates(screenX + 50, screenY - 80);
		touchArea.addCoordinates(lastTouch);

		// Converted last, so the corner values are overwritten. The centre is both the distance
		// origin and the return value.
		lastTouch = projection.screenToCoordinates(screenX, screenY);
		DebugLog.debug("TouchService - center: " + lastTouch.toString());

		// Listeners fire only when some block lies inside the area. The returned coordinates are
		// the same either way.
		if (getBlock) {
			final MapBlock block = blockManager.findNearestBlock(lastTouch, touchArea);
			if (block != null) {
				DebugLog.debug("TouchService - touch: " + block.getType() + ", " + block.getCoordinates());
				notifyListeners(block);
			}
		}

		return lastTouch;
	}

	private Orientation getMapProvider() {
		return OrientationHelper.getOrientation(MainApplication.getContext());
	}

	private void notifyListeners(MapBlock block) {
		// Runs on the caller's thread over the live list. A listener that adds or removes
		// listeners inside onBlockTouched makes this loop throw ConcurrentModificationException.
		for (TouchListener listener : listeners) {
			listener.onBlockTouched(block);
		}
	}

	/**
	 * Add listener that should be triggered when touch event appears
	 *
	 * @param listener
	 */
	public void addListener(TouchListener listener) {
		// Registering the same listener twice is ignored; identity is decided by equals.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * Remove listener that should be triggered when touch event appears
	 *
	 * @param listener
	 */
	public boolean removeListener(TouchListener listener) {
		// Returns true only if the listener was registered.
		return listeners.remove(listener);
	}
}
