/*
 * Static factory for value stores; each call to inMemory returns a new, empty store with no shared
 * state.
 */
package com.github.houbb.fulltext.search.core.support.document.value;

import com.github.houbb.fulltext.search.api.IDocumentValueStore;

/**
 * 文档值存储工具类
 */
public final class DocumentValueStores {

    private DocumentValueStores() {
    }

    /**
     * 内存
     * @return 结果
     */
    public static IDocumentValueStore inMemory() {
        return new DocumentValueStoreInMemory();
    }

}
