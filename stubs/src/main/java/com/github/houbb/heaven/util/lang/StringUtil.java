// Stand-in for the maker's heaven library: only the string helper this project calls.
package com.github.houbb.heaven.util.lang;

/**
 * 字符串工具类
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

}
