/*
 * Runs the create-point-card form: the fragment reports taps through
 * PointcardCreateFragmentListener, and this activity fetches companies, then the shops of the
 * chosen company, offers them in picker dialogs, keeps the picks in the
 * TemporaryPointcardCreateManager singleton and finally submits. That singleton is the shared
 * state: onCreate clears the selected company, each company pick resets the shop list, and
 * onDestroy disposes it. Each request shows a progress dialog that every callback path hides, and
 * the request objects are created lazily once getAccessor returns one.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Company;
import jp.co.tortanor.honlove.app.entities.objects.Pointcard;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.responses.CreatePointcardResponse;
import jp.co.tortanor.honlove.app.entities.responses.GetCompaniesResponse;
import jp.co.tortanor.honlove.app.entities.responses.GetShopsResponse;
import jp.co.tortanor.honlove.app.fragments.PointcardCreateFragment;
import jp.co.tortanor.honlove.app.listeners.PointcardCreateFragmentListener;
import jp.co.tortanor.honlove.app.listeners.SingleButtonDialogListener;
import jp.co.tortanor.honlove.app.listeners.SinglePickerDialogFragmentListener;
import jp.co.tortanor.honlove.app.managers.IDLinkManager;
import jp.co.tortanor.honlove.app.managers.TemporaryPointcardCreateManager;
import jp.co.tortanor.honlove.app.managers.api.CreatePointcardRequest;
import jp.co.tortanor.honlove.app.managers.api.GetCompaniesRequest;
import jp.co.tortanor.honlove.app.managers.api.GetShopsRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;

/**
 * New point card: the companies come from /companies/index, the shops of the chosen company from
 * /shops/company, and the card is made by /pointcards/add. The choices are kept in
 * TemporaryPointcardCreateManager.
 */
public class PointcardCreateActivity extends CommonContainerActivity implements PointcardCreateFragmentListener {

    private static final String TAG_POINTCARD_CREATE_FRAGMENT = "TAG_POINTCARD_CREATE_FRAGMENT";

    /**
     * Created on first use by the getters below and reused for later calls.
     */
    private GetCompaniesRequest getCompaniesRequest;
    private GetShopsRequest getShopsRequest;
    private CreatePointcardRequest createPointcardRequest;

    /**
     * Returns null while getAccessor is null; callers then show the unknown-failure toast instead
     * of sending.
     */
    private GetCompaniesRequest getGetCompaniesRequest() {
        if (getCompaniesRequest == null && getAccessor() != null) {
            getCompaniesRequest = new GetCompaniesRequest(getAccessor());
        }
        return getCompaniesRequest;
    }

    private GetShopsRequest getGetShopsRequest() {
        if (getShopsRequest == null && getAccessor() != null) {
            getShopsRequest = new GetShopsRequest(getAccessor());
        }
        return getShopsRequest;
    }

    private CreatePointcardRequest getCreatePointcardRequest() {
        if (createPointcardRequest == null && getAccessor() != null) {
            createPointcardRequest = new CreatePointcardRequest(getAccessor());
        }
        return createPointcardRequest;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.title_pointcard_create);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with no selected company, so a company left in the shared manager is not reused.
        TemporaryPointcardCreateManager.getInstance().setSelectedCompany(null);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tagged so getPointcardCreateFragment can find it to update the shown names.
        transaction.replace(R.id.container, PointcardCreateFragment.newInstance(false), TAG_POINTCARD_CREATE_FRAGMENT);
        transaction.commit();
        // The list is only stored when it arrives; no picker opens until the user taps company
        // selection.
        getCompanies();
        sendScreenTracking("CREATE", this);
    }

    @Override
    protected void onDestroy() {
        // Releases the shared picks when the screen goes away.
        TemporaryPointcardCreateManager.getInstance().dispose();
        super.onDestroy();
    }

    @Override
    public void onSelectCompany() {
        final ArrayList<Company> companies = TemporaryPointcardCreateManager.getInstance().getCompanies();
        // Null means not loaded yet or a failed load: this tap only starts a reload, and the user
        // must tap again after it finishes.
        if (companies == null) {
            getCompanies();
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        for (Company company : companies) {
            names.add(company.getName());
        }
        showSinglePickerDialog(getString(R.string.pointcard_create_select_company_dialog_title), names, new SinglePickerDialogFragmentListener() {
            @Override
            public void onSinglePickerSelected(int index) {
                // Guards against an index outside the list, such as -1, instead of throwing.
                if (index < 0 || index >= companies.size()) return;
                onCompanySelected(companies.get(index));
            }

            @Override
            public void onSinglePickerCanceled() {
                // do nothing
            }
        });
    }

    @Override
    public void onSelectShop() {
        Company company = TemporaryPointcardCreateManager.getInstance().getSelectedCompany();
        // A company must be chosen first, since shops are loaded per company.
        if (company == null) {
            showToast(getString(R.string.pointcard_create_company_not_selected));
            return;
        }
        final ArrayList<Shop> shops = TemporaryPointcardCreateManager.getInstance().getShops();
        // Same as for companies: a null list triggers a load and the user taps again.
        if (shops == null) {
            getShops(company);
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        for (Shop shop : shops) {
            names.add(shop.getName());
        }
        showSinglePickerDialog(getString(R.string.pointcard_create_select_shop_dialog_title), names, new SinglePickerDialogFragmentListener() {
            @Override
            public void onSinglePickerSelected(int index) {
                if (index < 0 || index >= shops.size()) return;
                Shop shop = shops.get(index);
                // Only the shop is stored here; the company stays as chosen.
                TemporaryPointcardCreateManager.getInstance().setSelectedShop(shop);
                PointcardCreateFragment fragment = getPointcardCreateFragment();
                if (fragment != null) fragment.setSelectedShopName(shop.getName());
            }

            @Override
            public void onSinglePickerCanceled() {
                // do nothing
            }
        });
    }

    @Override
    public void onTermLinkSelected() {
        showTermsWebActivity(false);
    }

    @Override
    public void onPointcardCreatePositiveButtonPushed(boolean isAgree) {
        // Checks run in the order agreement, company, shop; the first one missing shows its toast
        // and nothing is sent.
        if (!isAgree) {
            showToast(getString(R.string.toast_agreement_required));
            return;
        }
        Company company = TemporaryPointcardCreateManager.getInstance().getSelectedCompany();
        if (company == null) {
            showToast(getString(R.string.pointcard_create_company_not_selected));
            return;
        }
        Shop shop = TemporaryPointcardCreateManager.getInstance().getSelectedShop();
        if (shop == null) {
            showToast(getString(R.string.pointcard_create_shop_not_selected));
            return;
        }
        createPointcard(company, shop);
        // The event is sent when the request starts, whatever its outcome.
        sendSelectContentEventTracking("CREATE_CREATE");
    }

    @Override
    public void onPointcardCreateNegativeButtonPushed() {
        finish();
    }

    private void onCompanySelected(Company company) {
        TemporaryPointcardCreateManager.getInstance().setSelectedCompany(company);
        // Drops the previous company's shop list so onSelectShop reloads if the fetch below does
        // not complete.
        TemporaryPointcardCreateManager.getInstance().setShops(null);
        PointcardCreateFragment fragment = getPointcardCreateFragment();
        // The fragment may be absent, in which case only the stored pick changes.
        if (fragment != null) fragment.setSelectedCompanyName(company.getName());
        getShops(company);
    }

    private void getCompanies() {
        // Without a network nothing is sent and no progress dialog is shown.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }
        if (getGetCompaniesRequest() == null) {
            showNetworkUnknownFailureToast();
            return;
        }
        // The dialog is hidden on success directly and on both failure paths through
        // onRequestFailed.
        showProgressDialog(true);
        getGetCompaniesRequest().getCompanies(new CustomSubscriber<GetCompaniesResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                onRequestFailed(null);
            }

            @Override
            public void onRequestSuccess(GetCompaniesResponse response) {
                hideProgressDialog();
                // Stored as returned; a null list makes the next company tap load again.
                TemporaryPointcardCreateManager.getInstance().setCompanies(response.getCompanies());
            }

            @Override
            public void onRequestError(GetCompaniesResponse response) {
                onRequestFailed(response.getErrorMessage());
            }
        });
    }

    private void getShops(Company company) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }
        if (getGetShopsRequest() == null) {
            showNetworkUnknownFailureToast();
            return;
        }
        showProgressDialog(true);
        getGetShopsRequest().getShopsByCompany(company.getId(), true, new CustomSubscriber<GetShopsResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                onRequestFailed(null);
            }

            @Override
            public void onRequestSuccess(GetShopsResponse response) {
                hideProgressDialog();
                TemporaryPointcardCreateManager.getInstance().setShops(response.getShops());
                // The list is stored even when empty; an empty non-null list then opens a picker
                // with no entries, while null causes a reload on the next tap.
                if (response.getShops() == null || response.getShops().isEmpty()) {
                    showToast(getString(R.string.toast_shop_empty));
                }
            }

            @Override
            public void onRequestError(GetShopsResponse response) {
                onRequestFailed(response.getErrorMessage());
            }
        });
    }

    private void createPointcard(Company company, Shop shop) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }
        if (getCreatePointcardRequest() == null) {
            showNetworkUnknownFailureToast();
            return;
        }
        showProgressDialog(true);
        // Ids go to the request as strings: company id 12 and shop id 5 are sent as "12" and "5".
        getCreatePointcardRequest().createNewPointcard(String.valueOf(company.getId()), String.valueOf(shop.getId()), new CustomSubscriber<CreatePointcardResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                onRequestFailed(null);
            }

            @Override
            public void onRequestSuccess(CreatePointcardResponse response) {
                // Hiding the progress dialog happens in onCreatePointcardSuccess.
                onCreatePointcardSuccess(response.getPointcard());
            }

            @Override
            public void onRequestError(CreatePointcardResponse response) {
                onRequestFailed(response.getErrorMessage());
            }
        });
    }

    private void onCreatePointcardSuccess(Pointcard pointcard) {
        hideProgressDialog();
        // A null pointcard skips the registration but the success dialog is still shown.
        if (pointcard != null) {
            // The barcode number of the new card is registered with IDLinkManager.
            IDLinkManager.getInstance().addPointCard(this, pointcard.getBarcodeNumber());
        }
        showSingleButtonDialog(
                getString(R.string.pointcard_create_success_dialog_title),
                getString(R.string.pointcard_create_success_dialog_message),
                getString(R.string.text_positive),
                new SingleButtonDialogListener() {
                    @Override
                    public void onSingleButtonDialogPositiveSelected() {
                        // Navigation happens only when the user confirms the dialog.
                        requestPointCardActivity();
                    }
                });
    }

    /**
     * Back to MainActivity, which opens the point card screen (as PointcardAddActivity does).
     */
    private void requestPointCardActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("ARG_SHOW_POINTCARD_ACTIVITY", true);
        // With CLEAR_TOP and SINGLE_TOP, activities above an existing MainActivity are finished
        // and that instance gets this intent instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * message is null on connection errors and the server's error message otherwise.
     */
    private void onRequestFailed(String message) {
        hideProgressDialog();
        showNetworkFailureToast(message);
    }

    private PointcardCreateFragment getPointcardCreateFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_POINTCARD_CREATE_FRAGMENT);
        // Null when the fragment is missing or of another type, so callers skip the label update.
        return fragment instanceof PointcardCreateFragment ? (PointcardCreateFragment) fragment : null;
    }
}
