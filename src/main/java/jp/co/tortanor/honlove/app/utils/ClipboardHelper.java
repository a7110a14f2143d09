/*
 * Copies plain text to the system clipboard, replacing its primary clip.
 */
package jp.co.tortanor.honlove.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * クリップボードヘルパー
 */
public class ClipboardHelper {

    /**
     * テキストをクリップボードにコピーする
     *
     * @param text クリップボードにコピーするテキスト
     */
    public static void clipText(Context context, String text) {
        // Null or empty text returns early, so the clipboard is left untouched.
        if (StringUtils.isNullOrEmpty(text)) {
            return;
        }

        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "simple text" is only the clip's label; the copied content is the given text.
        ClipData clip = ClipData.newPlainText("simple text", text);
        cm.setPrimaryClip(clip);
    }

}
