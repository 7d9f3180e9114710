/*
 * Base for models that fill themselves from JSON while being constructed. Each constructor opens
 * its source and calls parseJSON with the runtime subclass. parseJSON has Gson build a second
 * instance of that subclass and passes it to the subclass's fromJSON, which copies its fields into
 * this one. Parse errors are logged and leave the fields unset, and a missing file only prints a
 * stack trace.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking.model;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.EnumTypeAdapterFactory;

public abstract class JSONClass {

    protected JSONClass(final InputStream in) {
        parseJSON(in, getClass());
    }

    protected JSONClass(String path) {
        File file = new File(path);
        try {
            InputStream in = new FileInputStream(file);
            parseJSON(in,getClass());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    protected JSONClass(File file) {
        try {
            InputStream in = new FileInputStream(file);
            parseJSON(in,getClass());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs inside the superclass constructor, before subclass field initializers run, so an
     * initialized subclass field would overwrite what this method copies.
     */
    protected abstract <T extends JSONClass> void fromJSON(final T object);

    /**
     * Reads an object of the given class from the stream, hands it to fromJSON and closes the stream.
     */
    private <T extends JSONClass> void parseJSON(final InputStream in, final Class<T> cls) {
        try{
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new EnumTypeAdapterFactory());
            // An empty stream makes Gson return null, which is passed to fromJSON as it is.
            final T obj = gsonBuilder.create().fromJson(new InputStreamReader(in), cls);

            fromJSON(obj);
        } catch (IllegalStateException e){
            DebugLog.error("Gson can't decode JSON", e);
        } catch (JsonSyntaxException parseException){
            DebugLog.error("Gson syntax or other I/O error", parseException);
        } finally {
            try {
                if (in !=null) {
                    in.close();
                }
            } catch (IOException e){}
        }
    }

}
