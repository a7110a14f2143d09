/*
 * Persists the buyer's contact details and two flags through the inherited key-value helpers, with
 * one constant key per field. setOrderUser writes all details at once, removing the key for any
 * empty text field, and the getters read each field back on its own. hasOrderUser counts the buyer
 * as registered only when a non-empty mail address is stored. Separate flags record whether an
 * order has completed at least once and whether the entered details should be saved.
 */
package jp.co.tortanor.honlove.app.managers;

import android.content.Context;

import org.apache.commons.lang3.StringUtils;

/**
 * 購入者情報の管理
 */
public class OrderUserManager extends DatabaseManager {

    //================================================================
    // インスタンス
    //================================================================

    /** インスタンス */
    private volatile static OrderUserManager sharedInstance;

    /**
     * インスタンスの取得
     *
     * @return インスタンス
     */
    public static OrderUserManager getInstance() {
        // The instance is created lazily on the first call. Its state lives behind the inherited
        // saved-value helpers, not in instance fields.
        if (sharedInstance == null) {
            synchronized (OrderUserManager.class) {
                sharedInstance = new OrderUserManager();
            }
        }
        return sharedInstance;
    }



    //================================================================
    // コンストラクタ
    //================================================================

    /** 隠しコンストラクタ */
    private OrderUserManager() { }



    //================================================================
    // 定数
    //================================================================

    /** 定数 */
    private final static String KEY_COMPLETED_ORDER_AT_LEAST_ONCE   = "KEY_COMPLETED_ORDER_AT_LEAST_ONCE";
    /**
     * Each constant is the storage key for one field. Changing a value means details saved under
     * the old key are no longer read.
     */
    private final static String KEY_ORDER_USER_FIRST_NAME           = "KEY_ORDER_USER_FIRST_NAME";
    private final static String KEY_ORDER_USER_LAST_NAME            = "KEY_ORDER_USER_LAST_NAME";
    private final static String KEY_ORDER_USER_MAIL_ADDRESS         = "KEY_ORDER_USER_MAIL_ADDRESS";
    private final static String KEY_ORDER_USER_TEL_CONTACT          = "KEY_ORDER_USER_TEL_CONTACT";
    private final static String KEY_ORDER_USER_TEL                  = "KEY_ORDER_USER_TEL";
    private final static String KEY_ORDER_SAVE_REQUIRED             = "KEY_ORDER_SAVE_REQUIRED";



    //================================================================
    // 購入者情報の保存
    //================================================================

    /**
     * 購入を1度でもしたことがあるか
     * @param context コンテキスト
     * @return 購入済みならtrue
     */
    public boolean hasCompletedOrderAtLeastOnce(Context context) {
        // Only setCompletedOrderAtLeastOnce writes this key, and it always writes true, so no
        // method here turns the flag back to false.
        return getSavedBoolean(context, KEY_COMPLETED_ORDER_AT_LEAST_ONCE);
    }

    /**
     * 購入を1度行ったとセーブする.
     * @param context コンテキスト
     */
    public void setCompletedOrderAtLeastOnce(Context context) {
        saveBoolean(context, KEY_COMPLETED_ORDER_AT_LEAST_ONCE, true);
    }

    /**
     * ユーザ情報が登録済みかどうかを確認する.
     * @param context コンテキスト
     * @return 登録済みならtrue.
     */
    public boolean hasOrderUser(Context context) {
        // Registration is judged by the mail address alone. Names and phone number may be missing
        // while this still returns true.
        String mail = getMailAddress(context);
        // isNotEmpty is false for null and "" but true for whitespace such as " ".
        return StringUtils.isNotEmpty(mail);
    }

    /**
     * 購入者情報をセットする.
     * 空またはnullを指定した場合は前回のものがクリアされる
     * @param context       コンテキスト
     * @param firstName     姓
     * @param lastName      名
     * @param mailAddress   メールアドレス
     * @param telContact    電話連絡希望
     * @param tel           電話番号
     */
    public void setOrderUser(Context context, String firstName, String lastName, String mailAddress, boolean telContact, String tel) {
        // An empty or null value removes the key instead of storing "". The later getter then
        // returns whatever the helper gives for a missing key.
        if (StringUtils.isNotEmpty(firstName)) saveString(context, KEY_ORDER_USER_FIRST_NAME, firstName);
        else removeKey(context, KEY_ORDER_USER_FIRST_NAME);

        if (StringUtils.isNotEmpty(lastName)) saveString(context, KEY_ORDER_USER_LAST_NAME, lastName);
        else removeKey(context, KEY_ORDER_USER_LAST_NAME);

        if (StringUtils.isNotEmpty(mailAddress)) saveString(context, KEY_ORDER_USER_MAIL_ADDRESS, mailAddress);
        else removeKey(context, KEY_ORDER_USER_MAIL_ADDRESS);

        // telContact is a primitive, so it is written on every call and has no clearing case,
        // unlike the text fields.
        saveBoolean(context, KEY_ORDER_USER_TEL_CONTACT, telContact);

        // The phone number follows the same rule: a non-empty value is saved, otherwise the key is
        // removed.
        if (StringUtils.isNotEmpty(tel)) saveString(context, KEY_ORDER_USER_TEL, tel);
        else removeKey(context, KEY_ORDER_USER_TEL);
    }

    /**
     * 姓を取得する
     * @param context コンテキスト
     * @return 姓
     */
    public String getFirstName(Context context) {
        // Reads the value setOrderUser stored under KEY_ORDER_USER_FIRST_NAME.
        return getSavedString(context, KEY_ORDER_USER_FIRST_NAME);
    }

    /**
     * 名を取得する
     * @param context コンテキスト
     * @return 名
     */
    public String getLastName(Context context) {
        return getSavedString(context, KEY_ORDER_USER_LAST_NAME);
    }

    /**
     * メールアドレスを取得する
     * @param context コンテキスト
     * @return メールアドレス
     */
    public String getMailAddress(Context context) {
        return getSavedString(context, KEY_ORDER_USER_MAIL_ADDRESS);
    }

    /**
     * 電話連絡可否を取得する
     * @param context コンテキスト
     * @return 連絡可否
     */
    public boolean getTelContact(Context context) {
        return getSavedBoolean(context, KEY_ORDER_USER_TEL_CONTACT);
    }

    /**
     * 電話番号を取得する
     * @param context コンテキスト
     * @return 電話番号
     */
    public String getTel(Context context) {
        return getSavedString(context, KEY_ORDER_USER_TEL);
    }

    /**
     * 購入者情報の保存が必要かどうかを記録する
     * @param context       コンテキスト
     * @param saveRequired  保存が必要ならtrue.
     */
    public void setSaveRequired(Context context, boolean saveRequired) {
        // Both true and false are written, so this call also clears a previously set request.
        saveBoolean(context, KEY_ORDER_SAVE_REQUIRED, saveRequired);
    }

    /**
     * 購入者情報の保存が必要かを取得する
     * @param context コンテキスト
     * @return 保存が必要ならtrue.
     */
    public boolean getSaveRequired(Context context) {
        return getSavedBoolean(context, KEY_ORDER_SAVE_REQUIRED);
    }

}
