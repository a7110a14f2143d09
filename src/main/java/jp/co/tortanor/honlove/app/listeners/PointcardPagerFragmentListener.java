/*
 * Single callback carrying the id of the ViewPager whose connect button was pushed.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface PointcardPagerFragmentListener {
    public void onPointcardConnectButtonPushed(int viewPagerId);
}
