// Stand-in for the popinfo push SDK's PopinfoMessage: one push message as the message list and
// views read it. Stored as JSON with the keys of the push payload and of the API server's
// message list: id, title, content, content_type, category, url, icon, sent_time, read.
package jp.quavalor.popinfo.sdk.data;

import org.json.JSONException;
import org.json.JSONObject;

public class PopinfoMessage {

    public long id;
    public String title;
    public String content;
    public String contentType;
    public String category;
    public String url;
    public String icon;
    /** Milliseconds since the epoch. */
    public long sentTime;
    public boolean read;

    public static PopinfoMessage fromJson(JSONObject json) {
        PopinfoMessage message = new PopinfoMessage();
        message.id = json.optLong("id", -1);
        message.title = json.optString("title", "");
        message.content = json.optString("content", "");
        message.contentType = json.optString("content_type", "text/plain");
        message.category = json.optString("category", null);
        message.url = json.optString("url", null);
        message.icon = json.optString("icon", null);
        message.sentTime = json.optLong("sent_time", System.currentTimeMillis());
        message.read = json.optBoolean("read", false);
        return message;
    }

    public JSONObject toJson() {
        try {
            return new JSONObject()
                    .put("id", id)
                    .put("title", title)
                    .put("content", content)
                    .put("content_type", contentType)
                    .put("category", category)
                    .put("url", url)
                    .put("icon", icon)
                    .put("sent_time", sentTime)
                    .put("read", read);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
