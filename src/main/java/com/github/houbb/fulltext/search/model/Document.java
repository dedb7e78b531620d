/*
 * A document to index: its fields in order, and its id, which the write path generates and sets
 * back on the document when empty, as the tests check.
 */
package com.github.houbb.fulltext.search.model;

import java.util.List;

/**
 * 文档
 */
public class Document {

    /**
     * 文档标识，为空时写入会生成
     */
    private String documentId;

    /**
     * 字段列表
     */
    private List<Field> fieldList;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public List<Field> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<Field> fieldList) {
        this.fieldList = fieldList;
    }

}
