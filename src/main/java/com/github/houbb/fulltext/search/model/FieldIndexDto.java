/*
 * One inverse-index entry made from a field: the field name and one word, which together form the
 * word key, and the weight that word adds to the document under that key.
 */
package com.github.houbb.fulltext.search.model;

import java.math.BigDecimal;

/**
 * 字段索引项
 */
public class FieldIndexDto {

    /**
     * 字段名称
     */
    private String name;

    /**
     * 单词
     */
    private String word;

    /**
     * 权重
     */
    private BigDecimal weight;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

}
