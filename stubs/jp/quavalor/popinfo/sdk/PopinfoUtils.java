// Stand-in for the popinfo push SDK's PopinfoUtils. Messages (read and unread) and the user's
// segments are kept on this machine (SharedPreferences "popinfo_data", JSON); messages are
// also fetched from, and segments posted to, the API server stand-in (net.PopinfoApiClient).
package jp.quavalor.popinfo.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jp.quavalor.popinfo.sdk.common.PLog;
import jp.quavalor.popinfo.sdk.common.PopinfoHelper;
import jp.quavalor.popinfo.sdk.data.PopinfoMessage;
import jp.quavalor.popinfo.sdk.net.PopinfoApiClient;

public final class PopinfoUtils {

    private static final Object LOCK = new Object();

    private PopinfoUtils() {
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("popinfo_data", Context.MODE_PRIVATE);
    }

    private static List<PopinfoMessage> readMessages(Context context) {
        List<PopinfoMessage> messages = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(store(context).getString("messages", "[]"));
            for (int i = 0; i < array.length(); i++) {
                messages.add(PopinfoMessage.fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            PLog.e(e);
        }
        return messages;
    }

    private static void writeMessages(Context context, List<PopinfoMessage> messages) {
        // Newest first, as the list shows them.
        Collections.sort(messages, (a, b) -> Long.compare(b.sentTime, a.sentTime));
        JSONArray array = new JSONArray();
        for (PopinfoMessage message : messages) {
            array.put(message.toJson());
        }
        store(context).edit().putString("messages", array.toString()).commit();
    }

    /** Every message kept, newest first. */
    public static List<PopinfoMessage> getPopinfoMessages(Context context) {
        synchronized (LOCK) {
            return readMessages(context);
        }
    }

    public static PopinfoMessage getPopinfoMessage(Context context, long messageId) {
        for (PopinfoMessage message : getPopinfoMessages(context)) {
            if (message.id == messageId) {
                return message;
            }
        }
        return null;
    }

    /** Keeps a message, replacing one with the same id but keeping its read state. */
    static void saveMessage(Context context, PopinfoMessage message) {
        synchronized (LOCK) {
            List<PopinfoMessage> messages = readMessages(context);
            for (Iterator<PopinfoMessage> it = messages.iterator(); it.hasNext(); ) {
                PopinfoMessage old = it.next();
                if (old.id == message.id) {
                    message.read = message.read || old.read;
                    it.remove();
                }
            }
            messages.add(message);
            writeMessages(context, messages);
        }
    }

    public static void markRead(Context context, long messageId) {
        synchronized (LOCK) {
            List<PopinfoMessage> messages = readMessages(context);
            for (PopinfoMessage message : messages) {
                if (message.id == messageId) {
                    message.read = true;
                }
            }
            writeMessages(context, messages);
        }
    }

    /**
     * Fetches the server's messages ({"messages": [...]}) and keeps the new ones as unread.
     * Blocks: call it off the main thread. False when the server could not be asked.
     */
    static boolean updateMessages(Context context) {
        try {
            JSONObject result = new PopinfoApiClient(context, "messages", null).call();
            JSONArray array = result.optJSONArray("messages");
            for (int i = 0; array != null && i < array.length(); i++) {
                PopinfoMessage message = PopinfoMessage.fromJson(array.getJSONObject(i));
                message.read = false;
                saveMessage(context, message);
            }
            return true;
        } catch (IOException | JSONException e) {
            PLog.e(e);
            return false;
        }
    }

    public static void setIcon(Context context, ImageView imageView, String icon) {
        PopinfoHelper.loadIcon(context, imageView, icon);
    }

    /**
     * The segment values set, one map each: key_id, value_id and is_set ("1"). Blocks on the
     * store only.
     */
    public static ArrayList<HashMap<String, String>> getSegments(Context context) {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        synchronized (LOCK) {
            try {
                JSONObject segments = new JSONObject(store(context).getString("segments", "{}"));
                for (Iterator<String> keys = segments.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    JSONArray values = segments.getJSONArray(key);
                    for (int i = 0; i < values.length(); i++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("key_id", key);
                        map.put("value_id", values.getString(i));
                        map.put("is_set", "1");
                        list.add(map);
                    }
                }
            } catch (JSONException e) {
                PLog.e(e);
            }
        }
        return list;
    }

    /**
     * Replaces the values of one segment key, keeps them and posts them to the server
     * ({"key_id": key, "value_ids": [...]}). Blocks: call it off the main thread.
     */
    public static boolean setSegments(Context context, String key, String[] values) {
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        try {
            synchronized (LOCK) {
                JSONObject segments = new JSONObject(store(context).getString("segments", "{}"));
                segments.put(key, array);
                store(context).edit().putString("segments", segments.toString()).commit();
            }
            new PopinfoApiClient(context, "segments",
                    new JSONObject().put("key_id", key).put("value_ids", array)).call();
            return true;
        } catch (IOException | JSONException e) {
            PLog.e(e);
            return false;
        }
    }
}
