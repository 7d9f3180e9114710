/*
 * Orders files by last-modified time, newest first, for loadFiles.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import java.io.File;
import java.util.Comparator;

class FileTimeComparator implements Comparator<Object> {

    final DvrController controller;

    FileTimeComparator(DvrController controller) {
        this.controller = controller;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // For times 200 and 100 it returns -1, so the 200 file sorts first; equal times give 0,
        // and a non-File argument fails the cast.
        return ((File) o1).lastModified() > ((File) o2).lastModified() ?
                -1 : (((File) o1).lastModified() < ((File) o2).lastModified() ? 1 : 0);
    }
}
