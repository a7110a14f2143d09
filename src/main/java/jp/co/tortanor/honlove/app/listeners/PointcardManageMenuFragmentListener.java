/*
 * Three no-argument callbacks, one for each point card management menu entry.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface PointcardManageMenuFragmentListener {
    void onPointcardManageMenuDeletePushed();
    void onPointcardManageMenuCreatePushed();
    void onPointcardManageMenuAddPushed();
}
