/*
 * Static factory for value strategies; raw returns a new FieldValueRaw on every call.
 */
package com.github.houbb.fulltext.search.core.support.field.value;

import com.github.houbb.fulltext.search.api.IFieldValue;

/**
 * 字段值策略工具类
 */
public final class FieldValues {

    private FieldValues() {
    }

    /**
     * 原始值
     * @return 结果
     */
    public static IFieldValue raw() {
        return new FieldValueRaw();
    }

}
