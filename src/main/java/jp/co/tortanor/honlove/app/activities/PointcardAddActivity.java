/*
 * Registers an existing point card from a barcode number and a birthday, hosting
 * PointcardAddFragment, which forwards taps here through its listener. The birthday chosen in a
 * date dialog is kept in a field, shown back on the fragment as a readable label, and sent as a
 * system-format string. Submission checks, in order, agreement, a lockout from
 * PointcardCreateSecurityManager, the network and a lazily built request, and only then calls the
 * server behind a progress dialog. Each request failure is reported to the security manager.
 * Success registers the barcode with IDLinkManager and, after a confirmation dialog, returns to
 * MainActivity.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.text.ParseException;
import java.util.Date;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Pointcard;
import jp.co.tortanor.honlove.app.entities.responses.CreatePointcardResponse;
import jp.co.tortanor.honlove.app.fragments.PointcardAddFragment;
import jp.co.tortanor.honlove.app.listeners.PointcardAddFragmentListener;
import jp.co.tortanor.honlove.app.listeners.SimpleDatePickerDialogFragmentListener;
import jp.co.tortanor.honlove.app.listeners.SingleButtonDialogListener;
import jp.co.tortanor.honlove.app.managers.IDLinkManager;
import jp.co.tortanor.honlove.app.managers.PointcardCreateSecurityManager;
import jp.co.tortanor.honlove.app.managers.api.CreatePointcardRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.DateUtils;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;

public class PointcardAddActivity
		extends BaseActivity
		implements PointcardAddFragmentListener {

	private static final String TAG_POINTCARD_ADD_FRAGMENT = "TAG_POINTCARD_ADD_FRAGMENT";

	/**
	 * Null until getCreatePointcardRequest builds it.
	 */
	private CreatePointcardRequest createPointcardRequest;

	/**
	 * Null until the user confirms a date; cancelling the picker keeps the previous value.
	 */
	private Date birthday;

	public CreatePointcardRequest getCreatePointcardRequest() {
		// While getAccessor returns null, this returns null and building is retried on the next
		// call, so callers must check for null.
		if (createPointcardRequest == null && getAccessor() != null) {
			createPointcardRequest = new CreatePointcardRequest(getAccessor());
		}
		return createPointcardRequest;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initUI();
		sendScreenTracking("LOGIN", this);
	}

	@Override
	public void onSelectBirthday() {
		showBirthdayPickerDialog();
	}

	@Override
	public void onPointcardAddButtonPushed(boolean isAgree, String barcodeNumber) {
		// Without agreement, no request is made and only a toast is shown; the tracking event is
		// sent in both cases.
		if (isAgree) {
			createPointcard(barcodeNumber);
		} else {
			showToast(getString(R.string.toast_agreement_required));
		}
		sendSelectContentEventTracking("LOGIN_LOGIN");
	}

	@Override
	public void onTermLinkSelected() {
		showTermsWebActivity(false);
	}

	@Override
	public void onFaqLinkSelected() {
		showFaqWebActivity(false);
	}

	@Override
	public void onMailLinkSelected() {
		startMailApp(getString(R.string.pointcard_add_mailto));
	}

	/*
	 * private methods
	 */
	private void createPointcard(String barcodeNumber) {

		// The lock is checked first, so a locked user never reaches the server.
		if (PointcardCreateSecurityManager.getInstance().isLockedForLogIn(this)) {

			showToast(getString(R.string.toast_login_locked));
			return;
		}

		// A null barcode becomes an empty string, so the request is still sent.
		if (barcodeNumber == null) {
			barcodeNumber = "";
		}

		// Stays empty when no birthday was picked or when formatting throws ParseException.
		String birthdayStr = "";
		if (birthday != null) {
			try {
				birthdayStr = DateUtils.systemDate(this, birthday);
			} catch (ParseException e) {
			}
		}

        // These checks fail before any request is sent, so they never reach onLoginFailed and do
        // not count toward the lockout.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }

        if (getCreatePointcardRequest() == null) {
            showNetworkUnknownFailureToast();
            return;
        }

        // Hidden again in both onCreatePointcardSuccess and onCommonRequestError.
        showProgressDialog(true);
        getCreatePointcardRequest().createExistingPointcard(barcodeNumber, birthdayStr, new CustomSubscriber<CreatePointcardResponse>() {
            @Override
            public void onConnectionError(Throwable throwable) {
                throwable.printStackTrace();
                // Connection errors also count as failed attempts, since they go through
                // onCommonRequestError.
                onCommonRequestError(null);
            }

            @Override
            public void onRequestSuccess(CreatePointcardResponse response) {
                onCreatePointcardSuccess(response.getPointcard());
            }

            @Override
            public void onRequestError(CreatePointcardResponse response) {
                onCommonRequestError(response.getErrorMessage());
            }
        });
	}

	private void onCreatePointcardSuccess(Pointcard pointcard) {

		// A null card still gets the success dialog; only the IDLinkManager registration is
		// skipped.
		hideProgressDialog();

		if (pointcard != null) {
			IDLinkManager.getInstance().addPointCard(this, pointcard.getBarcodeNumber());
		}

		// success navigate to ポイントカード画面
		showSingleButtonDialog(
				getString(R.string.pointcard_add_success_dialog_title),
				getString(R.string.pointcard_add_success_dialog_message),
				getString(R.string.text_positive),
				new SingleButtonDialogListener() {
					@Override
					public void onSingleButtonDialogPositiveSelected() {
						requestPointCardActivity();
					}
				}
		);
	}

	private void requestPointCardActivity() {

		Intent intent = new Intent(this, MainActivity.class);

		// Carries a boolean extra keyed ARG_SHOW_POINTCARD_ACTIVITY for MainActivity to read.
		intent.putExtra("ARG_SHOW_POINTCARD_ACTIVITY", true);

		// With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task has the activities
		// above it, including this one, finished. That instance then receives the intent in
		// onNewIntent rather than being recreated.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

		startActivity(intent);
	}

	private void onCommonRequestError(String message) {

		hideProgressDialog();

		showNetworkFailureToast(message);

		// Both server errors and connection errors are recorded here, feeding the lock that
		// createPointcard checks.
		PointcardCreateSecurityManager.getInstance().onLoginFailed(this);
	}

	private void initUI() {
		setContentView(R.layout.activity_container);
		setupToolbar();
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		PointcardAddFragment pointcardAddFragment = PointcardAddFragment.newInstance(false);

		transaction.replace(R.id.container, pointcardAddFragment, TAG_POINTCARD_ADD_FRAGMENT);
		// A plain commit is used because this runs from onCreate, before any state has been saved.
		transaction.commit();
	}

	private void setupToolbar() {
		// Same pattern as elsewhere: no toolbar means return early, and a missing child view ends
		// setup through the caught NullPointerException.
		Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
		if (toolbar == null) {
			return;
		}

		try {
			setSupportActionBar(toolbar);

			ImageView arrow_back = (ImageView) toolbar.findViewById(R.id.arrow_back); //戻るアイコン
			arrow_back.setImageResource(R.drawable.arrow_left_blue);
			arrow_back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					finish();
				}
			});

			TextView tv_center = (TextView) toolbar.findViewById(R.id.toolbar_center_title);
			String title = getString(R.string.title_pointcard_add);
			tv_center.setText(title);

		} catch (NullPointerException exception) {
		}
	}

	private void showBirthdayPickerDialog() {
		showSimpleDatePickerDialog(
				getString(R.string.pointcard_add_label_birthday),
				getString(R.string.text_positive),
				getString(R.string.pointcard_create_button_negative),
				new SimpleDatePickerDialogFragmentListener() {
					@Override
					public void onSimpleDatePickerDialogPositiveSelected(Date date) {
						// The date is stored before the label is refreshed, because
						// setSelectedBirthdayLabel reads the field.
						birthday = date;
						setSelectedBirthdayLabel();
					}

					@Override
					public void onSimpleDatePickerDialogNegativeSelected() {
						// do nothing
					}

					@Override
					public void onSimpleDatePickerDialogUnSelected() {
						// do nothing
					}
				});
	}

	protected PointcardAddFragment getCurrentPointcardAddFragment() {
		// Returns null when no fragment has the tag; a ClassCastException from a fragment of
		// another type is also caught and gives null.
		PointcardAddFragment fragment = null;
		try {
			FragmentManager fragmentManager = getSupportFragmentManager();
			fragment = (PointcardAddFragment) fragmentManager.findFragmentByTag(TAG_POINTCARD_ADD_FRAGMENT);

		} catch (Exception e) {
		}
		return fragment;
	}

	protected void setSelectedBirthdayLabel() {
		PointcardAddFragment fragment = getCurrentPointcardAddFragment();
		if (fragment == null) {
			return;
		}
		// A null birthday, or a ParseException while formatting, leaves the label as an empty
		// string, which is then passed to the fragment.
		String birthdayLabel = "";
		try {
			if (birthday != null) {
				birthdayLabel = DateUtils.readableDate(this, birthday);
			}
		} catch (ParseException e) {
		}
		fragment.setBirthday(birthdayLabel);
	}
}
