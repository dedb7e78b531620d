/*
 * Bundles the collaborators shared by one index write: the word segmenter that splits field text,
 * the forward store of field values, the inverse index store, and the strategy that makes ids for
 * documents that arrive without one. FieldIndexSegment reads the segmenter from it, and both store
 * interfaces take it on every call. All four fields start null and are filled only through the
 * setters.
 */
package com.github.houbb.fulltext.search.api;

import com.github.houbb.common.segment.api.ICommonSegment;
import com.github.houbb.id.api.Id;

/**
 * 全文搜索上下文
 */
public class FulltextSearchContext {

    /**
     * 公共分词处理类
     */
    private ICommonSegment commonSegment;

    /**
     * 文档原始信息值存储
     */
    private IDocumentValueStore documentValueStore;

    /**
     * 文档索引存储
     */
    private IDocumentIndexStore documentIndexStore;

    /**
     * 文档 id 生成策略
     */
    private Id documentId;

    public ICommonSegment getCommonSegment() {
        return commonSegment;
    }

    public void setCommonSegment(ICommonSegment commonSegment) {
        this.commonSegment = commonSegment;
    }

    public IDocumentValueStore getDocumentValueStore() {
        return documentValueStore;
    }

    public void setDocumentValueStore(IDocumentValueStore documentValueStore) {
        this.documentValueStore = documentValueStore;
    }

    public IDocumentIndexStore getDocumentIndexStore() {
        return documentIndexStore;
    }

    public void setDocumentIndexStore(IDocumentIndexStore documentIndexStore) {
        this.documentIndexStore = documentIndexStore;
    }

    public Id getDocumentId() {
        return documentId;
    }

    public void setDocumentId(Id documentId) {
        this.documentId = documentId;
    }

}
