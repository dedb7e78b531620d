/*
 * Static factory for field index strategies; segment returns a new FieldIndexSegment on each call.
 */
package com.github.houbb.fulltext.search.core.support.field.index;

import com.github.houbb.fulltext.search.api.IFieldIndex;

/**
 * 字段索引策略工具类
 */
public final class FieldIndexes {

    private FieldIndexes() {
    }

    /**
     * 分词
     * @return 结果
     */
    public static IFieldIndex segment() {
        return new FieldIndexSegment();
    }

}
