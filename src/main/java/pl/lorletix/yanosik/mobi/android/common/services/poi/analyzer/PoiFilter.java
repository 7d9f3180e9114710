/*
 * Per-analyzer filter holding a list type label, the POI types to accept and a maximum distance
 * that defaults to Integer.MAX_VALUE. With no allowed types added, accepts rejects everything, and
 * a null type is always rejected.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;

public class PoiFilter {
    private PoiListType type;
    private List<PoiType> allowedTypes = new ArrayList<>();
    private int maxDistance = Integer.MAX_VALUE;

    public void setType(PoiListType type) {
        this.type = type;
    }

    public PoiListType getType() {
        return type;
    }

    public void addAllowedTypes(List<PoiType> allowedTypes) {
        // Appends to the allowed types; duplicates are harmless because accepts only checks
        // containment.
        this.allowedTypes.addAll(allowedTypes);
    }


    public boolean accepts(PoiType poiType) {
        if (poiType == null)
            return false;
        return allowedTypes.contains(poiType);
    }

    public int getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }


}
