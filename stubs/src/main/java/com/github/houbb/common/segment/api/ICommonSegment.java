// Stand-in for the maker's common-segment library: the word segmentation this project calls.
package com.github.houbb.common.segment.api;

import java.util.List;

/**
 * 公共分词接口
 */
public interface ICommonSegment {

    /**
     * 将文本切分为单词列表
     * @param text 文本
     * @return 单词列表
     */
    List<String> segment(String text);

}
