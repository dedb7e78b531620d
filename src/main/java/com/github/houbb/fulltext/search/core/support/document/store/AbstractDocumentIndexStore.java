/*
 * Template for inverted-index stores: the public add and remove check that their arguments are
 * present and then call the subclass's doAdd or doRemove. update replaces a document's entries by
 * removing through the public remove, which also rejects an empty id in the context, and then
 * calling doAdd. The removal result is dropped, and doAdd's result is returned.
 */
package com.github.houbb.fulltext.search.core.support.document.store;

import com.github.houbb.fulltext.search.api.DocumentIndexStoreContext;
import com.github.houbb.fulltext.search.api.FulltextSearchContext;
import com.github.houbb.fulltext.search.api.IDocumentIndexStore;
import com.github.houbb.fulltext.search.model.DocumentStored;
import com.github.houbb.heaven.util.common.ArgUtil;

/**
 * 文档索引抽象实现
 */
public abstract class AbstractDocumentIndexStore implements IDocumentIndexStore {

    /**
     * 移除文档信息
     * @param documentId 文档标识
     * @param writerContext 上下文
     * @return 结果
     */
    protected abstract DocumentStored doRemove(final String documentId, final FulltextSearchContext writerContext);

    /**
     * 添加文档信息
     * @param context 上下文
     * @param writerContext 写入上下文
     * @return 结果
     */
    protected abstract String doAdd(final DocumentIndexStoreContext context, final FulltextSearchContext writerContext);


    @Override
    public DocumentStored remove(String documentId, FulltextSearchContext writerContext) {
        ArgUtil.notEmpty(documentId, "documentId");
        ArgUtil.notNull(writerContext, "writerContext");

        return doRemove(documentId, writerContext);
    }

    @Override
    public String add(DocumentIndexStoreContext context, FulltextSearchContext writerContext) {
        ArgUtil.notNull(context, "context");
        ArgUtil.notNull(writerContext, "writerContext");

        return doAdd(context, writerContext);
    }

    public String update(DocumentIndexStoreContext context, FulltextSearchContext writerContext) {
        ArgUtil.notNull(context, "context");
        ArgUtil.notNull(writerContext, "writerContext");

        // 先移除旧索引，再添加
        remove(context.getDocumentId(), writerContext);
        // doAdd is called without repeating the null checks, which update already made.
        return doAdd(context, writerContext);
    }

}
