/*
 * Entry point that gathers the pluggable parts of the search engine, with in-memory stores, a word
 * segmenter and the uuid32 id generator as defaults, and in init turns them into one shared
 * context. editDoc and removeDoc check their argument and delegate to the index writer with that
 * context. init must run before either, since the writer reads the stores from the context.
 * Settings changed after init reach the context only when init runs again, except the writer,
 * which is held outside the context and used directly.
 */
package com.github.houbb.fulltext.search.core.bs;

import com.github.houbb.common.segment.api.ICommonSegment;
import com.github.houbb.common.segment.support.segment.CommonSegments;
import com.github.houbb.fulltext.search.api.FulltextSearchContext;
import com.github.houbb.fulltext.search.api.IDocumentIndexStore;
import com.github.houbb.fulltext.search.api.IDocumentValueStore;
import com.github.houbb.fulltext.search.api.IIndexWriter;
import com.github.houbb.fulltext.search.core.api.IndexWriter;
import com.github.houbb.fulltext.search.core.support.document.store.DocumentIndexStores;
import com.github.houbb.fulltext.search.core.support.document.value.DocumentValueStores;
import com.github.houbb.fulltext.search.model.Document;
import com.github.houbb.fulltext.search.model.DocumentStored;
import com.github.houbb.heaven.util.common.ArgUtil;
import com.github.houbb.id.api.Id;
import com.github.houbb.id.core.core.Ids;

/**
 * 全文搜索引导类
 */
public final class FulltextSearchBs {

    /**
     * Null until init runs; each init replaces it with a new context built from the current
     * settings.
     */
    private FulltextSearchContext fulltextSearchContext;

    private FulltextSearchBs() {
    }

    public static FulltextSearchBs newInstance() {
        return new FulltextSearchBs();
    }

    /**
     * 文档 id 生成策略
     */
    private Id documentId = Ids.uuid32();

    /**
     * 文档索引存储
     */
    private IDocumentIndexStore documentIndexStore = DocumentIndexStores.inMemory();

    /**
     * 公共分词处理类
     */
    private ICommonSegment commonSegment = CommonSegments.word();

    /**
     * 文档原始信息值存储
     */
    private IDocumentValueStore documentValueStore = DocumentValueStores.inMemory();

    //======================== 上下文 =========================

    /**
     * 文档写入类
     */
    private IIndexWriter indexWriter = new IndexWriter();

    public FulltextSearchBs indexWriter(final IIndexWriter indexWriter) {
        // Every setter rejects null with ArgUtil, so a setter can never put null into a field.
        ArgUtil.notNull(indexWriter, "indexWriter");
        this.indexWriter = indexWriter;
        return this;
    }

    public FulltextSearchBs documentId(final Id documentId) {
        ArgUtil.notNull(documentId, "documentId");
        this.documentId = documentId;
        return this;
    }

    public FulltextSearchBs documentIndexStore(final IDocumentIndexStore documentIndexStore) {
        ArgUtil.notNull(documentIndexStore, "documentIndexStore");
        this.documentIndexStore = documentIndexStore;
        return this;
    }

    public FulltextSearchBs commonSegment(final ICommonSegment commonSegment) {
        ArgUtil.notNull(commonSegment, "commonSegment");
        this.commonSegment = commonSegment;
        return this;
    }

    public FulltextSearchBs documentValueStore(final IDocumentValueStore documentValueStore) {
        ArgUtil.notNull(documentValueStore, "documentValueStore");
        this.documentValueStore = documentValueStore;
        return this;
    }

    /**
     * 构建内部上下文
     * @return this
     */
    public FulltextSearchBs init() {
        // 构建全文检索上下文信息
        FulltextSearchContext context = new FulltextSearchContext();
        // The index writer is not placed in the context; it receives the context as an argument on
        // each call.
        context.setCommonSegment(commonSegment);
        context.setDocumentValueStore(documentValueStore);
        context.setDocumentIndexStore(documentIndexStore);
        context.setDocumentId(documentId);
        this.fulltextSearchContext = context;

        return this;
    }

    //================== 文档写入 ========================

    /**
     * 文档写入
     * @param document 文档
     * @return 文档标识
     */
    public String editDoc(final Document document) {
        // Returns the document's id, which edit generates and sets on the document when it was
        // empty.
        ArgUtil.notNull(document, "document");

        return this.indexWriter.edit(document, this.fulltextSearchContext);
    }

    /**
     * 移除文档
     * @param documentId 主键 id
     * @return 移除的文档信息
     */
    public DocumentStored removeDoc(String documentId) {
        // An empty id is rejected here before the writer checks it again.
        ArgUtil.notEmpty(documentId, "documentId");
        return this.indexWriter.remove(documentId, this.fulltextSearchContext);
    }

}
