// Stand-in for the maker's heaven library: only the collection helpers this project calls.
package com.github.houbb.heaven.util.util;

import java.util.Collection;

/**
 * 集合工具类
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

}
