/*
 * Gson factory that supplies an EnumTypeAdapter for every enum type and returns null for
 * everything else, which tells Gson to try its other factories.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class EnumTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (!rawType.isEnum()) {
            return null;
        }
        Map<String, Object> nameToConstant = new HashMap<>();
        for (Object constant : rawType.getEnumConstants()) {
            // Keys are upper-cased toString values; if two constants share one, the later in
            // declaration order replaces the earlier.
            nameToConstant.put(constant.toString().toUpperCase(), constant);
        }
        return (TypeAdapter<T>) new EnumTypeAdapter(EnumTypeAdapterFactory.this, nameToConstant);
    }
}
