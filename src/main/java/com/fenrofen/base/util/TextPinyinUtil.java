package com.fenrofen.base.util;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * Chinese text to its pinyin in plain letters, for sorting and searching names; other text is kept.
 */
public class TextPinyinUtil {

    private static Transliterator transliterator;

    public static String getPinYin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return transliterator.transliterate(text).replace(" ", "");
        } catch (Exception e) {
            return text;
        }
    }
}
