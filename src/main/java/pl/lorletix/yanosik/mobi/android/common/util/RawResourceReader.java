/*
 * Reads a raw resource fully into memory and returns it as a String decoded with the platform
 * default charset. Any failure is logged through DebugLog and yields the empty string.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class RawResourceReader {

    public static String readRawResource(Context context, int resource)
    {
        String result = "";

        try {
            InputStream inputStream = context.getResources().openRawResource(resource);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            // read() returns one byte at a time and -1 at end of stream, which ends the loop.
            int c = inputStream.read();
            while (c != -1) {
                byteArrayOutputStream.write(c);

                c = inputStream.read();
            }

            inputStream.close();

            byteArrayOutputStream.close();

            result = byteArrayOutputStream.toString();
        } catch (Exception e) {
            DebugLog.error(e);
        }

        return result;
    }
}
