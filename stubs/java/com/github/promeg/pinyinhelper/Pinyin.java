/*
 * Stand-in for TinyPinyin (com.github.promeg:tinypinyin 2.0), which no registry serves: turns
 * Chinese text into upper-case pinyin through pinyin4j, taking the readings of the registered
 * dictionaries' words first.
 */
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Pinyin {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static volatile List<PinyinDict> sDicts = new ArrayList<>();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    /**
     * A null config throws a NullPointerException here, whereas TinyPinyin takes null to drop the
     * dictionaries it holds.
     */
    public static void init(Config config) {
        sDicts = new ArrayList<>(config.mDicts);
    }

    /**
     * Each Chinese character becomes its pinyin, other characters stay as they are; the parts are
     * joined with the separator.
     */
    public static String toPinyin(String text, String separator) {
        List<String> parts = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            String[] word = longestWord(text, i);
            if (word != null) {
                for (String syllable : word) {
                    parts.add(syllable);
                }
                i += word.length;
            } else {
                parts.add(toPinyin(text.charAt(i)));
                i++;
            }
        }
        return String.join(separator, parts);
    }

    /**
     * The reading is pinyin4j's first listed one, while TinyPinyin reads from its own character
     * table.
     */
    public static String toPinyin(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return readings == null || readings.length == 0 ? String.valueOf(c) : readings[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
    }

    private static String[] longestWord(String text, int start) {
        String[] found = null;
        for (PinyinDict dict : sDicts) {
            for (Map.Entry<String, String[]> entry : dict.mapping().entrySet()) {
                String word = entry.getKey();
                if (text.startsWith(word, start) && (found == null || word.length() > found.length)) {
                    found = entry.getValue();
                }
            }
        }
        return found;
    }

    public static final class Config {
        private final List<PinyinDict> mDicts = new ArrayList<>();

        private Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null) {
                mDicts.add(dict);
            }
            return this;
        }
    }
}
