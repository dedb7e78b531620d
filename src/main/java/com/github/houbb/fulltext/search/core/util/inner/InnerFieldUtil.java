package com.github.houbb.fulltext.search.core.util.inner;

/**
 * 字段内部工具类
 */
public final class InnerFieldUtil {

    private InnerFieldUtil() {
    }

    /**
     * 构建倒排 key：字段名称和单词
     * @param name 字段名称
     * @param word 单词
     * @return 结果
     */
    public static String buildWordKey(String name, String word) {
        // Example: title and java give title:java. A colon inside either part can make two
        // different pairs share one key.
        return name + ":" + word;
    }

}
