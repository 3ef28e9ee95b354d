/*
 * Stand-in for TinyPinyin's city lexicon (com.github.promeg:tinypinyin-lexicons-android-cncity
 * 2.0), which no registry serves: readings of place names whose characters have several readings.
 */
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;

public final class CnCityDict implements PinyinDict {
    private static volatile CnCityDict sInstance;
    private final Map<String, String[]> mMapping = new HashMap<>();

    private CnCityDict() {
        put("重庆", "CHONG", "QING");
        put("长沙", "CHANG", "SHA");
        put("长春", "CHANG", "CHUN");
        put("长宁", "CHANG", "NING");
        put("长治", "CHANG", "ZHI");
        put("厦门", "XIA", "MEN");
        put("蚌埠", "BENG", "BU");
        put("六安", "LU", "AN");
        put("都江堰", "DU", "JIANG", "YAN");
        put("成都", "CHENG", "DU");
        put("阿坝", "A", "BA");
        put("甘孜藏族", "GAN", "ZI", "ZANG", "ZU");
    }

    private void put(String word, String... pinyin) {
        mMapping.put(word, pinyin);
    }

    /**
     * The context goes unused here, and only the twelve words put above are known, whereas
     * TinyPinyin's lexicon loads a far larger word list from the app's assets.
     */
    public static CnCityDict getInstance(Context context) {
        if (sInstance == null) {
            synchronized (CnCityDict.class) {
                if (sInstance == null) {
                    sInstance = new CnCityDict();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Map<String, String[]> mapping() {
        return mMapping;
    }
}
