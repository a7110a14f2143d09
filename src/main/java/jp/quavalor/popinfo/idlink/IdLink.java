/*
 * Public entry point for linking a customer ID to this device's POPinfo ID or unlinking it. Both
 * methods forward to Utils with a mode flag and return one of the constants here: zero or positive
 * for a server answer of success or duplicate, negative for errors.
 */
package jp.quavalor.popinfo.idlink;

import android.content.Context;

public class IdLink {

    public static final int SUCCESS = 0;
    public static final int DUPLICATE = 1;
    public static final int URL_FORMAT_ERROR = -10;
    public static final int NETWORK_ERROR = -11;
    public static final int UNKNOWN_EROOR = -99;
    public static final int POPINFO_ID_DONOT_EXIST = -20;

    /**
     * POPinfoに顧客IDの登録を行う.
     *
     * @return 処理結果（本クラスの定数）
     */
    public static int addCustomerId(Context context, String customerId) {
        return Utils.addOrRemoveCustomerId(context, customerId, Utils.MODE_ADD);
    }

    /**
     * POPinfoに登録した顧客IDの解除を行う.
     *
     * @return 処理結果（本クラスの定数）
     */
    public static int removeCustomerId(Context context, String customerId) {
        return Utils.addOrRemoveCustomerId(context, customerId, Utils.MODE_REMOVE);
    }
}
