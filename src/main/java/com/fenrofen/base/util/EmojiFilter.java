/*
 * Walks a string one Unicode code point at a time and reports true at the first one that falls in
 * a fixed set of ranges and single values. Null gives false.
 */
package com.fenrofen.base.util;

/**
 * Finds emoji in names the devices cannot store.
 */
public class EmojiFilter {

    public static boolean containsEmoji(String source) {
        if (source == null) {
            return false;
        }
        int i = 0;
        // Advances by charCount so a surrogate pair is tested as one code point rather than as two
        // halves.
        while (i < source.length()) {
            int codePoint = source.codePointAt(i);
            if (isEmojiCharacter(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * Membership in the listed inclusive ranges plus two single code points; anything else, such
     * as plain letters or digits, is false.
     */
    private static boolean isEmojiCharacter(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x200D || codePoint == 0xFE0F
                || (codePoint >= 0xE0020 && codePoint <= 0xE007F);
    }
}
