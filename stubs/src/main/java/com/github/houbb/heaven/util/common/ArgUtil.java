// Stand-in for the maker's heaven library: only the argument checks this project calls.
package com.github.houbb.heaven.util.common;

import com.github.houbb.heaven.util.lang.StringUtil;

/**
 * 参数校验工具类
 */
public final class ArgUtil {

    private ArgUtil() {
    }

    public static void notNull(Object object, String name) {
        if (object == null) {
            throw new IllegalArgumentException(name + " can not be null!");
        }
    }

    public static void notEmpty(String string, String name) {
        if (StringUtil.isEmpty(string)) {
            throw new IllegalArgumentException(name + " can not be empty!");
        }
    }

}
