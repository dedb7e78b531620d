/*
 * One field of a document: its raw name, value, type and weight, plus two strategies. fieldIndex
 * decides the words that go into the inverse index, and fieldValue decides what the forward store
 * keeps. The tests show the index is built from the raw value even when fieldValue returns null.
 */
package com.github.houbb.fulltext.search.model;

import com.github.houbb.fulltext.search.api.IFieldIndex;
import com.github.houbb.fulltext.search.api.IFieldValue;

/**
 * 字段
 */
public class Field {

    /**
     * 字段-索引
     */
    private IFieldIndex fieldIndex;

    /**
     * 字段-值
     */
    private IFieldValue fieldValue;

    /**
     * 字段原始值
     */
    private FieldRawValueDto fieldRawValue;

    public IFieldIndex getFieldIndex() {
        return fieldIndex;
    }

    public void setFieldIndex(IFieldIndex fieldIndex) {
        this.fieldIndex = fieldIndex;
    }

    public IFieldValue getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(IFieldValue fieldValue) {
        this.fieldValue = fieldValue;
    }

    public FieldRawValueDto getFieldRawValue() {
        return fieldRawValue;
    }

    public void setFieldRawValue(FieldRawValueDto fieldRawValue) {
        this.fieldRawValue = fieldRawValue;
    }

}
