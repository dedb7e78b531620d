/*
 * Holds one document's inverse-index input for IDocumentIndexStore.add: its id, the word keys it
 * contains and the weight of each key. In the tests each key is a field name and a word joined by
 * a colon, such as title:java.
 */
package com.github.houbb.fulltext.search.api;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;

/**
 * 文档索引存储上下文
 */
public class DocumentIndexStoreContext {

    /**
     * 文档标识
     */
    private String documentId;

    /**
     * 倒排 key 集合
     */
    private Set<String> wordKeySet;

    /**
     * 倒排 key 和权重映射
     */
    private Map<String, BigDecimal> fieldIndexMap;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public Set<String> getWordKeySet() {
        return wordKeySet;
    }

    /**
     * The set is kept as passed, not copied, so later changes by the caller show through.
     */
    public void setWordKeySet(Set<String> wordKeySet) {
        this.wordKeySet = wordKeySet;
    }

    public Map<String, BigDecimal> getFieldIndexMap() {
        return fieldIndexMap;
    }

    public void setFieldIndexMap(Map<String, BigDecimal> fieldIndexMap) {
        this.fieldIndexMap = fieldIndexMap;
    }

}
