// Stand-in for the popinfo push SDK's ApiErrorCodeException: an API answer whose status is not
// "OK", with the server's error code (BaseApiClient.parseResponse).
package jp.quavalor.popinfo.sdk.exception;

public class ApiErrorCodeException extends ApiException {

    private final String errorCode;

    public ApiErrorCodeException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
