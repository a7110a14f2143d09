/*
 * Shows the push message list without messages in ignored categories, and keeps an unread count
 * for the shown messages in the activity's private preferences. On initialization the layout is
 * set and the widgets are wired, which also caches the list view. Only then is the adapter
 * attached, since attaching reads that cached view. When the SDK reports updated messages, the
 * adapter's contents are replaced with a freshly filtered list, and every filtering pass rewrites
 * the stored unread count.
 */
package jp.co.tortanor.honlove.app.popinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jp.quavalor.popinfo.sdk.PopinfoUiUtils;
import jp.quavalor.popinfo.sdk.PopinfoUtils;
import jp.quavalor.popinfo.sdk.R;
import jp.quavalor.popinfo.sdk.baseui.PopinfoBaseList;
import jp.quavalor.popinfo.sdk.data.PopinfoMessage;

public class CustomPopinfoList extends PopinfoBaseList {

    /**
     * Messages in these categories are hidden from the list and left out of the unread count;
     * since matching is exact, a null category is never matched.
     */
    private static final String[] CATEGORY_LIST = {
            "checkin" // チェックイン用カテゴリを除外
    };
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitialized(boolean isList) {
        setContentView(R.layout.popinfo_list);

        setupDefaultWidgets();

        setupDefaultListAdapter();

        PopinfoUiUtils.clearNotification(this);

        optimizeWindowForApi35();
    }

    @Override
    protected void onMessageUpdated() {
        // The view is fetched here too in case an update arrives before the widgets were set up.
        if (mListView == null) {
            mListView = getPopinfoListView();
        }

        // Assumes the adapter attached in setupDefaultListAdapter; its items are replaced in place
        // rather than creating a new adapter.
        CustomPopinfoListAdapter adapter = (CustomPopinfoListAdapter) mListView.getAdapter();
        adapter.clear();
        adapter.addAll(getMessagesIgnoreCategory(this));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setupDefaultWidgets() {
        ImageButton btnBack = (ImageButton) findViewById(R.id.popinfo_imgbtn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopinfoUiUtils.goToMainActivity(CustomPopinfoList.this);
            }
        });

        ImageButton btnSettings = (ImageButton) findViewById(R.id.popinfo_imgbtn_settings);
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopinfoUiUtils.showPopinfoSettings(CustomPopinfoList.this);
            }
        });

        mListView = getPopinfoListView();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id is the message id, because CustomPopinfoListAdapter.getItemId returns
                // each message's id.
                PopinfoUiUtils.showMessageView(CustomPopinfoList.this, id);
            }
        });
    }

    private void setupDefaultListAdapter() {

        List<PopinfoMessage> list = getMessagesIgnoreCategory(this);

        CustomPopinfoListAdapter adapter = new CustomPopinfoListAdapter(
                this, R.layout.popinfo_list_row, list);
        mListView.setAdapter(adapter);
    }

    /**
     * Returns the cached list view if there is one. Otherwise it looks up the platform's standard
     * list and empty ids, so the empty view shows while the adapter has no items.
     */
    private ListView getPopinfoListView() {

        ListView listView = null;
        if (mListView != null) {
            listView = mListView;
        } else {
            listView = (ListView) findViewById(
                    getResources().getIdentifier("list", "id", "android"));
            View emptyView = findViewById(
                    getResources().getIdentifier("empty", "id", "android"));

            listView.setEmptyView(emptyView);
        }

        return listView;
    }

    /**
     * Keeps the messages whose category is not ignored, in the SDK's order, and counts the unread
     * ones among them. For example, an unread checkin, an unread notice and a read notice give a
     * two-item list and a stored count of 1. The context must be an Activity or the cast throws,
     * and commit writes synchronously before the list is returned.
     */
    private static List<PopinfoMessage> getMessagesIgnoreCategory(Context context) {

        List<PopinfoMessage> messageList = PopinfoUtils.getPopinfoMessages(context);

        List<PopinfoMessage> list = new ArrayList<>();

        //get unread count
        int unreadCount = 0;

        for (PopinfoMessage message : messageList) {
            if (isIgnoreData(message)) {
                continue;
            }

            if (!message.read) {
                unreadCount++;
            }

            list.add(message);
        }

        Activity activity = (Activity) context;
        activity.getPreferences(Context.MODE_PRIVATE).edit().putInt("message_unread_count", unreadCount).commit();

        return list;
    }

    private static boolean isIgnoreData(PopinfoMessage message) {

        boolean isIgnore = false;
        for (String s : CATEGORY_LIST) {
            if (TextUtils.equals(message.category, s)) {
                isIgnore = true;
                break;
            }
        }

        return isIgnore;
    }

    /**
     * Runs a filtering pass only for its side effect of storing the count, then reads the count
     * back from the same activity's preferences, defaulting to 0.
     */
    public static int getUnreadCount(Context context) {
        getMessagesIgnoreCategory(context);
        return ((Activity) context).getPreferences(Context.MODE_PRIVATE).getInt("message_unread_count", 0);
    }

}
