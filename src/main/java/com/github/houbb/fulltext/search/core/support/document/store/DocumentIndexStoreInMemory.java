package com.github.houbb.fulltext.search.core.support.document.store;

import com.github.houbb.fulltext.search.api.DocumentIndexStoreContext;
import com.github.houbb.fulltext.search.api.FulltextSearchContext;
import com.github.houbb.fulltext.search.model.DocumentStored;
import com.github.houbb.heaven.util.util.CollectionUtil;
import com.github.houbb.heaven.util.util.MapUtil;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 文档索引存储实现
 *
 * （1）基于内存实现
 * （2）文档和 keyList 的直接映射，用于删除
 * （3）遍历每一个 keyList 从内存中移除。
 */
public class DocumentIndexStoreInMemory extends AbstractDocumentIndexStore {

    /**
     * 文档标识和标签列表映射
     * key: documentId
     * value: wordKeySet 标签列表
     */
    private final Map<String, Set<String>> documentIdAndWordKeySetMap = new ConcurrentHashMap<>();

    /**
     * 倒排索引信息。
     *
     * key: wordKey
     * value: Map
     * -- key: documentId
     * -- value: 权重
     */
    private final Map<String, Map<String, BigDecimal>> inverseIndexMap = new ConcurrentHashMap<>();

    @Override
    protected DocumentStored doRemove(String documentId, FulltextSearchContext writerContext) {
        // The document is read from the value store before anything else; it may be null, and is
        // returned whether or not any index entries existed.
        DocumentStored document = writerContext.getDocumentValueStore().query(documentId, writerContext);

        // 从倒排索引中删除
        // 1. 根据文档id, 获取相关的倒排 key
        Set<String> wordKeySet = documentIdAndWordKeySetMap.get(documentId);
        // 2. 如果不存在, 直接返回
        if (CollectionUtil.isEmpty(wordKeySet)) {
            // A document that was never indexed, or had no word keys, leaves the inverse index
            // untouched.
            return document;
        }

        // 3. 如果存在, 则从倒排索引中删除
        // 3.1 依次获取每一个 key
        // 3.2 从倒排索引中删除 documentId
        for (String wordKey : wordKeySet) {
            // Keys whose weight map is missing or empty are skipped; the per-document key set
            // stays in its map.
            Map<String, BigDecimal> weightMap = inverseIndexMap.get(wordKey);
            if (MapUtil.isNotEmpty(weightMap)) {
                weightMap.remove(documentId);
                inverseIndexMap.put(wordKey, weightMap);
            }
        }

        return document;
    }

    @Override
    protected String doAdd(DocumentIndexStoreContext context, FulltextSearchContext writerContext) {
        Map<String, BigDecimal> fieldIndexMap = context.getFieldIndexMap();
        String documentId = context.getDocumentId();

        // Only the weight map's keys are indexed; the word key set saved after the loop replaces
        // any earlier set for this id.
        for(Map.Entry<String, BigDecimal> entry : fieldIndexMap.entrySet()) {
            String wordKey = entry.getKey();
            // A word key seen for the first time gets a new concurrent inner map, registered at
            // once, so adds of other documents under the same key keep their entries.
            Map<String, BigDecimal> inverseIndexDataMap = inverseIndexMap.computeIfAbsent(wordKey,
                    key -> new ConcurrentHashMap<>());

            // Weights for an id already under this key are summed: 2 stored plus 3 added gives 5,
            // which is why edits remove first.
            BigDecimal weight = inverseIndexDataMap.get(documentId);
            if(weight == null) {
                weight = BigDecimal.ZERO;
            }
            // 权重合并
            weight = weight.add(entry.getValue());

            inverseIndexDataMap.put(documentId, weight);
            inverseIndexMap.put(wordKey, inverseIndexDataMap);
        }

        // 添加 documentId -> wordKeySet
        documentIdAndWordKeySetMap.put(documentId, context.getWordKeySet());

        return documentId;
    }

}
