/*
 * Holds what the forward store receives for one document: its id, the source Document and the
 * field values left after each field's value strategy. DocumentValueStoreInMemory.add reads only
 * the id and the value list.
 */
package com.github.houbb.fulltext.search.api;

import com.github.houbb.fulltext.search.model.Document;
import com.github.houbb.fulltext.search.model.FieldRawValueDto;

import java.util.List;

/**
 * 文档值存储上下文
 */
public class DocumentValueStoreContext {

    /**
     * 文档标识
     */
    private String documentId;

    /**
     * 文档
     */
    private Document document;

    /**
     * 格式化后的字段值列表
     */
    private List<FieldRawValueDto> fieldRawValueList;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public List<FieldRawValueDto> getFieldRawValueList() {
        return fieldRawValueList;
    }

    /**
     * Kept by reference, so the value store ends up holding this very list.
     */
    public void setFieldRawValueList(List<FieldRawValueDto> fieldRawValueList) {
        this.fieldRawValueList = fieldRawValueList;
    }

}
