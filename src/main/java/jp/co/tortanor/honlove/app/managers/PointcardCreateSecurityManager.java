/*
 * Limits repeated failed point-card creation attempts by locking further attempts for ten minutes
 * after the tenth consecutive failure. onLoginFailed increments a persisted failure counter. When
 * the counter reaches the limit, it stores the current time as the lock date and saves the counter
 * as zero. isLockedForLogIn compares that stored date with the device clock. Callers check
 * isLockedForLogIn before an attempt and call onLoginFailed after each failure.
 */
package jp.co.tortanor.honlove.app.managers;

import android.content.Context;

import java.util.Date;

/**
 * ポイントカード新規作成時のセキュリティチェック.
 * 連続で10回作成に失敗した場合に10分間ブロックされる.
 */
public class PointcardCreateSecurityManager extends DatabaseManager {



    //================================================================
    // インスタンス
    //================================================================

    /**
     * インスタンス
     */
    private volatile static PointcardCreateSecurityManager sharedInstance;

    /**
     * インスタンスの取得
     *
     * @return インスタンス
     */
    public static PointcardCreateSecurityManager getInstance() {
        // The instance is created lazily on the first call. The counter and lock date live behind
        // the inherited saved-value helpers, not in instance fields.
        if (sharedInstance == null) {
            synchronized (PointcardCreateSecurityManager.class) {
                sharedInstance = new PointcardCreateSecurityManager();
            }
        }
        return sharedInstance;
    }



    //================================================================
    // コンストラクタ
    //================================================================

    /**
     * コンストラクタ
     */
    private PointcardCreateSecurityManager() { }



    //================================================================
    // 定数
    //================================================================

    /** キーと最大試行回数 */
    private static final String KEY_POINT_CARD_CREATE_SECURITY_FAILED_COUNT = "KEY_POINT_CARD_CREATE_SECURITY_FAILED_COUNT";
    private static final String KEY_POINT_CARD_CREATE_SECURITY_LOCKED_DATE  = "KEY_POINT_CARD_CREATE_SECURITY_LOCKED_DATE";
    /**
     * The failure count that triggers a lock: the tenth failure writes the lock date.
     */
    private static final int    MAX_LOGIN_ATTEMPT_COUNT = 10;



    //================================================================
    // セキュリティチェック
    //================================================================

    /**
     * ログイン試行回数がロックされたかどうか
     * @return ロックされたならtrue.
     */
    public boolean isLockedForLogIn(Context context) {
        // If no lock date has ever been saved, the user is never locked.
        Date lockedDate = getSavedDate(context, KEY_POINT_CARD_CREATE_SECURITY_LOCKED_DATE);
        if (lockedDate == null) {
            return false;
        }
        Date now = new Date();
        long diffTime = now.getTime() - lockedDate.getTime();
        // A lock date equal to the current time, or later than it (for example after the clock is
        // moved back), is treated as unlocked.
        if (diffTime <= 0) {
            return false;
        }
        // ロックから10分未満ならロック中
        if (diffTime / (1000 * 60) < 10) {
            return true;
        }
        return false;
    }

    /**
     * ログイン失敗時に呼ぶメソッド
     */
    public void onLoginFailed(Context context) {
        // Failures during an active lock are not counted, so they neither extend the lock nor
        // build up toward the next one.
        if (isLockedForLogIn(context)) {
            return;
        }
        int count = getSavedInt(context, KEY_POINT_CARD_CREATE_SECURITY_FAILED_COUNT);
        // A negative stored value is treated as zero before the increment.
        count = count >= 0 ? count : 0;
        count += 1;
        // Example: a stored 9 becomes 10, so the lock date is written and 0 is saved. After the
        // ten minutes pass, another ten failures are needed to lock again.
        if (count >= MAX_LOGIN_ATTEMPT_COUNT) {
            saveDate(context, KEY_POINT_CARD_CREATE_SECURITY_LOCKED_DATE, new Date());
            count = 0;
        }
        saveInt(context, KEY_POINT_CARD_CREATE_SECURITY_FAILED_COUNT, count);
    }


}
