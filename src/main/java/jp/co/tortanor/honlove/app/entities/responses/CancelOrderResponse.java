/*
 * Holds just the shared code, error and update fields of ResponseObject.
 */
package jp.co.tortanor.honlove.app.entities.responses;

/**
 * Cancel order 注文キャンセル
 */
public class CancelOrderResponse extends ResponseObject{

    public CancelOrderResponse(){

    }

}
