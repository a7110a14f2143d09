/*
 * Opens a received message. A message in the checkin category jumps to the main screen's shop
 * page, any other message is forwarded by id to the SDK's message view, and a null message leads
 * nowhere. CustomPopinfoCallback returns this class as the message activity.
 */
package jp.co.tortanor.honlove.app.popinfo;

import android.content.Intent;

import jp.co.tortanor.honlove.app.activities.MainActivity;
import jp.co.tortanor.honlove.app.views.adapters.MainPagerAdapter;
import jp.quavalor.popinfo.sdk.PopinfoUiUtils;
import jp.quavalor.popinfo.sdk.baseui.PopinfoBaseMessageView;
import jp.quavalor.popinfo.sdk.data.PopinfoMessage;

public class CustomPopinfoDispatcher extends PopinfoBaseMessageView {

    @Override
    protected void onInitialized(PopinfoMessage message) {

        // カテゴリが checkin の場合はショップメニューを表示する
        if (message != null && "checkin".equals(message.category)) {
            showShopsFragment();
        } else if (message != null) {
            PopinfoUiUtils.showMessageView(this, message.id);
        }
    }

    protected void showShopsFragment() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("ARG_INITIAL_MAIN_PAGER_POSITION", MainPagerAdapter.POSITION_SHOP);
        // Clear-top asks that activities above an existing MainActivity be removed rather than a
        // new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }
}
