/*
 * Adds no fields; only the inherited code, error and update are read.
 */
package jp.co.tortanor.honlove.app.entities.responses;

/**
 * Delete pointcard ポイントカードの削除
 */

public class DeletePointcardResponse extends ResponseObject {

    public DeletePointcardResponse() {

    }

}
