/*
 * Factory that returns a new in-memory index store on each call, so separate calls share no index
 * state.
 */
package com.github.houbb.fulltext.search.core.support.document.store;

import com.github.houbb.fulltext.search.api.IDocumentIndexStore;

/**
 * 文档索引存储工具类
 */
public class DocumentIndexStores {

    /**
     * 内存
     * @return 结果
     */
    public static IDocumentIndexStore inMemory() {
        return new DocumentIndexStoreInMemory();
    }

}
