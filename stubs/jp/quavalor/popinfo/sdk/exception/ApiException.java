// Stand-in for the popinfo push SDK's ApiException (the SDK can't be had), written from its
// callers: BaseApiClient throws it for a failed or malformed API answer.
package jp.quavalor.popinfo.sdk.exception;

import java.io.IOException;

public class ApiException extends IOException {

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}
