// Stand-in for the popinfo push SDK's API calls: one request to the API server stand-in through
// the first commit's BaseApiClient, a GET when params is null and a POST of params otherwise.
// The URL is ConfigReader.getApiEndpoint + "api/3.0/<resource>/<app id>/1/<popinfo id>/", the
// form of the ID link's URLs (1 is the Android device type). Resources: messages (GET),
// segments, users and events (POST).
package jp.quavalor.popinfo.sdk.net;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;

import jp.quavalor.popinfo.sdk.Popinfo;
import jp.quavalor.popinfo.sdk.common.ConfigReader;
import jp.quavalor.popinfo.sdk.exception.ApiException;

public class PopinfoApiClient extends BaseApiClient {

    private final String resource;
    private final JSONObject params;

    public PopinfoApiClient(Context context, String resource, JSONObject params) {
        super(context);
        this.resource = resource;
        this.params = params;
    }

    @Override
    protected Object fetchData(Context context) throws IOException {
        String endpoint = ConfigReader.getApiEndpoint(context);
        String appId = ConfigReader.getAppId(context);
        if (endpoint == null || appId == null) {
            throw new ApiException("No POPINFO_API_ENDPOINT or POPINFO_APP_ID");
        }
        String url = endpoint + "api/3.0/" + resource + "/" + appId + "/1/"
                + Popinfo.getPopinfoId(context) + "/";
        return params == null ? getJson(url) : postJson(url, params);
    }

    /** The answer's "result" object (null when it has none). */
    public JSONObject call() throws IOException {
        return (JSONObject) execute();
    }
}
