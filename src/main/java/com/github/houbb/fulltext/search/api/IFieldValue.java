package com.github.houbb.fulltext.search.api;

import com.github.houbb.fulltext.search.model.FieldRawValueDto;

/**
 * 字段值格式化策略
 */
public interface IFieldValue {

    /**
     * 格式化字段值
     * @param rawValueDto 原始值
     * @return 格式化后的值，为 null 则不存储
     */
    FieldRawValueDto fieldValue(FieldRawValueDto rawValueDto);

}
