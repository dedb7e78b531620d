/*
 * A value strategy that returns the given object itself, so the field is stored unchanged and by
 * reference.
 */
package com.github.houbb.fulltext.search.core.support.field.value;

import com.github.houbb.fulltext.search.api.IFieldValue;
import com.github.houbb.fulltext.search.model.FieldRawValueDto;

/**
 * 字段值-原始值实现
 */
public class FieldValueRaw implements IFieldValue {

    @Override
    public FieldRawValueDto fieldValue(FieldRawValueDto rawValueDto) {
        return rawValueDto;
    }

}
