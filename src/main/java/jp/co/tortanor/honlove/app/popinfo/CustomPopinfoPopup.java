/*
 * Shows the push popup with the app's name, its icon and the message text, plus one button to
 * close it and one to open the message. Opening first refreshes messages from the SDK
 * asynchronously, then looks the message up by id. A checkin message opens the main screen's shop
 * page, anything else opens the SDK's message view, and the popup then closes.
 * CustomPopinfoCallback returns this class as the popup activity.
 */
package jp.co.tortanor.honlove.app.popinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.tortanor.honlove.app.activities.MainActivity;
import jp.co.tortanor.honlove.app.views.adapters.MainPagerAdapter;
import jp.quavalor.popinfo.sdk.PopinfoUiUtils;
import jp.quavalor.popinfo.sdk.PopinfoUtils;
import jp.quavalor.popinfo.sdk.PopinfoUtilsAsync;
import jp.quavalor.popinfo.sdk.R;
import jp.quavalor.popinfo.sdk.baseui.PopinfoBasePopup;
import jp.quavalor.popinfo.sdk.callback.PopinfoAsyncCallback;
import jp.quavalor.popinfo.sdk.data.PopinfoMessage;

public final class CustomPopinfoPopup extends PopinfoBasePopup {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onInitialized(final long messageId, String message, String icon) {
        setupDefautLayout();
        setupDefaultWidgets(messageId, message, icon);
    }

    private void setupDefautLayout() {
        setContentView(R.layout.popinfo_popup);
    }

    private void setupDefaultWidgets(final long messageId, String message, String icon) {
        final TextView tvTitle = (TextView) findViewById(R.id.app_name);
        // The title is the installed app's label, not text from the message.
        tvTitle.setText(getPackageManager().getApplicationLabel(getApplicationInfo()));

        ImageView imgIcon = (ImageView) findViewById(R.id.icon);

        PopinfoUtils.setIcon(this, imgIcon, icon);

        final TextView tvMsg = (TextView) findViewById(R.id.message);
        tvMsg.setText(message);

        final Button btnFinish = (Button) findViewById(R.id.finish);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final Button btnShow = (Button) findViewById(R.id.show);
        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The lookup waits for the refresh to finish; a failed refresh returns early and
                // leaves the popup open.
                PopinfoUtilsAsync.updateMessages(CustomPopinfoPopup.this, new PopinfoAsyncCallback<Boolean>() {

                    @Override
                    public void onResponse(Boolean isSuccess) {
                        if (!isSuccess) { // 未取得し
                            return;
                        }

                        // A message not found locally is not treated as checkin, so it goes to the
                        // message view with the same id.
                        PopinfoMessage message = PopinfoUtils.getPopinfoMessage(CustomPopinfoPopup.this, messageId);
                        if (message != null && "checkin".equals(message.category)) { // check-in系ならショップメニューを表示
                            showShopsFragment();
                        } else { // メッセージ通知画面表示
                            PopinfoUiUtils.showMessageView(CustomPopinfoPopup.this, messageId);
                        }

                        finish();
                    }
                });
            }
        });
    }

    /**
     * Launches the shop page the same way as CustomPopinfoDispatcher, with clear-top and
     * clear-task flags.
     */
    protected void showShopsFragment() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("ARG_INITIAL_MAIN_PAGER_POSITION", MainPagerAdapter.POSITION_SHOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }
}
