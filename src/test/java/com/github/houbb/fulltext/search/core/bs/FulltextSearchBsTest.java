/*
 * Exercises the full write path of FulltextSearchBs against in-memory value and index stores, and
 * reads the index back through DocumentIndexStoreInMemoryTest.weights. The tests cover id
 * generation, summed weights for repeated words, replacement on edit, removal from both stores,
 * null values, null-returning value strategies, and when changed settings take effect. JUnit
 * builds a fresh instance for each test, so the stores start empty every time.
 */
package com.github.houbb.fulltext.search.core.bs;

import com.github.houbb.fulltext.search.api.FulltextSearchContext;
import com.github.houbb.fulltext.search.api.IDocumentIndexStore;
import com.github.houbb.fulltext.search.api.IDocumentValueStore;
import com.github.houbb.fulltext.search.core.api.IndexWriter;
import com.github.houbb.fulltext.search.core.support.document.store.DocumentIndexStores;
import com.github.houbb.fulltext.search.core.support.document.value.DocumentValueStores;
import com.github.houbb.fulltext.search.model.Document;
import com.github.houbb.fulltext.search.model.DocumentStored;
import com.github.houbb.fulltext.search.model.Field;
import org.junit.Assert;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static com.github.houbb.fulltext.search.core.support.document.store.DocumentIndexStoreInMemoryTest.weights;

public class FulltextSearchBsTest {

    /**
     * Kept as fields so that the tests can read the same stores that bs writes into.
     */
    private final IDocumentValueStore valueStore = DocumentValueStores.inMemory();

    private final IDocumentIndexStore indexStore = DocumentIndexStores.inMemory();

    /**
     * init runs once here; settings changed later apply only after another init, as the last test
     * shows.
     */
    private final FulltextSearchBs bs = FulltextSearchBs.newInstance()
            .documentValueStore(valueStore).documentIndexStore(indexStore).init();

    /**
     * Builds a document with the given id, which may be null so that one is generated, and a
     * fixed-size list of the fields.
     */
    private static Document document(String documentId, Field... fields) {
        Document document = new Document();
        document.setDocumentId(documentId);
        document.setFieldList(Arrays.asList(fields));
        return document;
    }

    /**
     * Each field keeps the builder's default strategies, so its value is segmented for the index
     * and stored as is.
     */
    private static Field field(String name, String value, long weight) {
        return FieldBs.newInstance().name(name).value(value).weight(BigDecimal.valueOf(weight)).buildField();
    }

    /**
     * Builds an expected weight map from alternating key and int arguments: map("title:java", 4)
     * maps title:java to 4. Each weight must be boxed as an Integer, or the cast fails.
     */
    private static Map<String, BigDecimal> map(Object... keysAndWeights) {
        Map<String, BigDecimal> map = new HashMap<>();
        for (int i = 0; i < keysAndWeights.length; i += 2) {
            map.put((String) keysAndWeights[i], BigDecimal.valueOf((Integer) keysAndWeights[i + 1]));
        }
        return map;
    }

    @Test
    public void addIndexesEachFieldAndWord() throws Exception {
        // title holds java twice at weight 2, so title:java sums to 4 and title:search gets 2.
        // body gives a separate key, body:java at 1, because the field name is part of the key.
        Document document = document(null, field("title", "java search java", 2), field("body", "java", 1));
        String id = bs.editDoc(document);

        // The null id is replaced by a generated one, 32 characters long, which is also written
        // back into the document.
        Assert.assertEquals(32, id.length());
        Assert.assertEquals(id, document.getDocumentId());
        Assert.assertEquals("java search java", valueStore.query(id, null).getFieldValueList().get(0).getValue());
        Assert.assertEquals(map("title:java", 4, "title:search", 2, "body:java", 1), weights(indexStore, id));
    }

    @Test
    public void editWithSameIdReplacesValuesAndWeights() throws Exception {
        String id = bs.editDoc(document(null, field("title", "java search", 1)));
        // Editing with the returned id replaces the earlier entry: title:search disappears, and
        // title:java becomes 3 rather than 1 plus 3.
        bs.editDoc(document(id, field("title", "java", 3)));

        DocumentStored stored = valueStore.query(id, null);
        Assert.assertEquals(1, stored.getFieldValueList().size());
        Assert.assertEquals("java", stored.getFieldValueList().get(0).getValue());
        Assert.assertEquals(map("title:java", 3), weights(indexStore, id));
    }

    @Test
    public void removeReturnsStoredDocumentAndClearsBothStores() throws Exception {
        String id = bs.editDoc(document(null, field("title", "java", 1)));

        // removeDoc returns the stored value entry. A second remove returns null, and an empty id
        // is rejected with IllegalArgumentException.
        Assert.assertEquals(id, bs.removeDoc(id).getDocumentId());
        Assert.assertNull(valueStore.query(id, null));
        Assert.assertTrue(weights(indexStore, id).isEmpty());
        Assert.assertNull(bs.removeDoc(id));
        try {
            bs.removeDoc("");
            Assert.fail("empty id accepted");
        } catch (IllegalArgumentException expected) {
            // checked before the writer is called
        }
    }

    @Test
    public void nullValueAddsNoIndexAndNullFormatAddsNoValue() throws Exception {
        Field nullValue = field("title", null, 1);
        Field formattedToNull = field("body", "java", 1);
        // This value strategy returns null, so body is left out of the stored values.
        formattedToNull.setFieldValue(raw -> null);
        String id = bs.editDoc(document(null, nullValue, formattedToNull));

        // The value strategy only decides what is stored; the index still takes the raw value.
        Assert.assertEquals(Collections.singletonList(nullValue.getFieldRawValue()),
                valueStore.query(id, null).getFieldValueList());
        // body:java is still indexed from the raw value, and title adds no key because its value
        // is null.
        Assert.assertEquals(map("body:java", 1), weights(indexStore, id));
    }

    @Test
    public void settingsTakeEffectAtNextInitButWriterAtOnce() throws Exception {
        IDocumentValueStore newValueStore = DocumentValueStores.inMemory();
        IDocumentIndexStore newIndexStore = DocumentIndexStores.inMemory();
        // These setters only record the new settings; the writer keeps using what the last init
        // built.
        bs.documentValueStore(newValueStore).documentIndexStore(newIndexStore)
                .commonSegment(text -> Collections.singletonList("x")).documentId(() -> "fixed");

        // Before init the id is still a generated 32-character one, and the original stores and
        // segmenter are still in use.
        String id = bs.editDoc(document(null, field("title", "java", 1)));
        Assert.assertEquals(32, id.length());
        Assert.assertNotNull(valueStore.query(id, null));
        Assert.assertEquals(map("title:java", 1), weights(indexStore, id));

        // After init the fixed id strategy, the one-word segmenter and the new stores all apply,
        // so java is indexed as title:x.
        bs.init();
        Assert.assertEquals("fixed", bs.editDoc(document(null, field("title", "java", 1))));
        Assert.assertNotNull(newValueStore.query("fixed", null));
        Assert.assertEquals(map("title:x", 1), weights(newIndexStore, "fixed"));

        // Unlike the other settings, a new writer is used at once without init; an empty document
        // is enough because this writer ignores its input.
        bs.indexWriter(new IndexWriter() {
            @Override
            public String edit(Document document, FulltextSearchContext writeContext) {
                return "writer";
            }
        });
        Assert.assertEquals("writer", bs.editDoc(document(null)));

        // Each of the five setters is called with null in turn, and the loop fails if any call
        // returns normally.
        for (Runnable setNull : Arrays.<Runnable>asList(() -> bs.indexWriter(null), () -> bs.documentId(null),
                () -> bs.documentIndexStore(null), () -> bs.commonSegment(null), () -> bs.documentValueStore(null))) {
            try {
                setNull.run();
                Assert.fail("null accepted");
            } catch (IllegalArgumentException expected) {
                // every setter checks its argument
            }
        }
    }

}
