/*
 * Base class for the app's screens: it hooks each screen's lifecycle into the application's
 * background-detection timer and into an app-wide update-event bus, and it gives subclasses shared
 * helpers for dialogs, toasts, a progress spinner, screen launches, external intents and analytics
 * calls. onResume checks the background flag, stops the timer and subscribes to update events.
 * onPause starts the timer and unsubscribes, so update dialogs only appear while the screen is in
 * front. Shared state includes the single reused toast and progress dialog, and a pending phone
 * number kept across the call-permission round trip. onDestroy releases the API accessor's
 * subscriptions.
 */
package jp.co.tortanor.honlove.app.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Map;

import javax.annotation.Nonnull;

import jp.co.tortanor.honlove.app.CustomApplication;
import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Pointcard;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.responses.ResponseUpdate;
import jp.co.tortanor.honlove.app.fragments.SimpleDatePickerDialogFragment;
import jp.co.tortanor.honlove.app.fragments.SingleButtonDialogFragment;
import jp.co.tortanor.honlove.app.fragments.SinglePickerDialogFragment;
import jp.co.tortanor.honlove.app.fragments.SingleUnSelectablePickerDialogFragment;
import jp.co.tortanor.honlove.app.fragments.TwoButtonDialogFragment;
import jp.co.tortanor.honlove.app.listeners.SimpleDatePickerDialogFragmentListener;
import jp.co.tortanor.honlove.app.listeners.SingleButtonDialogListener;
import jp.co.tortanor.honlove.app.listeners.SinglePickerDialogFragmentListener;
import jp.co.tortanor.honlove.app.listeners.SingleUnSelectablePickerDialogFragmentListener;
import jp.co.tortanor.honlove.app.listeners.TwoButtonDialogListener;
import jp.co.tortanor.honlove.app.managers.AccountManager;
import jp.co.tortanor.honlove.app.managers.IDLinkManager;
import jp.co.tortanor.honlove.app.managers.PointcardManager;
import jp.co.tortanor.honlove.app.managers.api.APIAccessor;
import jp.co.tortanor.honlove.app.utils.PhoneCallHelper;
import jp.co.tortanor.honlove.app.utils.StringUtils;
import jp.co.tortanor.honlove.app.utils.UriHelper;
import jp.co.tortanor.honlove.app.utils.bus.AppUpdateFoundBusProvider;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity
{

    /**
     * Mirrors the helper's request code so the switch in onRequestPermissionsResult recognises the
     * reply to the phone-call permission request.
     */
    private static final int REQUEST_PERMISSION_CALL = PhoneCallHelper.REQUEST_PERMISSION_CALL;
    /**
     * A new instance is created on every resume and unsubscribed on pause, so update events reach
     * this screen only while it is in the foreground.
     */
    private volatile CompositeSubscription appUpdateSubscription = null;

    /**
     * Tag looked up before showing an update dialog, so repeated update events do not stack
     * several dialogs.
     */
    private static final String TAG_APP_UPDATE_DIALOG = "TAG_APP_UPDATE_DIALOG";

    private AsyncTask<Void, Void, Integer> mTask;
    /**
     * A no-argument Handler binds to the looper of the constructing thread, which is the main
     * thread for an activity, so runnables posted through it touch views safely.
     */
    private Handler mHandler = new Handler();
    /**
     * One dialog instance, created lazily and reused by every showProgressDialog call;
     * hideProgressDialog only dismisses it and never clears the field.
     */
    protected ProgressDialog mProDialog;

    // handle multiple toast.
    private Toast mToast;

    /**
     * Number waiting on the call-permission answer; makePhoneCall sets it and
     * onRequestPermissionsResult clears it, whether or not permission was granted.
     */
    private String phoneCallTarget;

    /**
     * Bound to this activity; its subscriptions are released in onDestroy, and subclasses reach it
     * through getAccessor.
     */
    private final APIAccessor accessor = new APIAccessor(this);

    @Override
    protected void onResume() {
        super.onResume();

        // アプリが生き返った直後の処理であれば、アプリがbackgroundになった後に
        // 行うべき(時間が掛かる)処理やイベント送信などを実行します。
        CustomApplication application = (CustomApplication) getApplication();
        if (application.wasInBackground) {
            applicationDidBecomeActive();
        }

        // アプリが生き返ったことによってActivity遷移Timer(アプリがbackgroundに入ったと判断するためのTimer)
        // をstopします。
        application.stopActivityTransitionTimer();

        // AppUpdateの管理State
        resumeAppUpdateSubscription();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Activity遷移Timer(アプリがbackgroundに入ったと判断するためのTimer)
        // をstartします。
        ((CustomApplication) this.getApplication()).startActivityTransitionTimer();

        // AppUpdateの管理State
        pauseAppUpdateSubscription();
    }

    @Override
    protected void onDestroy() {
        // Pending API subscriptions are released before the superclass teardown, so results no
        // longer arrive once the activity is being destroyed.
        getAccessor().releaseAllSubscriptions();
        super.onDestroy();
    }

    /**
     * アプリ起動時の処理
     * アプリがbackgroundから復帰して、前面に出た時に実行。
     */
    public void applicationDidBecomeActive() {
        // 必要に応じて継承先で実装。（非同期処理など、UIスレッドに負荷を与えるものをここで行う。）
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up arrow closes the screen, as the toolbar's own back arrow does.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION_CALL:
                // An empty grantResults array means the request was interrupted; in that case, and
                // on denial, no call is placed.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // callback後、そのまま引き続き発信を行う。
                    if (!StringUtils.isNullOrEmpty(phoneCallTarget)) {
                        // Retries the call with the remembered number now that permission is
                        // granted; makePhoneCall stores the number again, and the line below
                        // clears it.
                        makePhoneCall(phoneCallTarget);
                    }
                }
                // Cleared in every outcome, so a later permission result that has no new
                // makePhoneCall before it places no call.
                phoneCallTarget = null;
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * AppUpdateイベント監視
     */
    protected void resumeAppUpdateSubscription() {
        // A CompositeSubscription that has been unsubscribed immediately unsubscribes anything
        // added later, so each resume needs a fresh one instead of reusing the one from the last
        // pause.
        appUpdateSubscription = new CompositeSubscription();
        // Any object can come through the bus; only ResponseUpdate instances open the dialog, and
        // everything else is dropped in onNext.
        appUpdateSubscription.add(AppUpdateFoundBusProvider
                .getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread()) // 後の処理は何も非同期で行わないので、メインスレッドへ
                .subscribe(new Subscriber<Object>() {
                    // handle events
                    @Override
                    public void onNext(Object object) {
                        // handle push event
                        if (object instanceof ResponseUpdate) {
                            showAppUpdateDialog((ResponseUpdate) object);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // An error ends this subscription, so no further update events are handled
                    // until the next onResume subscribes again.
                    @Override
                    public void onError(Throwable e) {
                    }
                })
        );
    }

    /**
     * AppUpdateイベント監視 Unsubscribe
     */
    protected void pauseAppUpdateSubscription() {
        // The null check covers a pause that comes before any resume has created the subscription.
        if (appUpdateSubscription != null) {
            appUpdateSubscription.unsubscribe();
        }
    }

    /**
     * ID Link（連携・連携解除）の実行をリクエストする。
     */
    protected final void updatePopInfoIdLink() {

        // ID連携・ID連携解除
        IDLinkManager.getInstance().executeIDLinkConnection(this);
        // Each call asks for both the connection and the deletion, in that order; IDLinkManager
        // decides whether either one actually does anything.
        IDLinkManager.getInstance().executeIDLinkDeletion(this);
    }

    /**
     * Update Dialog の表示命令
     *
     * @param response APIレスポンス
     */
    protected final void showAppUpdateDialog(ResponseUpdate response) {

        // ボタンの文字列設定
        final String positive = getString(R.string.text_yes);
        final String negative = getString(R.string.text_no);

        // 既にダイアログが表示されている場合はキャンセル
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG_APP_UPDATE_DIALOG);

        // A dialog fragment already registered under the update tag means one is showing, so this
        // event is dropped rather than stacking a second dialog.
        if (fragment != null && fragment instanceof DialogFragment) {
            return;
        }

        // These stay null when the response is null, and that case falls through to the two-button
        // dialog with no title or message.
        String title = null;
        String message = null;
        if (response != null) {

            // ダイアログのタイトル・メッセージ設定
            title = response.getDialogTitle();
            message = response.getDialogMessage();

            // For a required update only a Yes button is offered, so the dialog can only lead to
            // the store; for an optional update (false) both Yes and No are shown.
            if (response.isUpdateRequired()) {
                // 更新必須の場合（選択肢はPositive一択）
                final SingleButtonDialogFragment singleButtonDialogFragment = SingleButtonDialogFragment.newInstance(title, message, positive);
                singleButtonDialogFragment.setSingleButtonDialogListener(new SingleButtonDialogListener() {
                    @Override
                    public void onSingleButtonDialogPositiveSelected() {
                        showGooglePlay();
                    }
                });

                // Registered under the same tag that the check above searches for, so the next
                // update event finds this dialog and returns.
                singleButtonDialogFragment.show(getSupportFragmentManager(), TAG_APP_UPDATE_DIALOG);
                return;
            }
        }

        // パラメータ不正、更新任意の場合（選択肢はPositive & Negative）
        final TwoButtonDialogFragment twoButtonDialogFragment = TwoButtonDialogFragment.newInstance(title, message, positive, negative);
        // Used for optional updates and for a null response: Yes opens the store, No only closes
        // the dialog.
        twoButtonDialogFragment.setTwoButtonDialogListener(new TwoButtonDialogListener() {
            @Override
            public void onTwoButtonDialogPositiveSelected() {
                showGooglePlay();
            }

            @Override
            public void onTwoButtonDialogNegativeSelected() {
            }
        });

        // Same tag as in the required-update branch, so both dialog kinds block duplicates in the
        // same way.
        twoButtonDialogFragment.show(getSupportFragmentManager(), TAG_APP_UPDATE_DIALOG);

    }

    /**
     * Hides the soft keyboard using the given view's window token; a null view or a missing input
     * service raises NullPointerException, which is caught, and nothing happens.
     */
    protected final void hideKeyboard(View editTexgt) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editTexgt.getWindowToken(), 0);
        } catch (NullPointerException npe) {
        }
    }

    /**
     * 通信中のProgress表示
     *
     * @param isCancelable Progressを表示させている間、画面を操作出来るようにするかどうか。
     */
    public void showProgressDialog(final boolean isCancelable) {
        // The new thread only posts to mHandler, so the dialog is always built and shown on the
        // main thread, whichever thread called this method.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // Reusing one instance means repeated calls reconfigure the same spinner
                        // instead of opening several.
                        if (mProDialog == null) {
                            mProDialog = new ProgressDialog(BaseActivity.this);
                        }
                        mProDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProDialog.setMessage(getString(R.string.progress_loading));
                        // isCancelable controls both back-button dismissal and dismissal by
                        // touching outside, so the two always match.
                        mProDialog.setCancelable(isCancelable);
                        mProDialog.setIndeterminate(true);
                        mProDialog.setCanceledOnTouchOutside(isCancelable);

                        // show() throws BadTokenException when the activity's window is no longer
                        // valid, for example while finishing; the spinner is then skipped without
                        // error.
                        try {
                            mProDialog.show();
                        } catch (WindowManager.BadTokenException e) {
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * Progress 非表示
     */
    public void hideProgressDialog() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Null only if showProgressDialog was never called; otherwise the shared
                        // instance is dismissed.
                        if (mProDialog != null) {
                            mProDialog.dismiss();
                        }
                    }
                });
            }
        }).start();
    }

    public void showToast(String message) {
        // Cancelling the previous toast lets a new message replace it at once instead of queueing
        // behind a long toast.
        if (mToast != null)
            mToast.cancel();

        mToast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        mToast.show();
    }

    public void showNetworkConnectionFailureToast() {
        showToast(getString(R.string.toast_network_failure));
    }

    public void showNetworkUnknownFailureToast() {
        showToast(getString(R.string.toast_unknown_network_failure));
    }

    /**
     * A null message falls back to the generic unknown-failure text; an empty string is still
     * shown as it is.
     */
    public void showNetworkFailureToast(final String message) {
        if (message != null) {
            showToast(message);
        } else {
            showNetworkUnknownFailureToast();
        }
    }

    /**
     * Also used by showProductActivity(Product) to confirm age-restricted content before opening
     * it.
     */
    public void showRestrictionConfirmationDialog(TwoButtonDialogListener listener) {
        showTwoButtonDialog(R.string.restriction_confirmation_dialog_title,
                R.string.restriction_confirmation_dialog_message,
                R.string.text_yes,
                R.string.text_no,
                listener);
    }

    /**
     * Resolves each resource ID to text and then delegates; an ID that does not exist makes
     * getString throw Resources.NotFoundException.
     */
    public void showTwoButtonDialog(int titleResId,
                                    int messageResId,
                                    int positiveResId,
                                    int negativeResId,
                                    TwoButtonDialogListener listener) {
        showTwoButtonDialog(
                getString(titleResId),
                getString(messageResId),
                getString(positiveResId),
                getString(negativeResId),
                listener);
    }

    public void showTwoButtonDialog(String title,
                                    String message,
                                    String positive,
                                    String negative,
                                    TwoButtonDialogListener listener) {
        TwoButtonDialogFragment fragment = TwoButtonDialogFragment.newInstance(
                title,
                message,
                positive,
                negative);
        // With a null listener none is attached, so button taps only do whatever the fragment does
        // by itself.
        if (listener != null) {
            fragment.setTwoButtonDialogListener(listener);
        }
        // Shown without a tag, so unlike the update dialog, repeated calls can stack several of
        // these dialogs.
        fragment.show(getSupportFragmentManager(), null);
    }

    public void showSingleButtonDialog(String title,
                                       String message,
                                       String positive,
                                       SingleButtonDialogListener listener) {
        SingleButtonDialogFragment fragment = SingleButtonDialogFragment.newInstance(
                title,
                message,
                positive);
        if (listener != null) {
            fragment.setSingleButtonDialogListener(listener);
        }
        // Also untagged, so each call adds another dialog.
        fragment.show(getSupportFragmentManager(), null);
    }

    /**
     * 選択用のダイアログを表示します。
     *
     * @param title 一番上に表示される文字列
     * @param items ダイアログに表示する選択肢
     */
    public void showSinglePickerDialog(String title, ArrayList<String> items, SinglePickerDialogFragmentListener listener) {
        // Passes Integer.MIN_VALUE as the selected index, a value that no list position can take.
        showSinglePickerDialog(title, items, Integer.MIN_VALUE, listener);
    }

    /**
     * シンプルな日時選択Dialogを表示します。
     *
     * @param title    Dialogのタイトル
     * @param message  Dialogに表示するメッセージ
     * @param positive Positiveボタンの文字
     * @param listener 結果リスナ
     */
    public void showSimpleDatePickerDialog(String title, String message, String positive,
                                           SimpleDatePickerDialogFragmentListener listener) {
        // Defaults isShowTime to true, so this overload always includes the time.
        showSimpleDatePickerDialog(title, message, positive, true, listener);
    }

    /**
     * シンプルな日時選択Dialogを表示します。
     *
     * @param title      Dialogのタイトル
     * @param message    Dialogに表示するメッセージ
     * @param positive   Positiveボタンの文字
     * @param isShowTime 時刻を含めた日時を表示するならtrue
     * @param listener   結果リスナ
     */
    public void showSimpleDatePickerDialog(String title, String message, String positive, boolean isShowTime,
                                           SimpleDatePickerDialogFragmentListener listener) {
        // Forwards with a null sub-message and -1 as the time value.
        showSimpleDatePickerDialog(title, message, null, positive, isShowTime, -1, listener);
    }

    /**
     * シンプルな日時選択Dialogを表示します。
     *
     * @param title      Dialogのタイトル
     * @param message    Dialogに表示するメッセージ
     * @param subMessage Dialogに表示するサブメッセージ
     * @param positive   Positiveボタンの文字
     * @param isShowTime 時刻を含めた日時を表示するならtrue
     * @param timeMillis デフォルトの時刻
     * @param listener   結果リスナ
     */
    public void showSimpleDatePickerDialog(String title, String message, String subMessage, String positive,
                                           boolean isShowTime, long timeMillis,
                                           SimpleDatePickerDialogFragmentListener listener) {
        // Every overload ends here, so this is the one place where the fragment is created and
        // shown.
        SimpleDatePickerDialogFragment fragment = SimpleDatePickerDialogFragment.newInstance(
                title,
                message,
                subMessage,
                positive,
                isShowTime,
                timeMillis);
        if (listener != null) {
            fragment.setSimpleDatePickerDialogFragmentListener(listener);
        }
        fragment.show(getSupportFragmentManager(), null);
    }

    /**
     * 選択用のダイアログを表示します。
     *
     * @param title         一番上に表示される文字列
     * @param items         ダイアログに表示する選択肢
     * @param selectedIndex 選択された項目の位置
     * @param listener      選択された項目を通知する
     */
    public void showSinglePickerDialog(String title, ArrayList<String> items, int selectedIndex, SinglePickerDialogFragmentListener listener) {

        // selectedIndex is handed to the fragment unchanged; this method does not check it against
        // the size of items.
        SinglePickerDialogFragment fragment = SinglePickerDialogFragment.newInstance(title, items, selectedIndex);
        if (listener != null) {
            fragment.setSinglePickerDialogFragmentListener(listener);
        }
        fragment.show(getSupportFragmentManager(), null);
    }

    /**
     * 選択用のダイアログを表示します。
     *
     * @param title         一番上に表示される文字列
     * @param items         ダイアログに表示する選択肢
     * @param selectedIndex 選択された項目の位置
     * @param listener      選択された項目を通知する
     */
    public void showSingleUnSelectablePickerDialog(String title, ArrayList<String> items, int selectedIndex, SingleUnSelectablePickerDialogFragmentListener listener) {
        // Same flow as showSinglePickerDialog, but it builds the unselectable-picker fragment and
        // its listener type.
        SingleUnSelectablePickerDialogFragment fragment = SingleUnSelectablePickerDialogFragment.newInstance(title, items, selectedIndex);
        if (listener != null) {
            fragment.setSingleUnSelectablePickerDialogFragmentListener(listener);
        }
        fragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Passes null as the negative text, so the dialog has only a positive button.
     */
    public void showNetworkFailureDialog(TwoButtonDialogListener listener) {
        showTwoButtonDialog(
                getString(R.string.network_failure_dialog_title),
                getString(R.string.network_failure_dialog_message),
                getString(R.string.text_positive),
                null,
                listener);
    }

    /**
     * ポイントカード登録枚数がMAX枚数の時のダイアログを表示します。
     */
    protected void showPointcardAtLimitDialog() {
        // Passes null for both the negative text and the listener, so the dialog only informs and
        // has no callback.
        showTwoButtonDialog(
                getString(R.string.point_card_limit_title),
                getString(R.string.point_card_limit_message),
                getString(R.string.text_positive),
                null,
                null);
    }

    /**
     * ポイントカードが未登録の時のToastを表示します。
     */
    protected void showNoPointcardToast() {
        showToast(getString(R.string.toast_pointcard_empty));
    }

    /**
     * FAQ アドレスを開きます。WebView によるハイブリット．
     *
     * @param swipeRefreshExist SwipeRefresh をサポートしていれば true.
     */
    public void showFaqWebActivity(boolean swipeRefreshExist) {
        String title = getString(R.string.title_faq);
        String initUrl = "https://www.mobile-app.example/informations/faq";
        showCommonWebActivity(title, initUrl, swipeRefreshExist);
    }

    /**
     * 利用規約 アドレスを開きます。WebView によるハイブリット．
     *
     * @param swipeRefreshExist SwipeRefresh をサポートしていれば true.
     */
    public void showTermsWebActivity(boolean swipeRefreshExist) {
        String title = getString(R.string.title_terms);
        String initUrl = "https://www.mobile-app.example/informations/index";
        showCommonWebActivity(title, initUrl, swipeRefreshExist);
    }

    /**
     * 連携する場合 アドレスを開きます。WebView によるハイブリット．
     */
    public void showPointCardConnectWebActivity(Pointcard pointCard) {
        // Returns silently when the card, its button or the button's URL is missing, so no web
        // screen opens.
        if (pointCard == null
                || pointCard.getButton() == null
                || pointCard.getButton().getUrl() == null) {
            return;
        }
        // The button's URL is concatenated directly after a fixed scheme and host, so it has to be
        // a path starting with a slash; otherwise it would run into the host name.
        String initUrl = "https://www.mobile-app.example" + pointCard.getButton().getUrl();
        String title = getString(R.string.title_point_card_connect);
        // This page always opens with swipe-refresh off, whatever the caller's context.
        boolean swipeRefreshExist = false;
        showCommonWebActivity(title, initUrl, swipeRefreshExist);
    }

    /**
     * CommonWebActivity を起動する.
     *
     * @param title             CommonWebActivity で表示する Toolbar のタイトル.
     * @param initUrl           CommonWebActivity で表示する WebView にロードするURL.
     * @param swipeRefreshExist SwipeRefresh をサポートしていれば true.
     */
    public void showCommonWebActivity(String title, String initUrl, boolean swipeRefreshExist) {
        // The extra keys are CommonWebActivity's own constants, so they match what its initUI and
        // getActivityTitle read back.
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra(CommonWebActivity.ARG_TITLE, title);
        intent.putExtra(CommonWebActivity.ARG_INIT_URL, initUrl);
        intent.putExtra(CommonWebActivity.ARG_SWIPE_REFRESH_ENABLED, swipeRefreshExist);
        startActivity(intent);
    }

    /**
     * 商品詳細をブラウザで開きます。
     *
     * @param goodsCode Goods Code.
     */
    public void showHonyaClubProductDetail(String goodsCode) {
        // A null code opens nothing; an empty string still builds a URL with no code in it.
        if (goodsCode == null) {
            return;
        }
        String url = "https://www.bookstore.example/shop/g/g" + goodsCode;
        // Fixed tracking query parameters are appended after the code, and the result opens in the
        // external browser through startBrowser.
        url += "?affiliate=honloveapp&utm_source=honlove&utm_medium=app&utm_campaign=honloveapp";
        startBrowser(url);
    }

    /**
     * ProductActivity を ISBN コード経由で起動する.
     *
     * @param isbnCode ISBN Code.
     */
    public void showProductActivityByIsbnCode(String isbnCode) {
        // Each public by-code variant only chooses the code type and calls the private launcher.
        showProductActivity(ProductActivity.CODE_TYPE_ISBN, isbnCode);
    }

    /**
     * ProductActivity を JAN コード経由で起動する.
     *
     * @param janCode JAN Code.
     */
    public void showProductActivityByJanCode(String janCode) {
        showProductActivity(ProductActivity.CODE_TYPE_JAN, janCode);
    }

    /**
     * ProductActivity を Goods コード（商品詳細）経由で起動する.
     *
     * @param goodsCode Goods Code.
     */
    public void showProductActivityByGoodsCode(String goodsCode) {
        showProductActivity(ProductActivity.CODE_TYPE_GOODS_ID, goodsCode);
    }

    /**
     * ProductActivity を起動する.
     *
     * @param codeType コード種別 (1: Goods, 2: ISBN, 3: JAN).
     * @param code     ISBN/JAN/Goods Code.
     */
    private void showProductActivity(int codeType, String code) {
        Intent intent = new Intent(this, ProductActivity.class);
        // Literal keys are used here rather than constants, so ProductActivity has to read exactly
        // "ARG_CODE_TYPE" and "ARG_CODE".
        intent.putExtra("ARG_CODE_TYPE", codeType);
        intent.putExtra("ARG_CODE", code);
        startActivity(intent);
    }

    /**
     * PointcardAddActivity を開きます.
     * 登録限界枚数に達している場合はダイアログを表示します。
     */
    protected final void showPointcardAddActivity() {
        // At the card limit the limit dialog is shown instead of the add screen; the create screen
        // below uses the same check.
        if (PointcardManager.pointcardCountAtLimit()) {
            showPointcardAtLimitDialog();
            return;
        }
        Intent intent = new Intent(this, PointcardAddActivity.class);
        startActivity(intent);
    }

    /**
     * PointcardCreateActivity を開きます.
     * 登録限界枚数に達している場合はダイアログを表示します。
     */
    protected final void showPointcardCreateActivity() {
        if (PointcardManager.pointcardCountAtLimit()) {
            showPointcardAtLimitDialog();
            return;
        }
        Intent intent = new Intent(this, PointcardCreateActivity.class);
        startActivity(intent);
    }

    /**
     * PointcardDeleteActivity を開きます.
     * ポイントカードが登録されていない場合はToastを表示します。
     */
    protected final void showPointcardDeleteActivity() {
        // With no card registered, the toast is shown instead of opening a delete screen that
        // would have nothing to list.
        if (!PointcardManager.hasPointcard()) {
            showNoPointcardToast();
            return;
        }
        Intent intent = new Intent(this, PointcardDeleteActivity.class);
        startActivity(intent);
    }

    /**
     * ProductActivity を起動します。
     * 年齢制限がかかったコンテンツの場合、ダイアログを表示します（Activity内部で実装しています。）
     * @param product 商品情報が格納されたオブジェクト
     */
    protected void showProductActivity(final Product product) {
        // A null product is ignored, so no screen opens.
        if (product == null) {
            return;
        }

        // 制限コンテンツの場合は認証の有無をチェックします。
        if (product.isRestrictedContent()) {
            // Restricted content needs a one-time confirmation: the Yes branch stores the flag in
            // AccountManager and calls this method again, which then passes this check and opens
            // the product.
            if (!AccountManager.getInstance().isRestrictionConfirmed()) {
                // 認証が済んでいない場合は認証ダイアログを表示
                showRestrictionConfirmationDialog(new TwoButtonDialogListener() {
                    @Override
                    public void onTwoButtonDialogPositiveSelected() {
                        AccountManager.getInstance().setRestrictionConfirmed(true);
                        // The recursive call re-runs the code selection below, now that the flag
                        // is set.
                        showProductActivity(product);
                    }

                    @Override
                    public void onTwoButtonDialogNegativeSelected() {
                        // do nothing
                    }
                });

                return;
            }
        }

        // 認証が済んでいるか、制限コンテンツでない場合はProductActivityを起動します。
        if (product.getGoodsId() != null) {
            showProductActivityByGoodsCode(product.getGoodsId());
        } else if (product.getIsbnCode() != null) {
            showProductActivityByIsbnCode(product.getIsbnCode());
        } else if (product.getJanCode() != null) {
            showProductActivityByJanCode(product.getJanCode());
        }
    }

    /**
     * ShopActivity を起動します.
     *
     * @param shop 起動するShopの情報
     */
    protected void showShopActivity(Shop shop)
    {
        // The shop must not be null, because its ID is read with no check.
        Intent intent = new Intent(this, ShopActivity.class);
        intent.putExtra("ARG_SHOP_ID", shop.getId());
        startActivity(intent);
    }

    /**
     * Screenname trackingイベント送信
     *
     * @param screenName 画面名
     */
    public void sendScreenTracking(@Nonnull String screenName, @Nonnull Activity activity) {
        // An empty screen name is skipped, so no tracking event is sent for it.
        if (!screenName.equals(""))
            ((CustomApplication) getApplication()).sendScreenTracking(screenName, activity);
    }

    /**
     * 検索Tracking イベント送信
     *
     * @param searchText 検索文字列
     */
    public void sendSearchEventTracking(@Nonnull String searchText) {
        ((CustomApplication) getApplication()).sendSearchTracking(searchText, null);
    }

    /**
     * Tracking イベント送信
     *
     * @param category カテゴリ
     */
    public void sendSelectContentEventTracking(@Nonnull String category) {
        ((CustomApplication) getApplication()).sendSelectContentTracking(category, null);
    }

    /**
     * POP情報Tracking イベント送信
     *
     * @param category カテゴリ
     * @param extra    追加パラメータ
     */
    public void sendPopinfoSensitiveSelectContentEventTracking(@Nonnull String category, @Nonnull Map<String, String> extra) {
        ((CustomApplication) getApplication()).sendPopinfoSensitiveSelectContentTracking(category, extra);
    }

    /**
     * POP情報Tracking イベント送信
     *
     * @param category カテゴリ
     * @param extra    追加パラメータ
     */
    public void sendPopinfoSensitiveViewContentEventTracking(@Nonnull String category, @Nonnull Map<String, String> extra) {
        ((CustomApplication) getApplication()).sendPopinfoSensitiveViewContentTracking(category, extra);
    }

    /**
     * Google Play を開く
     */
    protected void showGooglePlay() {

        String targetPackage = getPackageName();
        // UriHelper builds the store URI from this app's package name, so the store opens this
        // app's own page.
        Intent intent = new Intent(Intent.ACTION_VIEW, UriHelper.getGooglePlay(targetPackage));
        // If the store app is installed, the intent is pinned to it; otherwise the system chooses
        // any app that can view the URI.
        if (UriHelper.isPackageExists(this, "com.android.vending")) {
            intent.setPackage("com.android.vending");
        }
        startActivity(intent);

    }

    /**
     * 位置情報から地図アプリを開きます。
     *
     * @param latitude  開く際の中心となる緯度
     * @param longitude 開く際の中心となる経度
     */
    protected void showMap(double latitude, double longitude) {
        // Both coordinates are used as the query and again as the label; for example, latitude
        // 35.0 and longitude 139.0 give "geo:0,0?q=35.0,139.0(35.0 139.0),z=15".
        String uriText = "geo:0,0?q=" + String.valueOf(latitude)
                + "," + String.valueOf(longitude)
                + "(" + String.valueOf(latitude)
                + " " + String.valueOf(longitude)
                + "),z=15";
        Uri uri = Uri.parse(uriText);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app handles geo URIs, startActivity throws ActivityNotFoundException.
        startActivity(intent);
    }

    /**
     * 電話を掛ける。
     *
     * @param telephone 掛け先電話番号。
     */
    protected void makePhoneCall(String telephone) {
        // 電話発信を行う
        phoneCallTarget = telephone;
        // The number is stored before the helper runs, so if a permission request comes back,
        // onRequestPermissionsResult can retry the call with it.
        PhoneCallHelper.makeCall(this, telephone);
    }

    protected void startMailApp(String mailToUrl) {
        // A null or empty address opens nothing.
        if (StringUtils.isNullOrEmpty(mailToUrl)) {
            return;
        }

        // ACTION_SENDTO with the given mailto URI sends it to email apps only.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(mailToUrl));
        startActivity(intent);
    }

    /**
     * ブラウザを開く。
     *
     * @param urlActionString 開く URL 。
     */
    protected void startBrowser(String urlActionString) {
        // A null or empty URL opens nothing; any other string is parsed as given, with no check.
        if (StringUtils.isNullOrEmpty(urlActionString)) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlActionString));

        startActivity(intent);
    }

    /**
     * The same instance whose subscriptions onDestroy releases, so subclasses should make their
     * API calls through it.
     */
    protected APIAccessor getAccessor() {
        return accessor;
    }
}
