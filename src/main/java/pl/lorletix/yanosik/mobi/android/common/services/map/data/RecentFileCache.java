/*
 * Keeps up to a fixed number of MetaFile entries in insertion order. add ignores nulls and
 * duplicates and, when over capacity, drops the oldest entry; with capacity 25, the 26th add
 * removes index 0. find does not reorder entries, so eviction follows insertion, not use.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MetaFile;

public class RecentFileCache {
    private int capacity;
    private List<MetaFile> entries;

    public RecentFileCache(int capacity) {
        this.capacity = capacity;
        this.entries  = new ArrayList<>();
    }

    public MetaFile find(MapFile mapFile) {
        for (MetaFile entry : entries) {
            if (entry != null) {
                // An entry matches on data type, with section X against layer, section Y against
                // posX and section Z against posY.
                if (entry.getMapFormat() == mapFile.getType() &&
                        entry.getSectionX() == mapFile.getLayer() &&
                        entry.getSectionY() == mapFile.getPosX() &&
                        entry.getSectionZ() == mapFile.getPosY()) {
                    return entry;
                }
            }
        }
        return null;
    }

    public void add(MetaFile file) {
        if (file != null && !entries.contains(file)) {
            entries.add(file);
            if (entries.size() > capacity) {
                entries.remove(0);
            }
        }
    }

    public void clear() {
        entries.clear();
    }
}
