/*
 * Gson adapter that reads and writes enum constants by their upper-cased toString, looking them up
 * in a name-to-constant map built by EnumTypeAdapterFactory, so JSON strings match whatever their
 * letter case.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

class EnumTypeAdapter extends TypeAdapter<Object> {
    final EnumTypeAdapterFactory factory;
    final Map nameToConstant;

    EnumTypeAdapter(EnumTypeAdapterFactory paramEnumTypeAdapterFactory, Map paramMap) {
        super();
        this.nameToConstant = paramMap;
        this.factory = paramEnumTypeAdapterFactory;
    }

    @Override
    public Object read(JsonReader paramJsonReader) throws IOException {
        if (paramJsonReader.peek() == JsonToken.NULL) {
            paramJsonReader.nextNull();
            return null;

        } else {
            // Upper-cases the incoming string to match the map keys, so any casing of a name reads
            // the same; an unknown name yields null rather than an error.
            return this.nameToConstant.get(paramJsonReader.nextString().toUpperCase());
        }
    }

    @Override
    public void write(JsonWriter paramJsonWriter, Object paramObject)
            throws IOException {

        if (paramObject == null) {
            paramJsonWriter.nullValue();
            return;
        }
        // Writes the same upper-cased toString used as the map key, so a written value reads back
        // to the same constant.
        paramJsonWriter.value(paramObject.toString().toUpperCase());
    }
}
