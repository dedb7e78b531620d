/*
 * Tests the in-memory inverse index store. One test checks that update replaces a document's
 * entries and rejects an empty id before adding anything. The other checks that adds from four
 * threads sharing the same word keys lose no entry. The weights helper is public so that
 * FulltextSearchBsTest can read the same index.
 */
package com.github.houbb.fulltext.search.core.support.document.store;

import com.github.houbb.fulltext.search.api.DocumentIndexStoreContext;
import com.github.houbb.fulltext.search.api.FulltextSearchContext;
import com.github.houbb.fulltext.search.core.support.document.value.DocumentValueStores;
import org.junit.Assert;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class DocumentIndexStoreInMemoryTest {

    /**
     * The weights the store's inverse index holds for one document, by word key, read by reflection.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, BigDecimal> weights(Object store, String documentId) throws Exception {
        java.lang.reflect.Field mapField = DocumentIndexStoreInMemory.class.getDeclaredField("inverseIndexMap");
        mapField.setAccessible(true);
        Map<String, BigDecimal> result = new HashMap<>();
        for (Map.Entry<String, Map<String, BigDecimal>> entry
                : ((Map<String, Map<String, BigDecimal>>) mapField.get(store)).entrySet()) {
            if (entry.getValue().containsKey(documentId)) {
                result.put(entry.getKey(), entry.getValue().get(documentId));
            }
        }
        return result;
    }

    /**
     * Builds a context with one word key of weight one, with the set and the map agreeing on that
     * key.
     */
    private static DocumentIndexStoreContext context(String documentId, String wordKey) {
        DocumentIndexStoreContext context = new DocumentIndexStoreContext();
        context.setDocumentId(documentId);
        context.setWordKeySet(Collections.singleton(wordKey));
        context.setFieldIndexMap(Collections.singletonMap(wordKey, BigDecimal.ONE));
        return context;
    }

    @Test
    public void updateReplacesEntriesAndEmptyIdIsRejected() throws Exception {
        DocumentIndexStoreInMemory store = new DocumentIndexStoreInMemory();
        FulltextSearchContext writerContext = new FulltextSearchContext();
        writerContext.setDocumentValueStore(DocumentValueStores.inMemory());

        store.add(context("1", "title:a"), writerContext);
        // Updating with the same key keeps a single entry, and updating with a new key drops
        // title:a, so only title:b remains.
        store.update(context("1", "title:a"), writerContext);
        store.update(context("1", "title:b"), writerContext);
        Assert.assertEquals(Collections.singletonMap("title:b", BigDecimal.ONE), weights(store, "1"));

        try {
            store.update(context("", "title:c"), writerContext);
            Assert.fail("empty id accepted");
        } catch (IllegalArgumentException expected) {
            // update removes first, and the removal rejects the empty id before anything is added
            Assert.assertFalse(weights(store, "").containsKey("title:c"));
        }
    }

    @Test
    public void concurrentAddsSharingWordKeysKeepEveryEntry() throws Exception {
        DocumentIndexStoreInMemory store = new DocumentIndexStoreInMemory();
        FulltextSearchContext writerContext = new FulltextSearchContext();
        // The latch holds every thread until all four have started, so their adds run together
        // instead of one after another.
        CountDownLatch start = new CountDownLatch(1);
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            final String prefix = "doc" + t + "-";
            threads[t] = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    // An interrupted thread adds nothing, which the checks below report as a
                    // missing weight.
                    return;
                }
                // Thread t adds ids doct-0 to doct-1999, and every thread uses the same keys
                // title:w0 to title:w1999, so four documents race to create or extend each key's
                // inner map.
                for (int i = 0; i < 2000; i++) {
                    store.add(context(prefix + i, "title:w" + i), writerContext);
                }
            });
            threads[t].start();
        }
        start.countDown();
        for (Thread thread : threads) {
            thread.join();
        }
        // Each of the 8000 documents must still hold weight one under its key; a lost concurrent
        // update shows up as null.
        for (int t = 0; t < threads.length; t++) {
            for (int i = 0; i < 2000; i++) {
                Assert.assertEquals(BigDecimal.ONE, weights(store, "doc" + t + "-" + i).get("title:w" + i));
            }
        }
    }

}
