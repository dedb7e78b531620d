package com.github.houbb.fulltext.search.api;

import com.github.houbb.fulltext.search.model.DocumentStored;

/**
 * 文档索引存储接口（倒排）
 */
public interface IDocumentIndexStore {

    /**
     * 添加文档索引
     * @param context 存储上下文
     * @param writerContext 上下文
     * @return 文档标识
     */
    String add(DocumentIndexStoreContext context, FulltextSearchContext writerContext);

    /**
     * 移除文档索引
     * @param documentId 文档标识
     * @param writerContext 上下文
     * @return 移除的文档信息
     */
    DocumentStored remove(String documentId, FulltextSearchContext writerContext);

}
