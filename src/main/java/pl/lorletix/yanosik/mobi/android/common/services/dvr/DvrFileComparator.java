/*
 * Orders File objects newest first by lastModified, so DvrFileManager.refreshFileList puts the
 * most recent recording at index 0; equal times give 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import java.io.File;
import java.util.Comparator;

class DvrFileComparator implements Comparator<Object> {

    final DvrFileManager fileManager;

    DvrFileComparator(DvrFileManager fileManager) {
        this.fileManager = fileManager;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return ((File) obj1).lastModified() > ((File) obj2).lastModified() ? -1 : ((File) obj1).lastModified() < ((File) obj2).lastModified() ? 1 : 0;
    }
}
