/*
 * Sends an HTTP request with the given method and no body to a URL, and returns only the response
 * status code. Connecting and reading are each limited to ten seconds.
 */
package jp.quavalor.popinfo.idlink;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpConnectionUtils {

    public static final String POST = "POST";
    public static final String DELETE = "DELETE";

    /** 接続タイムアウト */
    private static final int TIMEOUT_CONNECT = 10000;
    /** 読み込みタイムアウト */
    private static final int TIMEOUT_READ = 10000;

    /**
     * POPinfoサーバと通信を行う
     *
     * @return HTTPステータスコード
     */
    public static int connect(String method, String serverUrl)
            throws MalformedURLException, IOException, Exception {
        URL url = new URL(serverUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(TIMEOUT_CONNECT);
        connection.setReadTimeout(TIMEOUT_READ);
        connection.setRequestMethod(method);

        connection.connect();
        // getResponseCode sends the request if it has not been sent yet and returns -1 when the
        // reply is not valid HTTP. Callers map any unexpected code, including -1, to a result of
        // their own.
        return connection.getResponseCode();
    }
}
