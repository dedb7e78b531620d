/*
 * Keeps each document's stored field values in a ConcurrentHashMap keyed by document id, so calls
 * from several threads need no extra locking. add builds a new DocumentStored from the context,
 * query looks it up and remove takes it out; none of them reads the FulltextSearchContext
 * argument.
 */
package com.github.houbb.fulltext.search.core.support.document.value;

import com.github.houbb.fulltext.search.api.DocumentValueStoreContext;
import com.github.houbb.fulltext.search.api.FulltextSearchContext;
import com.github.houbb.fulltext.search.api.IDocumentValueStore;
import com.github.houbb.fulltext.search.model.DocumentStored;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 文档值存储-基于内存实现
 */
public class DocumentValueStoreInMemory implements IDocumentValueStore {

    /**
     * key: documentId
     * value: 存储的文档信息
     */
    private final Map<String, DocumentStored> documentStoredMap = new ConcurrentHashMap<>();

    @Override
    public void add(DocumentValueStoreContext context, FulltextSearchContext writerContext) {
        DocumentStored documentStored = new DocumentStored();
        documentStored.setDocumentId(context.getDocumentId());
        documentStored.setFieldValueList(context.getFieldRawValueList());
        // The same id added again replaces the earlier entry.
        documentStoredMap.put(context.getDocumentId(), documentStored);
    }

    @Override
    public DocumentStored query(String documentId, FulltextSearchContext writerContext) {
        // Returns null for an id never added or already removed; a null id makes ConcurrentHashMap
        // throw NullPointerException.
        return documentStoredMap.get(documentId);
    }

    @Override
    public DocumentStored remove(String documentId, FulltextSearchContext writerContext) {
        return documentStoredMap.remove(documentId);
    }

}
