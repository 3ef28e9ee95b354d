/*
 * Stand-in for TinyPinyin (com.github.promeg:tinypinyin 2.0), which no registry serves: a
 * dictionary of words whose reading differs from the first reading of each character.
 */
package com.github.promeg.pinyinhelper;

import java.util.Map;

public interface PinyinDict {
    /**
     * Word to its pinyin, upper case, one syllable per character.
     */
    Map<String, String[]> mapping();
}
