/*
 * Static factories that return new, empty ArrayList and HashMap instances with type arguments
 * inferred from the call.
 */
package com.alnenor.droid.util;

import java.util.ArrayList;
import java.util.HashMap;

public class J {
    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<T>();
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<K, V>();
    }
}
