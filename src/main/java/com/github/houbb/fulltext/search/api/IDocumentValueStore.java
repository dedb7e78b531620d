package com.github.houbb.fulltext.search.api;

import com.github.houbb.fulltext.search.model.DocumentStored;

/**
 * 文档值存储接口（正排）
 */
public interface IDocumentValueStore {

    /**
     * 添加文档，同一标识再次添加则替换
     * @param context 存储上下文
     * @param writerContext 上下文
     */
    void add(DocumentValueStoreContext context, FulltextSearchContext writerContext);

    /**
     * 查询文档
     * @param documentId 文档标识
     * @param writerContext 上下文
     * @return 文档信息，不存在则为 null
     */
    DocumentStored query(String documentId, FulltextSearchContext writerContext);

    /**
     * 移除文档
     * @param documentId 文档标识
     * @param writerContext 上下文
     * @return 移除的文档信息，不存在则为 null
     */
    DocumentStored remove(String documentId, FulltextSearchContext writerContext);

}
