/*
 * A field's name, value, type and weight. It is both the input to the index and value strategies
 * and the stored form inside DocumentStored. The value may be any object or null. FieldBs defaults
 * are the name defaultFieldName, type STRING and weight one, as FieldBsTest checks.
 */
package com.github.houbb.fulltext.search.model;

import com.github.houbb.fulltext.search.constant.FieldType;

import java.math.BigDecimal;

/**
 * 字段原始值
 */
public class FieldRawValueDto {

    /**
     * 字段名称
     */
    private String name;

    /**
     * 字段值
     */
    private Object value;

    /**
     * 字段类型
     */
    private FieldType type;

    /**
     * 字段权重
     */
    private BigDecimal weight;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public FieldType getType() {
        return type;
    }

    public void setType(FieldType type) {
        this.type = type;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FieldRawValueDto{name='" + name + "', value=" + value + ", type=" + type + ", weight=" + weight + '}';
    }

}
