/*
 * Fluent builder for a single Field: setters overwrite the defaults and return the same builder,
 * and buildField packs name, value, type and weight into a new raw-value record that it attaches
 * to a new Field along with the chosen index and value strategies. Properties left unset keep the
 * defaults below, such as weight one and string type, and setters accept null without checks.
 */
package com.github.houbb.fulltext.search.core.bs;

import com.github.houbb.fulltext.search.api.IFieldIndex;
import com.github.houbb.fulltext.search.api.IFieldValue;
import com.github.houbb.fulltext.search.constant.FieldType;
import com.github.houbb.fulltext.search.core.support.field.index.FieldIndexes;
import com.github.houbb.fulltext.search.core.support.field.value.FieldValues;
import com.github.houbb.fulltext.search.model.Field;
import com.github.houbb.fulltext.search.model.FieldRawValueDto;

import java.math.BigDecimal;

/**
 * 字段引导类
 */
public final class FieldBs {

    /**
     * Instances come only from newInstance.
     */
    private FieldBs() {
    }

    public static FieldBs newInstance() {
        return new FieldBs();
    }

    /**
     * 字段-索引
     */
    private IFieldIndex fieldIndex = FieldIndexes.segment();

    /**
     * 字段-值
     */
    private IFieldValue fieldValue = FieldValues.raw();

    /**
     * 字段名称
     */
    private String name = "defaultFieldName";

    /**
     * 字段值
     */
    private Object value = null;

    /**
     * 字段类型
     */
    private FieldType type = FieldType.STRING;

    /**
     * 字段权重
     */
    private BigDecimal weight = BigDecimal.ONE;

    //================ 属性创建 ===================

    public FieldBs fieldIndex(IFieldIndex fieldIndex) {
        this.fieldIndex = fieldIndex;
        return this;
    }

    public FieldBs fieldValue(IFieldValue fieldValue) {
        this.fieldValue = fieldValue;
        return this;
    }

    public FieldBs name(String name) {
        this.name = name;
        return this;
    }

    public FieldBs value(Object value) {
        this.value = value;
        return this;
    }

    public FieldBs type(FieldType type) {
        this.type = type;
        return this;
    }

    public FieldBs weight(BigDecimal weight) {
        this.weight = weight;
        return this;
    }

    /**
     * 构建字段信息
     * @return 结果
     */
    public Field buildField() {
        // Each call creates a new Field and raw-value record, so one builder can produce several
        // fields; the index and value strategy objects are the same instances in every field
        // built.
        Field field = new Field();
        field.setFieldIndex(fieldIndex);
        field.setFieldValue(fieldValue);

        FieldRawValueDto fieldRawValueDto = new FieldRawValueDto();
        fieldRawValueDto.setValue(value);
        fieldRawValueDto.setWeight(weight);
        fieldRawValueDto.setType(type);
        fieldRawValueDto.setName(name);

        field.setFieldRawValue(fieldRawValueDto);
        return field;
    }

}
