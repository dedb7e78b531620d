/*
 * What the forward store holds for one document, and what removal returns: its id and its field
 * values as left by each field's value strategy. toString prints both and relies on
 * FieldRawValueDto.toString for each value.
 */
package com.github.houbb.fulltext.search.model;

import java.util.List;

/**
 * 存储的文档信息（正排）
 */
public class DocumentStored {

    /**
     * 文档标识
     */
    private String documentId;

    /**
     * 格式化后的字段值列表
     */
    private List<FieldRawValueDto> fieldValueList;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public List<FieldRawValueDto> getFieldValueList() {
        return fieldValueList;
    }

    public void setFieldValueList(List<FieldRawValueDto> fieldValueList) {
        this.fieldValueList = fieldValueList;
    }

    @Override
    public String toString() {
        return "DocumentStored{documentId='" + documentId + "', fieldValueList=" + fieldValueList + '}';
    }

}
