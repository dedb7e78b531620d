/*
 * Turns one field's raw value into index entries by passing its text form to the context's word
 * segmenter, and gives every word the field's name and weight. A null value yields an empty list
 * without calling the segmenter.
 */
package com.github.houbb.fulltext.search.core.support.field.index;

import com.github.houbb.fulltext.search.api.FulltextSearchContext;
import com.github.houbb.fulltext.search.api.IFieldIndex;
import com.github.houbb.fulltext.search.model.FieldIndexDto;
import com.github.houbb.fulltext.search.model.FieldRawValueDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 字段索引-分词实现
 */
public class FieldIndexSegment implements IFieldIndex {

    @Override
    public List<FieldIndexDto> fieldIndex(FieldRawValueDto rawValueDto, FulltextSearchContext context) {
        List<FieldIndexDto> resultList = new ArrayList<>();
        // Any value type is indexed through toString, so a non-string value is segmented as its
        // text form.
        Object value = rawValueDto.getValue();
        if(value == null) {
            return resultList;
        }

        // One entry per word, repeats included: the index writer sums the weights of a repeated word.
        for(String word : context.getCommonSegment().segment(value.toString())) {
            FieldIndexDto indexDto = new FieldIndexDto();
            indexDto.setName(rawValueDto.getName());
            indexDto.setWord(word);
            // Every entry shares the field's weight object. With weight 2 and the words java,
            // search, java, the list holds three entries, each of weight 2.
            indexDto.setWeight(rawValueDto.getWeight());
            resultList.add(indexDto);
        }
        return resultList;
    }

}
