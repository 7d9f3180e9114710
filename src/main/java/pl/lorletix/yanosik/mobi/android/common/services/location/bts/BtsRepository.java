/*
 * Thin facade over the shared BtsDatabase instance, obtained through the application context. It
 * drops the insert and delete result counts, so callers cannot tell whether those calls changed
 * anything.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.bts;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class BtsRepository {
    private BtsDatabase database;

    public BtsRepository() {
        this.database = BtsDatabase.getInstance(MainApplication.context);
    }

    public void insert(String dataToStore) {
        database.insertData(dataToStore);
    }

    public List<String> readRows(int count) {
        return database.readRows(count);
    }

    public void delete(List<String> ids) {
        database.deleteData(ids);
    }

    public int count() {
        return database.count();
    }
}
