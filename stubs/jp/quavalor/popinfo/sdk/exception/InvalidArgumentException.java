// Stand-in for the popinfo push SDK's InvalidArgumentException, thrown by PopinfoUiUtils.openUrl
// for a URL it can't open.
package jp.quavalor.popinfo.sdk.exception;

public class InvalidArgumentException extends Exception {

    public InvalidArgumentException(String message) {
        super(message);
    }
}
