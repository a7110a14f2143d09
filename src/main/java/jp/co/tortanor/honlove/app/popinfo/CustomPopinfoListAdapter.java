/*
 * Binds push messages to list rows showing the title, bold while unread, and a relative sent time.
 * Each message's id is exposed as the row id so a row click can open that message. Rows are
 * recycled through a holder stored in the view's tag, so the views are found only once per
 * inflated row.
 */
package jp.co.tortanor.honlove.app.popinfo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.quavalor.popinfo.sdk.R;
import jp.quavalor.popinfo.sdk.data.PopinfoMessage;

public class CustomPopinfoListAdapter extends ArrayAdapter<PopinfoMessage> {

    /**
     * Holds a row's title and time views; either may be null if the layout lacks it, and getView
     * then skips that field.
     */
    static class Holder {
        TextView sTvTitle;
        TextView sTvTime;
    }

    private Context mContext;
    private int mLayout;
    private List<PopinfoMessage> mMessage;
    private LayoutInflater mInflater;

    @SuppressWarnings("WeakerAccess")
    public CustomPopinfoListAdapter(Context context, int layout,
                                    List<PopinfoMessage> object) {
        super(context, layout, object);

        mContext = context;
        mMessage = object;
        mLayout = layout;

        mInflater = (LayoutInflater) mContext.getSystemService(
                Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final PopinfoMessage message = mMessage.get(position);

        Holder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(mLayout, null);

            holder = new Holder();
            holder.sTvTitle = (TextView) convertView.findViewById(R.id.popinfo_list_title);
            holder.sTvTime = (TextView) convertView.findViewById(R.id.popinfo_list_time);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        final boolean read = message.read;

        if (holder.sTvTitle != null) {

            holder.sTvTitle.setText(message.title);
            // The typeface is set in both branches because a recycled row may still be bold from
            // an earlier unread message.
            if (!read) {
                holder.sTvTitle.setTypeface(null, Typeface.BOLD);
            } else {
                holder.sTvTitle.setTypeface(null, Typeface.NORMAL);
            }
        }

        if (holder.sTvTime != null) {

            long time = message.sentTime;
            holder.sTvTime.setText(getDisplayTime(time));
        }

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the message id, which CustomPopinfoList passes to the message view on
        // click.
        return mMessage.get(position).id;
    }

    /**
     * Picks a label by age. Under an hour gives whole minutes, so 30 minutes shows as 30分前; under
     * 12 hours gives whole hours, so 5.5 hours shows as 5時間前. Older messages are compared by
     * calendar day in the default time zone: the same day gives 今日, the previous day 昨日, and
     * anything earlier a month-and-day date.
     */
    private String getDisplayTime(final long sent) {
        final long now = System.currentTimeMillis();
        final long duration = now - sent;
        if (duration < DateUtils.HOUR_IN_MILLIS) {
            return String.format("%d分前", duration / DateUtils.MINUTE_IN_MILLIS);
        } else if (duration < 12 * DateUtils.HOUR_IN_MILLIS) {
            return String.format("%d時間前", duration / DateUtils.HOUR_IN_MILLIS);
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(now));
            int currentYear = cal.get(Calendar.YEAR);
            int currentMonth = cal.get(Calendar.MONTH);
            int currentDay = cal.get(Calendar.DATE);

            cal.setTime(new Date(sent));
            int sentYear = cal.get(Calendar.YEAR);
            int sentMonth = cal.get(Calendar.MONTH);
            int sentDay = cal.get(Calendar.DATE);

            if (sentYear == currentYear && sentMonth == currentMonth && sentDay == currentDay) {
                return "今日";
            } else {
                // Moves the sent day forward by one, so a match with today means the message came
                // yesterday. For example, a message sent at 13:00 and shown at 02:00 the next day
                // is 13 hours old, lands here and gives 昨日.
                cal.add(Calendar.DATE, 1);
                sentYear = cal.get(Calendar.YEAR);
                sentMonth = cal.get(Calendar.MONTH);
                sentDay = cal.get(Calendar.DATE);

                if (sentYear == currentYear && sentMonth == currentMonth && sentDay == currentDay) {
                    return "昨日";
                }
            }
            SimpleDateFormat sdf = new SimpleDateFormat("M月d日");
            // DateFormat accepts the millis directly as a Number and formats them in the default
            // time zone.
            return sdf.format(sent);
        }
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }


}
