package com.github.houbb.fulltext.search.api;

import com.github.houbb.fulltext.search.model.FieldIndexDto;
import com.github.houbb.fulltext.search.model.FieldRawValueDto;

import java.util.List;

/**
 * 字段索引策略
 */
public interface IFieldIndex {

    /**
     * 构建字段的索引列表
     * @param rawValueDto 原始值
     * @param context 上下文
     * @return 索引列表
     */
    List<FieldIndexDto> fieldIndex(FieldRawValueDto rawValueDto, FulltextSearchContext context);

}
