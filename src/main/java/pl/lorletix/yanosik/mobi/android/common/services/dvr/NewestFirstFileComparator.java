/*
 * Orders File objects by modification time, newest first: a file modified at 200 compares as -1
 * against one at 100, and equal times give 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import java.io.File;
import java.util.Comparator;

class NewestFirstFileComparator implements Comparator<Object> {
    final DvrRecordService service;

    NewestFirstFileComparator(DvrRecordService service) {
        this.service = service;
    }

    @Override
    public int compare(Object obj, Object obj1) {
        return ((File) obj).lastModified() > ((File) obj1).lastModified() ? -1 : !(((File) obj).lastModified() < ((File) obj1).lastModified()) ? 0 : 1;
    }
}
