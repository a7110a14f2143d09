/*
 * Sets the container toolbar for shared fragment screens: the back arrow shows and closes the
 * screen, and the reload icon stays hidden, so its handler is empty.
 */
package jp.co.tortanor.honlove.app.activities;

/**
 * 共通のFragmentを表示するActivityは本クラスを継承してください。
 */
public abstract class CommonContainerActivity extends ContainerBaseActivity {

    @Override
    protected void onToolbarArrowSelected() {
        finish();
    }

    @Override
    protected boolean isArrowIconEnabled() {
        return true;
    }

    @Override
    protected boolean isReloadIconEnabled() {
        return false;
    }

    @Override
    protected void onToolbarReloadSelected() {
        // 使用されないため、何もしなくてよい。
    }
}
