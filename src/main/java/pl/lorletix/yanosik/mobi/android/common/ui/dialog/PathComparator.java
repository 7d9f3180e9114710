/*
 * Orders folder names for the picker with case-sensitive String.compareTo. It is a raw Comparator,
 * so the list may hold only Strings, or the cast in compare fails.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import java.util.Comparator;

class PathComparator implements Comparator {
    final FolderPickerDialog owner;

    PathComparator(FolderPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return comparePaths((String) o1, (String) o2);
    }

    public int comparePaths(String path1, String path2) {
        return path1.compareTo(path2);
    }
}
