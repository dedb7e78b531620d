package com.github.houbb.fulltext.search.api;

import com.github.houbb.fulltext.search.model.Document;
import com.github.houbb.fulltext.search.model.DocumentStored;

/**
 * 索引写入接口
 */
public interface IIndexWriter {

    /**
     * 编辑文档：不存在则添加，存在则替换
     * @param document 文档
     * @param writeContext 上下文
     * @return 文档标识
     */
    String edit(Document document, FulltextSearchContext writeContext);

    /**
     * 移除文档
     * @param documentId 文档标识
     * @param writeContext 上下文
     * @return 移除的文档信息
     */
    DocumentStored remove(String documentId, FulltextSearchContext writeContext);

}
