/*
 * Ordered list of the fourteen zoom levels, ZOOM_1 to ZOOM_14, with the current level and its
 * index kept in step. zoomIn and zoomOut move one step and return false at either end. setZoomType
 * jumps by type, and getZoomFor looks a level up without changing the current one. Each public
 * method that changes the level updates currentZoom and zoomIndex together, and MapService redraws
 * only when true comes back.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.style.ZoomStyle1;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.style.ZoomStyle10;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.style.ZoomStyle11;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.style.ZoomStyle12;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.style.ZoomStyle13;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.style.ZoomStyle14;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.style.ZoomStyle2;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.style.ZoomStyle4;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.style.ZoomStyle5;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.style.ZoomStyle6;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.style.ZoomStyle7;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.style.ZoomStyle8;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.style.ZoomStyle9;

public class ZoomLevels {

    protected ZoomLevel currentZoom;

    protected int zoomIndex;

    protected List<ZoomLevel> zoomList;

    /**
     * Leaves zoomList and currentZoom null. The protected fields must be filled before any zoom
     * method is called, since those methods read zoomList.
     */
    public ZoomLevels() {
    }

    /**
     * The index goes through setZoomIndex's clamp, so an out-of-range saved value still yields a
     * valid level.
     */
    public ZoomLevels(int index) {
        zoomList = new ArrayList<ZoomLevel>();

        zoomList.add(new ZoomLevel(ZoomType.ZOOM_1, new ZoomStyle1()));
        zoomList.add(new ZoomLevel(ZoomType.ZOOM_2, new ZoomStyle2()));
        // ZOOM_3 gets its own ZoomStyle2 instance, the same style class as ZOOM_2.
        zoomList.add(new ZoomLevel(ZoomType.ZOOM_3, new ZoomStyle2()));
        zoomList.add(new ZoomLevel(ZoomType.ZOOM_4, new ZoomStyle4()));
        zoomList.add(new ZoomLevel(ZoomType.ZOOM_5, new ZoomStyle5()));
        zoomList.add(new ZoomLevel(ZoomType.ZOOM_6, new ZoomStyle6()));
        zoomList.add(new ZoomLevel(ZoomType.ZOOM_7, new ZoomStyle7()));
        zoomList.add(new ZoomLevel(ZoomType.ZOOM_8, new ZoomStyle8()));
        zoomList.add(new ZoomLevel(ZoomType.ZOOM_9, new ZoomStyle9()));
        zoomList.add(new ZoomLevel(ZoomType.ZOOM_10, new ZoomStyle10()));
        zoomList.add(new ZoomLevel(ZoomType.ZOOM_11, new ZoomStyle11()));
        zoomList.add(new ZoomLevel(ZoomType.ZOOM_12, new ZoomStyle12()));
        zoomList.add(new ZoomLevel(ZoomType.ZOOM_13, new ZoomStyle13()));
        zoomList.add(new ZoomLevel(ZoomType.ZOOM_14, new ZoomStyle14()));

        // setZoomIndex sets only the index, so its returned level is stored here to keep the two
        // fields in step.
        currentZoom = setZoomIndex(index);
    }

    public ZoomLevel getCurrentZoom() {
        return currentZoom;
    }

    /**
     * Moves one step toward ZOOM_14; at index 13 of fourteen entries it returns false and changes
     * nothing.
     */
    public boolean zoomIn() {
        if (zoomIndex < (zoomList.size() - 1)) {
            zoomIndex++;
            currentZoom = zoomList.get(zoomIndex);

            return true;
        }

        return false;
    }

    /**
     * Moves one step toward ZOOM_1 and returns false at index 0.
     */
    public boolean zoomOut() {
        if (zoomIndex > 0) {
            zoomIndex--;
            currentZoom = zoomList.get(zoomIndex);

            return true;
        }

        return false;
    }

    /**
     * Returns false both when the type is already current and when no level has it, so a true
     * result means the level really changed.
     */
    public boolean setZoomType(ZoomType zoomLevelType) {
        for (int startindex = 0; startindex < zoomList.size(); startindex++) {
            if ((zoomList.get(startindex).getZoomType() == zoomLevelType) && (startindex != zoomIndex)) {
                currentZoom = zoomList.get(startindex);
                zoomIndex = startindex;

                return true;
            }
        }

        return false;
    }

    /**
     * An unknown type falls back to the current level rather than null.
     */
    public ZoomLevel getZoomFor(ZoomType type) {
        for (ZoomLevel zoom : zoomList) {
            if (zoom.getZoomType() == type) {
                return zoom;
            }
        }

        return currentZoom;
    }

    /**
     * Clamps the index into 0..size-1; with fourteen levels, -3 becomes 0 and 20 becomes 13. It
     * sets zoomIndex and returns the level but does not update currentZoom.
     */
    protected ZoomLevel setZoomIndex(int index) {
        if (index < 0) {
            index = 0;
        }

        if (index > (zoomList.size() - 1)) {
            index = zoomList.size() - 1;
        }

        this.zoomIndex = index;

        return zoomList.get(index);
    }

    public int getZoomIndex() {
        return zoomIndex;
    }

    /**
     * Generation of the map's blocks: it changes with the zoom step.
     */
    public int getMapGeneration() {
        return zoomIndex;
    }
}
