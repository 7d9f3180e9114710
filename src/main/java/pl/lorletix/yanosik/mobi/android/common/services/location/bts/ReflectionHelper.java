/*
 * Reads int values from objects by name through reflection, returning -666 when the value cannot
 * be obtained. invokeIntMethod calls a public no-argument method, including inherited ones.
 * readIntField looks only at fields declared directly on the given class.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.bts;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class ReflectionHelper {

    public static int invokeIntMethod(String name, Class<?> aClass, Object obj) {
        int toReturn;
        try {
            Method method = aClass.getMethod(name);
            method.setAccessible(true);
            Object result = method.invoke(obj);
            // Unboxing cast: a method that returns null or anything other than an Integer throws
            // here and yields -666.
            toReturn = (int) result;
        } catch (Exception e) {
            e.printStackTrace();
            toReturn = -666;
        }
        return toReturn;
    }

    public static int readIntField(String fieldName, Class<?> aClazz, Object obj) {
        try {
            Field[] fields = aClazz.getDeclaredFields();

            for (Field field : fields) {
                // Only primitive int fields match, so a boxed Integer field with the matching name
                // is passed over and -666 results.
                if (field.getType() != int.class) {
                    continue;
                }

                if (!field.getName().toString().equals(fieldName)) {
                    continue;
                }

                // Needed so private fields can be read.
                field.setAccessible(true);
                try {
                    Object result = field.get(obj);
                    return (int) result;
                } catch (Exception e) {
                    DebugLog.error(e);
                    return -666;
                }
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return -666;
    }
}
