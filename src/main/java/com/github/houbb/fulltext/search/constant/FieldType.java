package com.github.houbb.fulltext.search.constant;

/**
 * 字段类型
 */
public enum FieldType {

    /**
     * 字符串
     */
    STRING

}
