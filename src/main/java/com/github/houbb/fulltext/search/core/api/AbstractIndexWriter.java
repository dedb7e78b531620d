/*
 * Template for index writers: edit takes a missing document id from the context's id generator,
 * then asks the context's value store whether that id is already stored and chooses between a
 * plain add and remove-then-add. Subclasses supply doAdd and doRemove, and remove only checks that
 * the id is non-empty before delegating. The context must be non-null, since both paths read its
 * stores.
 */
package com.github.houbb.fulltext.search.core.api;

import com.github.houbb.fulltext.search.api.FulltextSearchContext;
import com.github.houbb.fulltext.search.api.IDocumentValueStore;
import com.github.houbb.fulltext.search.api.IIndexWriter;
import com.github.houbb.fulltext.search.model.Document;
import com.github.houbb.fulltext.search.model.DocumentStored;
import com.github.houbb.heaven.util.common.ArgUtil;
import com.github.houbb.heaven.util.lang.StringUtil;
import com.github.houbb.log.integration.core.Log;
import com.github.houbb.log.integration.core.LogFactory;

/**
 * 索引写入抽象类
 */
public abstract class AbstractIndexWriter implements IIndexWriter {

    private static final Log LOG = LogFactory.getLog(AbstractIndexWriter.class);

    /**
     * 执行移除
     * @param documentId 文档标识
     * @param writeContext 写入上下文
     * @return 删除的结果
     */
    protected abstract DocumentStored doRemove(final String documentId, final FulltextSearchContext writeContext);

    /**
     * 执行添加
     * @param document 文档
     * @param writeContext 写入上下文
     */
    protected abstract void doAdd(final Document document, final FulltextSearchContext writeContext);

    /**
     * 执行编辑：先移除，再添加
     * @param document 文档
     * @param writeContext 写入上下文
     */
    protected void doEdit(final Document document, final FulltextSearchContext writeContext) {
        final String documentId = document.getDocumentId();
        // The removal result is discarded; only the clearing of the old data matters before the
        // new version is added under the same id.
        this.doRemove(documentId, writeContext);
        this.doAdd(document, writeContext);
    }

    @Override
    public String edit(Document document, FulltextSearchContext writeContext) {
        String documentId = document.getDocumentId();
        // The generated id is written back into the document so that the subclass, which reads the
        // id from the document, stores it under the same value that edit returns.
        if(StringUtil.isEmpty(documentId)) {
            documentId = writeContext.getDocumentId().id();
            document.setDocumentId(documentId);
            LOG.debug("documentId is empty, new id={}", documentId);
        }

        IDocumentValueStore documentValueStore = writeContext.getDocumentValueStore();
        DocumentStored oldDoc = documentValueStore.query(documentId, writeContext);

        if(oldDoc != null) {
            LOG.warn("documentId is old doc exists, documentId={}, oldDoc={}", documentId, oldDoc);
        }

        // Existence is decided by the value store alone: an id already stored gives a non-null
        // oldDoc and goes through doEdit, otherwise the document is simply added.
        if(oldDoc != null) {
            doEdit(document, writeContext);
        } else {
            doAdd(document, writeContext);
        }

        return documentId;
    }

    @Override
    public DocumentStored remove(String documentId, FulltextSearchContext writeContext) {
        ArgUtil.notEmpty(documentId, "documentId");

        return doRemove(documentId, writeContext);
    }

}
