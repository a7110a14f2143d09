/*
 * String helpers that accept null: a test for null or empty, and a trim that also strips
 * full-width spaces.
 */
package jp.co.tortanor.honlove.app.utils;

/**
 * String util
 */
public class StringUtils {

    public static boolean isNullOrEmpty(String string) {
        if (string == null) {
            return true;
        }

        return string.isEmpty();
    }

    // 半角の空白・制御文字に加えて全角スペースも取り除く
    public static String trim(String text) {
        if (text == null) {
            return null;
        }

        int len = text.length();
        int st = 0;
        char[] val = text.toCharArray();

        // Characters up to U+0020 and the ideographic space U+3000 are skipped at both ends, so a
        // full-width space, then "abc", then a tab gives "abc".
        while ((st < len) && (val[st] <= ' ' || val[st] == '\u3000')) {
            st++;
        }
        while ((st < len) && (val[len - 1] <= ' ' || val[len - 1] == '\u3000')) {
            len--;
        }

        // If nothing was stripped, the same instance is returned; an all-whitespace string gives
        // "".
        return ((st > 0) || (len < text.length())) ? text.substring(st, len) : text;
    }

}
