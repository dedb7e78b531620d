/*
 * Default writer that keeps each document in two forms: a forward record of formatted field values
 * in the value store, and inverted entries that map word keys to summed weights in the index
 * store. doAdd builds both store contexts from the document's fields and hands them to the stores
 * taken from the search context, while doRemove clears both for one id. The document id must
 * already be set, which the base class edit ensures.
 */
package com.github.houbb.fulltext.search.core.api;

import com.github.houbb.fulltext.search.api.DocumentIndexStoreContext;
import com.github.houbb.fulltext.search.api.DocumentValueStoreContext;
import com.github.houbb.fulltext.search.api.FulltextSearchContext;
import com.github.houbb.fulltext.search.api.IDocumentIndexStore;
import com.github.houbb.fulltext.search.api.IDocumentValueStore;
import com.github.houbb.fulltext.search.core.util.inner.InnerFieldUtil;
import com.github.houbb.fulltext.search.model.Document;
import com.github.houbb.fulltext.search.model.DocumentStored;
import com.github.houbb.fulltext.search.model.Field;
import com.github.houbb.fulltext.search.model.FieldIndexDto;
import com.github.houbb.fulltext.search.model.FieldRawValueDto;
import com.github.houbb.heaven.util.util.CollectionUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 索引写入类-默认实现
 *
 * （1）正排索引
 * （2）倒排索引
 */
public class IndexWriter extends AbstractIndexWriter {

    /**
     * Index entries are removed first and the value store second; only the value store's result is
     * returned, and the index store's result is discarded.
     */
    @Override
    protected DocumentStored doRemove(String documentId, FulltextSearchContext context) {
        // 1. 移除倒排索引
        IDocumentIndexStore documentIndexStore = context.getDocumentIndexStore();
        // 2. 移除正排索引
        IDocumentValueStore documentValueStore = context.getDocumentValueStore();

        // 1.1 移除文档
        documentIndexStore.remove(documentId, context);
        // 2.1 移除
        return documentValueStore.remove(documentId, context);
    }

    @Override
    protected void doAdd(final Document document, final FulltextSearchContext writeContext) {
        // 1. 文档写入正排
        IDocumentValueStore documentValueStore = writeContext.getDocumentValueStore();
        // The helper itself also passes this context to the value store's add before returning it
        // here.
        DocumentValueStoreContext context = buildDocValueStoreContextForAdd(document, writeContext);
        documentValueStore.add(context, writeContext);

        // 2. 倒排
        IDocumentIndexStore documentIndexStore = writeContext.getDocumentIndexStore();
        DocumentIndexStoreContext storeContext = buildDocIndexStoreContextForAdd(document, writeContext);
        documentIndexStore.add(storeContext, writeContext);
    }

    /**
     * 构建正排存储上下文（同时写入正排存储）
     * @param document 文档
     * @param writerContext 上下文
     * @return 正排存储上下文
     */
    private DocumentValueStoreContext buildDocValueStoreContextForAdd(Document document,
                                                                     FulltextSearchContext writerContext) {
        // A field whose formatter returns null is left out of the list; an empty or null field
        // list gives an empty list, but a context carrying the id and document is still built.
        List<FieldRawValueDto> resultValueList = new ArrayList<>();

        // 每一个字段做一次正排索引。
        List<Field> fieldList = document.getFieldList();
        if(CollectionUtil.isNotEmpty(fieldList)) {
            for(Field field : fieldList) {
                // 获取原始值
                FieldRawValueDto rawValueDto = field.getFieldRawValue();

                // 格式化处理值
                FieldRawValueDto fieldValueFormat = field.getFieldValue().fieldValue(rawValueDto);
                if(fieldValueFormat != null) {
                    resultValueList.add(fieldValueFormat);
                }
            }
        }
        DocumentValueStoreContext storeContext = new DocumentValueStoreContext();
        storeContext.setDocumentId(document.getDocumentId());
        storeContext.setDocument(document);
        storeContext.setFieldRawValueList(resultValueList);
        writerContext.getDocumentValueStore().add(storeContext, writerContext);

        return storeContext;
    }

    /**
     * 构建倒排存储上下文
     * @param document 文档
     * @param writerContext 上下文
     * @return 倒排存储上下文
     */
    private DocumentIndexStoreContext buildDocIndexStoreContextForAdd(Document document,
                                                                               FulltextSearchContext writerContext) {
        String documentId = document.getDocumentId();
        // wordKeySet records every key this document touches, which the index store keeps so it
        // can clear them on removal; the map sums weights per key across all fields.
        Set<String> wordKeySet = new HashSet<>();
        Map<String, BigDecimal> fieldIndexResultMap = new HashMap<>();

        // 1. 每一个字段做单独处理
        List<Field> fieldList = document.getFieldList();
        if(CollectionUtil.isNotEmpty(fieldList)) {
            for(Field field : fieldList) {
                // 获取原始值
                FieldRawValueDto rawValueDto = field.getFieldRawValue();
                // 获取索引数据列表
                List<FieldIndexDto> fieldIndexDtoList = field.getFieldIndex().fieldIndex(rawValueDto, writerContext);

                // 被允许建立索引才进行后续处理
                if(CollectionUtil.isNotEmpty(fieldIndexDtoList)) {
                    // Only reached when the field's index returned entries; a null or empty list
                    // adds nothing for this field to the inverted index.
                    for(FieldIndexDto indexDto : fieldIndexDtoList) {
                        // 倒排节点-添加
                        String word = indexDto.getWord();
                        // Entries producing the same key accumulate: for example, weights 1 and
                        // 0.5 under one key leave that key once in the set and 1.5 in the map.
                        String wordKey = InnerFieldUtil.buildWordKey(indexDto.getName(), word);
                        wordKeySet.add(wordKey);
                        BigDecimal weight = fieldIndexResultMap.get(wordKey);
                        if (weight == null) {
                            weight = BigDecimal.ZERO;
                        }
                        weight = weight.add(indexDto.getWeight());
                        fieldIndexResultMap.put(wordKey, weight);
                    }
                }
            }
        }
        // Nothing is written to the index store here; doAdd passes the returned context to it.
        DocumentIndexStoreContext storeContext = new DocumentIndexStoreContext();
        storeContext.setDocumentId(documentId);
        storeContext.setWordKeySet(wordKeySet);
        storeContext.setFieldIndexMap(fieldIndexResultMap);

        return storeContext;
    }

}
