/*
 * Makes the first match of a pattern inside a TextView's text clickable and colored, then turns on
 * link movement so that the view passes taps to the span.
 */
package jp.co.tortanor.honlove.app.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.tortanor.honlove.app.R;

/**
 * 一つのTextViewでのリンクテキス作成ヘルパー
 */
public class LinkTextViewHelper {

    public static void configureLinkedTextView(TextView targetView, String displayText, String text, ClickableSpan clickableSpan) {
        // The link color defaults to the text_light color resource.
        configureLinkedTextView(targetView, displayText, text, R.color.text_light, clickableSpan);
    }

    /**
     * color is a color resource ID, resolved through the view's context; a null view or null
     * display text does nothing.
     */
    public static void configureLinkedTextView(TextView targetView, String displayText, String text, int color, ClickableSpan clickableSpan) {
        if (targetView != null && displayText != null) {
            final SpannableString spannableString = new SpannableString(displayText);
            setSpannable(targetView.getContext(), displayText, text, spannableString, color, clickableSpan);

            targetView.setText(spannableString);
            // Without LinkMovementMethod, touches would not reach the ClickableSpan.
            targetView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private static void setSpannable(Context context, String displayText, String text, SpannableString spannableString, int color, ClickableSpan clickableSpan) {
        if (context != null && displayText != null && text != null && spannableString != null) {
            // text is compiled as a regular expression, so characters such as '.' or '?' act as
            // pattern syntax, and an invalid pattern throws PatternSyntaxException.
            Pattern pattern = Pattern.compile(text);
            Matcher matcher = pattern.matcher(displayText);

            int start = 0;
            int end = 0;

            // Only the first match is styled; with no match both bounds stay 0, so the spans cover
            // an empty range and nothing is linked.
            if (matcher.find()) {
                start = matcher.start();
                end = matcher.end();
            }

            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

}
