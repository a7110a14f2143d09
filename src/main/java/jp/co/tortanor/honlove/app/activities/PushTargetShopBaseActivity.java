/*
 * Base for the push target shop screens, supplying the shared layout and the footer commit and
 * skip buttons. Commit posts the selection held in TemporaryPushTargetShopsManager through the
 * inherited onPostSegments, with this activity as listener, and moves on only when
 * onPopinfoSelectedSegmentsPosted fires. Skip moves on at once without posting. Both paths clear
 * the selection manager, start the next activity with clearing flags and finish this one;
 * subclasses can change the destination through getNextActivity.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.managers.TemporaryPushTargetShopsManager;

/**
 * プッシュ通知店舗選択ベースActivity.
 */
public abstract class PushTargetShopBaseActivity
        extends PopinfoSegmentsBaseActivity
        implements PopinfoSegmentsBaseActivity.PopinfoSegmentPostListener {

    @Override
    protected void setupBaseContentView() {
        setContentView(R.layout.activity_push_target_shop_base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // フッター初期化
        initFooterButton();
    }

    /**
     * フッター初期化.
     */
    private final void initFooterButton() {
        // コミットボタンイベント
        View view = findViewById(R.id.commit);
        // Each footer button is optional, so layouts without it simply get no handler.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCommitPushTargetShopsSelected();
                }
            });
        }

        // スキップボタンイベント
        view = findViewById(R.id.skip);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSkipPushTargetShopsSelected();
                }
            });
        }
    }

    /**
     * プッシュ通知店舗選択コミット処理.
     */
    private void onCommitPushTargetShopsSelected() {
        // プッシュ通知店舗選択情報をAPIに投げる
        onPostSegments(TemporaryPushTargetShopsManager.getInstance().getPushTargetShopSegment(), this);
        // Tracking is sent right after the post starts, not after it succeeds.
        sendSelectContentEventTracking("YOKUIKU_HOZON");
    }

    @Override
    public void onPopinfoSelectedSegmentsPosted() {
        // 遷移
        finishAndMoveToNexActivity();
    }

    /**
     * プッシュ通知店舗選択スキップ時処理.
     */
    private void onSkipPushTargetShopsSelected() {
        // 保存せずに次の画面へ遷移
        finishAndMoveToNexActivity();
        // finish() does not stop this method, so the skip event is still sent after the move.
        sendSelectContentEventTracking("YOKUIKU_SKIP");
    }

    /**
     * 遷移.
     */
    protected final void finishAndMoveToNexActivity() {
        // Clears the selection before leaving so a later visit starts empty.
        TemporaryPushTargetShopsManager.getInstance().dispose();
        Intent intent = new Intent(this, getNextActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * このActivityの次の遷移先Activity.
     * @return クラス
     */
    protected Class<? extends BaseActivity> getNextActivity() {
        // Default destination; subclasses override it to go elsewhere after commit or skip.
        return MainActivity.class;
    }
}
