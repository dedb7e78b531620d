/*
 * Checks that FieldBs builds a Field with the segment index strategy, the raw value strategy and
 * default raw values, and that calls to name, value and weight override those defaults.
 */
package com.github.houbb.fulltext.search.core.bs;

import com.github.houbb.fulltext.search.constant.FieldType;
import com.github.houbb.fulltext.search.core.support.field.index.FieldIndexSegment;
import com.github.houbb.fulltext.search.core.support.field.value.FieldValueRaw;
import com.github.houbb.fulltext.search.model.Field;
import com.github.houbb.fulltext.search.model.FieldRawValueDto;
import org.junit.Assert;
import org.junit.Test;

import java.math.BigDecimal;

public class FieldBsTest {

    @Test
    public void buildFieldWithDefaultsAndSetValues() {
        Field field = FieldBs.newInstance().buildField();
        Assert.assertTrue(field.getFieldIndex() instanceof FieldIndexSegment);
        Assert.assertTrue(field.getFieldValue() instanceof FieldValueRaw);
        FieldRawValueDto raw = field.getFieldRawValue();
        Assert.assertEquals("defaultFieldName", raw.getName());
        // No value is set by default, so a default field adds no index entries.
        Assert.assertNull(raw.getValue());
        Assert.assertEquals(FieldType.STRING, raw.getType());
        // assertEquals on BigDecimal uses equals, which also compares scale, so the default must
        // be exactly ONE and not 1.0.
        Assert.assertEquals(BigDecimal.ONE, raw.getWeight());

        raw = FieldBs.newInstance().name("title").value("java").weight(BigDecimal.TEN)
                .buildField().getFieldRawValue();
        Assert.assertEquals("title", raw.getName());
        Assert.assertEquals("java", raw.getValue());
        Assert.assertEquals(BigDecimal.TEN, raw.getWeight());
    }

}
