/*
 * Formats a Date either as a Japanese-style display string or as a hyphenated year-month-day
 * string, using the Japanese locale and the device's default time zone.
 */
package jp.co.tortanor.honlove.app.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * DateUtils
 */
public class DateUtils {

    public static String readableDate(final Context context, final Date date) throws ParseException {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        final SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日", Locale.JAPAN);
        return df.format(date);
    }

    public static String systemDate(final Context context, final Date date) throws ParseException {
        final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
        return df.format(date);
    }

}
