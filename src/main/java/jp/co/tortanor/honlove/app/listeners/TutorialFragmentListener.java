/*
 * Two no-argument callbacks for a tutorial screen: the start button and the terms link.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface TutorialFragmentListener {
    public void onStartButtonPushed();
    public void onTermsLinkSelected();
}
