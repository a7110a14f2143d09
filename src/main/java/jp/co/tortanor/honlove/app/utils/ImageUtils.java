/*
 * Loads remote images into ImageViews with Picasso after trimming the URL, either as given or as a
 * thumbnail scaled to dimension resources. Null arguments make each method do nothing. A blank URL
 * leaves the plain loader idle, but the thumbnail methods paint a light gray background instead.
 */
package jp.co.tortanor.honlove.app.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import jp.co.tortanor.honlove.app.R;

/**
 * ImageUtils
 */
public class ImageUtils {

    public static void loadImage(Context context, ImageView imageView, String url) {
        if (context != null && imageView != null && url != null) {
            // The trim also strips full-width spaces, so a URL made only of whitespace counts as
            // empty and is not requested.
            String trimmedUrl = StringUtils.trim(url);
            if (!StringUtils.isNullOrEmpty(trimmedUrl)) {
                Picasso.with(context).load(trimmedUrl).into(imageView);
            }
        }
    }

    public static void loadThumbnailImage(Context context, ImageView imageView, String url, int width, int height) {
        if (context != null && imageView != null && url != null) {
            String trimmedUrl = StringUtils.trim(url);
            if (!StringUtils.isNullOrEmpty(trimmedUrl)) {
                // resizeDimen takes dimension resource IDs, not pixel values; centerCrop fills
                // both sides and cuts off the overflow, and onlyScaleDown does not enlarge images
                // smaller than the target.
                com.squareup.picasso.Picasso
                        .with(context).load(trimmedUrl)
                        .resizeDimen(width, height)
                        .centerCrop()
                        .onlyScaleDown()
                        .into(imageView);
            } else {
                imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_light));
            }

        }
    }

    public static void loadThumbnailImageInside(Context context, ImageView imageView, String url, int width, int height) {
        if (context != null && imageView != null && url != null) {
            String trimmedUrl = StringUtils.trim(url);
            if (!StringUtils.isNullOrEmpty(trimmedUrl)) {
                // centerInside fits the whole image within the bounds without cropping, which
                // leaves empty space on one axis when the aspect ratios differ.
                com.squareup.picasso.Picasso
                        .with(context).load(trimmedUrl)
                        .resizeDimen(width, height)
                        .centerInside()
                        .onlyScaleDown()
                        .into(imageView);
            } else {
                imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_light));
            }

        }
    }

}
