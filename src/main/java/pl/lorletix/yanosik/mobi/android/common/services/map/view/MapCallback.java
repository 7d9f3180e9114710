/*
 * Hands over a new navigation path; BlockLayer implements it by copying the list and redrawing.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import java.util.List;

/**
 * Receives the navigation path to draw.
 */
public interface MapCallback {

    void onPathsUpdated(List<PathSegment> segments);
}
