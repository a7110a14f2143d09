/*
 * Renders a string as a CODABAR barcode bitmap and shows it in an ImageView, and returns without
 * doing anything when either argument is null.
 */
package jp.co.tortanor.honlove.app.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class BarcodeGenerator {

    public static void setBarcodeToImageView(String code, ImageView view) {
        if (code == null) {
            return;
        }
        if (view == null) {
            return;
        }

        // CODABAR のスタート/ストップ文字で囲む
        StringBuilder sb = new StringBuilder();
        sb.append("C");
        sb.append(code);
        sb.append("C");

        try {
            BarcodeEncoder encoder = new BarcodeEncoder();
            // The bitmap is 1000 by 400 pixels; if encoding throws, the exception is swallowed and
            // the view keeps whatever image it already had.
            Bitmap bitmap = encoder.encodeBitmap(sb.toString(), BarcodeFormat.CODABAR, 1000, 400);
            view.setImageBitmap(bitmap);
        } catch (WriterException e) {
        }

    }

}
