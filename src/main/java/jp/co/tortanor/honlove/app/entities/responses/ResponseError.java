/*
 * Holds the message text of a response's error block.
 */
package jp.co.tortanor.honlove.app.entities.responses;

/**
 * The error block of a response: {"message": "..."}.
 */
public class ResponseError {

    private String message;

    /**
     * Null when the block has no message.
     */
    public ResponseError() {
        message = null;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
