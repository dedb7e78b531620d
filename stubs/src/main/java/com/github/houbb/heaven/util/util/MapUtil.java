// Stand-in for the maker's heaven library: only the map helper this project calls.
package com.github.houbb.heaven.util.util;

import java.util.Map;

/**
 * Map 工具类
 */
public final class MapUtil {

    private MapUtil() {
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

}
