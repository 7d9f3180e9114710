/*
 * Sorts File objects by lastModified, newest first, for DvrShareManager.loadVideoFiles, so index 0
 * is the latest saved video; equal times give 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import java.io.File;
import java.util.Comparator;

class ShareFileComparator implements Comparator<Object> {
    final DvrShareManager owner;

    ShareFileComparator(DvrShareManager owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return ((File) obj1).lastModified() > ((File) obj2).lastModified() ? -1 : ((File) obj1).lastModified() < ((File) obj2).lastModified() ? 1 : 0;
    }
}
