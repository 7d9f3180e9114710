/*
 * Stores customers and tags in a local SQLite database through one shared SQLiteOpenHelper.
 * getInstance builds the single instance, and its constructor opens the writable connection that
 * every method then reuses. Opening it runs onCreate on first use, and onUpgrade when the stored
 * version is lower. saveCustomer and addTag insert rows. getCustomer, findCustomersByName and
 * getNearestCustomers read customer rows back into Customer objects using the same column layout,
 * and the deleteAll methods empty a table. Errors from schema and delete statements are logged,
 * not thrown.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;

public class CustomerDatabase extends SQLiteOpenHelper {

    /**
     * Raising this above the version stored on the device makes onUpgrade drop and recreate both
     * tables, losing all saved customers and tags.
     */
    private static final int DATABASE_VERSION = 2;
    private static CustomerDatabase instance = null;

    private static final String DATABASE_NAME = "yanosik_db_customers";

    /**
     * Writable connection opened once in the constructor and used by every query and write;
     * close() leaves it open.
     */
    private SQLiteDatabase database;

    /**
     * Creates the instance on the first call only, and later calls ignore their context argument.
     * The application context is kept, so passing an Activity does not tie the helper to that
     * Activity's lifetime.
     */
    public static CustomerDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new CustomerDatabase(context.getApplicationContext());
        }
        return instance;
    }

    private CustomerDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening here rather than lazily runs onCreate or onUpgrade during construction, so the
        // schema exists before any method runs.
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each statement has its own try. If creating customers fails, the error is logged and
        // tags is still created; neither failure reaches the caller.
        try {
            db.execSQL("CREATE TABLE customers(_id integer primary key autoincrement, customer_id integer, address text, searched_point integer, selected integer, description text, street text, city text, zip_code text, name text, distance integer, is_new_local integer, course integer, nip text, latidude double, longitude double ) ");
        } catch (SQLException e) {
            DebugLog.error(e);
        }

        try {
            db.execSQL("CREATE TABLE tags(_id integer primary key autoincrement, tag text ) ");
        } catch (SQLException e) {
            DebugLog.error(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change throws the data away instead of migrating it: both tables are
        // dropped, then onCreate recreates them empty.
        try {
            db.execSQL("DROP TABLE IF EXISTS customers");
            db.execSQL("DROP TABLE IF EXISTS tags");
            onCreate(db);
        } catch (SQLException e) {
            DebugLog.error(e);
        }
    }

    /**
     * The tag column has no unique constraint, so adding the same text twice stores two rows and
     * getTags returns both.
     */
    public void addTag(String tag) {
        ContentValues values = new ContentValues();
        values.put("tag", tag);
        database.insert("tags", null, values);
    }

    /**
     * When generateId is true, the passed customer is changed before the insert. Its id becomes
     * the current time in whole seconds (12,345,678 ms gives 12,345), and it is flagged as new
     * local, so the caller sees both values afterwards. Calls made within the same second get the
     * same id.
     */
    public void saveCustomer(Customer customer, boolean generateId) {
        ContentValues values = new ContentValues();
        if (generateId) {
            long time = System.currentTimeMillis() / 1000;
            customer.setCustomerId(time);
            DebugLog.debug("AddCustomer " + customer.getCustomerId());
            customer.setNewLocal(true);
        }
        values.put("longitude", customer.getCoordinates().getLongitude());
        values.put("latidude", customer.getCoordinates().getLatitude());
        values.put("customer_id", customer.getCustomerId());
        values.put("address", customer.getCustomerAddress());
        // ContentValues stores these booleans as 1 or 0, which toBoolean maps back when rows are
        // read.
        values.put("searched_point", customer.isSearchedPoint());
        values.put("selected", customer.isSelected());
        values.put("description", customer.getDescription());
        values.put("street", customer.getStreet());
        values.put("city", customer.getCity());
        values.put("zip_code", customer.getZipCode());
        values.put("name", customer.getName());
        values.put("distance", customer.getDistance());
        values.put("course", customer.getCourse());
        values.put("nip", customer.getNip());
        values.put("is_new_local", customer.isNewLocal());
        database.insert("customers", null, values);
    }

    /**
     * Fills a single Customer. With no matching row it is returned with its default field values.
     * If several rows share the id, each pass overwrites the same object, so the last row read
     * wins.
     */
    public Customer getCustomer(long customerId) {
        String query = "SELECT _id, customer_id, address, longitude, latidude, searched_point, selected, description, street, city, zip_code, name, distance, course, customer_id, nip, is_new_local FROM customers WHERE CUSTOMER_ID = " + customerId;

        Customer customer = new Customer();

        Cursor cursor = null;
        try {
            cursor = database.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    customer.setId(cursor.getInt(0));
                    customer.setCustomerId(cursor.getInt(1));
                    customer.setCustomerAddress(cursor.getString(2));
                    // Column 4 is latidude and column 3 is longitude, so latitude is passed first;
                    // column 14 repeats customer_id and is never read.
                    customer.setCoordinates(cursor.getDouble(4), cursor.getDouble(3));
                    customer.setSearchedPoint(toBoolean(cursor.getInt(5)));
                    customer.setSelected(toBoolean(cursor.getInt(6)));
                    customer.setDescription(cursor.getString(7));
                    customer.setStreet(cursor.getString(8));
                    customer.setCity(cursor.getString(9));
                    customer.setZipCode(cursor.getString(10));
                    customer.setName(cursor.getString(11));
                    customer.setDistance(cursor.getInt(12));
                    customer.setCourse(cursor.getInt(13));
                    customer.setNip(cursor.getString(15));
                    customer.setNewLocal(toBoolean(cursor.getInt(16)));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return customer;
    }

    /**
     * Prefix match: "Ko" becomes the pattern "Ko%", matching every name that starts with Ko, in
     * ascending name order. A % or _ inside name also acts as a LIKE wildcard, and SQLite's LIKE
     * ignores case for ASCII letters by default. An empty name gives "%", which matches every row
     * with a non-null name.
     */
    public List<Customer> findCustomersByName(final String name) {
        List<Customer> customers = new ArrayList<>();
        String query = "SELECT _id, customer_id, address, longitude, latidude, searched_point, selected, description, street, city, zip_code, name, distance, course, customer_id, nip, is_new_local FROM customers WHERE NAME LIKE ? ORDER BY name ASC";

        Cursor cursor = null;
        try {
            cursor = database.rawQuery(query, new String[]{name + "%"});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Customer customer = new Customer();
                    customer.setId(cursor.getInt(0));
                    customer.setCustomerId(cursor.getInt(1));
                    customer.setCustomerAddress(cursor.getString(2));
                    customer.setCoordinates(cursor.getDouble(4), cursor.getDouble(3));
                    customer.setSearchedPoint(toBoolean(cursor.getInt(5)));
                    customer.setSelected(toBoolean(cursor.getInt(6)));
                    customer.setDescription(cursor.getString(7));
                    customer.setStreet(cursor.getString(8));
                    customer.setCity(cursor.getString(9));
                    customer.setZipCode(cursor.getString(10));
                    customer.setName(cursor.getString(11));
                    customer.setDistance(cursor.getInt(12));
                    customer.setCourse(cursor.getInt(13));
                    customer.setNip(cursor.getString(15));
                    customer.setNewLocal(toBoolean(cursor.getInt(16)));
                    customers.add(customer);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return customers;
    }

    /**
     * Reads every customer row and replaces the stored distance with one computed from location to
     * the customer's coordinates. It keeps only rows where the value from
     * GeoUtils.distanceMetersFromLocation is at most 3000, and the filter preserves the query's
     * name order. An empty list means no customer lies within that range.
     */
    public List<Customer> getNearestCustomers(Location location) {
        String query = "SELECT _id, customer_id, address, longitude, latidude, searched_point, selected, description, street, city, zip_code, name, distance, course, customer_id, nip, is_new_local FROM customers ORDER BY name ASC";
        List<Customer> customers = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Customer customer = new Customer();
                    customer.setId(cursor.getInt(0));
                    customer.setCustomerId(cursor.getInt(1));
                    customer.setCustomerAddress(cursor.getString(2));
                    customer.setCoordinates(cursor.getDouble(4), cursor.getDouble(3));
                    customer.setSearchedPoint(toBoolean(cursor.getInt(5)));
                    customer.setSelected(toBoolean(cursor.getInt(6)));
                    customer.setDescription(cursor.getString(7));
                    customer.setStreet(cursor.getString(8));
                    customer.setCity(cursor.getString(9));
                    customer.setZipCode(cursor.getString(10));
                    customer.setName(cursor.getString(11));
                    customer.setDistance(GeoUtils.distanceMetersFromLocation(location, customer.getCoordinates()));
                    customer.setCourse(cursor.getInt(13));
                    customer.setNip(cursor.getString(15));
                    customer.setNewLocal(toBoolean(cursor.getInt(16)));
                    DebugLog.debug("NearestCustomers distance -> " + customer.getName() + "__" + GeoUtils.distanceMetersFromLocation(location, customer.getCoordinates()));
                    // The test is <=, so a customer exactly 3000 away is still included.
                    if (GeoUtils.distanceMetersFromLocation(location, customer.getCoordinates()) <= 3000) {
                        customers.add(customer);
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return customers;
    }

    /**
     * Returns only the tag text, in ascending order; an empty table gives an empty list, not null.
     */
    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        String query = "SELECT _id, tag FROM tags ORDER BY tag ASC";

        Cursor cursor = null;
        try {
            cursor = database.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    tags.add(cursor.getString(1));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return tags;
    }

    public void deleteAllCustomers() {
        try {
            // A null where clause deletes every row. The returned count is only logged.
            int customersRemoved = database.delete("customers", null, null);
            DebugLog.debug("CustomersDatabaseHandler - deleteAllCustomers: " + customersRemoved);
        } catch (SQLException e) {
            DebugLog.error(e);
        }
    }

    public void deleteAllTags() {
        try {
            int tagsRemoved = database.delete("tags", null, null);
            DebugLog.debug("CustomersDatabaseHandler - deleteAllTags: " + tagsRemoved);
        } catch (SQLException e) {
            DebugLog.error(e);
        }
    }

    /**
     * Overridden to do nothing, so callers cannot close the shared connection that the singleton
     * keeps using.
     */
    @Override
    public void close() {

    }

    /**
     * Only exactly 1 counts as true; 0, 2 and -1 all give false.
     */
    private boolean toBoolean(int value) {
        return value == 1;
    }
}
