// Stand-in for the maker's common-segment library: hands on to jieba-analysis, keeping words only.
package com.github.houbb.common.segment.support.segment;

import com.github.houbb.common.segment.api.ICommonSegment;
import com.huaban.analysis.jieba.JiebaSegmenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共分词工具类
 */
public final class CommonSegments {

    private CommonSegments() {
    }

    public static ICommonSegment word() {
        final JiebaSegmenter segmenter = new JiebaSegmenter();
        return text -> {
            List<String> words = new ArrayList<>();
            // jieba also returns spaces and punctuation as tokens: keep those with a letter or digit.
            for (String token : segmenter.sentenceProcess(text)) {
                if (token.codePoints().anyMatch(Character::isLetterOrDigit)) {
                    words.add(token);
                }
            }
            return words;
        };
    }

}
