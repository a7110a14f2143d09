/*
 * Builds the order-entry screen for one product at one shop and passes the entered contact details
 * to the host activity. newInstance packs the product and shop, through Parceler wrapper types,
 * together with optional saved contact values into the arguments, and onCreate unpacks them into
 * fields. After the view is inflated, setupUI fills the product and shop summaries, wires the
 * links and confirm buttons, and pre-fills the form from OrderUserManager when a stored order user
 * exists. A confirm tap first checks the terms checkbox that matches the stored-user state, then
 * reads every field and hands them to the host through ProductOrderFragmentListener. All callbacks
 * go through the listener, so clicks do nothing while the host does not implement it.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.FragmentProductOrderBinding;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.ProductParcelable;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.objects.ShopParcelable;
import jp.co.tortanor.honlove.app.managers.OrderUserManager;
import jp.co.tortanor.honlove.app.utils.ImageUtils;
import jp.co.tortanor.honlove.app.utils.LinkTextViewHelper;

import org.apache.commons.lang3.StringUtils;
import org.parceler.Parcels;

/**
 * Product order fragment.
 */
public class ProductOrderFragment extends BaseFragment {

    /**
     * Argument keys; the saved name, mail and tel keys are only present when newInstance received
     * a non-empty value.
     */
    private static final String ARG_PRODUCT = "ARG_PRODUCT";
    private static final String ARG_SHOP = "ARG_SHOP";
    private static final String ARG_SAVED_FIRST_NAME = "ARG_SAVED_FIRST_NAME";
    private static final String ARG_SAVED_LAST_NAME = "ARG_SAVED_LAST_NAME";
    private static final String ARG_SAVED_TEL = "ARG_SAVED_TEL";
    private static final String ARG_SAVED_MAIL_ADDRESS = "ARG_SAVED_MAIL_ADDRESS";
    private static final String ARG_SAVED_TEL_CONTACT = "ARG_SAVED_TEL_CONTACT";

    private FragmentProductOrderBinding binding;
    private ProductOrderFragmentListener listener;
    private Product product;
    private Shop shop;
    private String savedFirstName;
    private String savedLastName;
    private String savedEmail;
    private String savedTel;
    private boolean savedTelContact;

    public ProductOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Implemented by the host activity; onAttach picks it up by casting the context.
     */
    public interface ProductOrderFragmentListener {
        void onShowShopMapSelected(Shop shop);
        void onShowTermsOfUseSelected();
        void onConfirmOrderSelected(String firstName,
                                    String lastName,
                                    String mailAddress,
                                    String confirmedMailAddress,
                                    boolean telContact,
                                    String tel,
                                    boolean saveRequired);
    }

    /**
     * Product and shop are converted to their parcelable forms and wrapped because a Bundle only
     * holds Parcelable values. Null or empty strings are skipped, so a saved first name of "" adds
     * no key and retrieveArguments leaves savedFirstName null. The tel-contact flag is always
     * stored.
     */
    public static ProductOrderFragment newInstance(Product product,
                                                    Shop shop,
                                                    String savedFirstName,
                                                    String savedLastName,
                                                    String savedEmail,
                                                    boolean savedTelContact,
                                                    String savedTel) {
        ProductOrderFragment fragment = new ProductOrderFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_PRODUCT, Parcels.wrap(ProductParcelable.fromProduct(product)));
        args.putParcelable(ARG_SHOP, Parcels.wrap(ShopParcelable.fromShop(shop)));
        if (StringUtils.isNotEmpty(savedFirstName)) {
            args.putString(ARG_SAVED_FIRST_NAME, savedFirstName);
        }
        if (StringUtils.isNotEmpty(savedLastName)) {
            args.putString(ARG_SAVED_LAST_NAME, savedLastName);
        }
        if (StringUtils.isNotEmpty(savedEmail)) {
            args.putString(ARG_SAVED_MAIL_ADDRESS, savedEmail);
        }
        args.putBoolean(ARG_SAVED_TEL_CONTACT, savedTelContact);
        if (StringUtils.isNotEmpty(savedTel)) {
            args.putString(ARG_SAVED_TEL, savedTel);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read here so product and shop are set before onViewCreated calls setupUI,
        // which reads them.
        retrieveArguments();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the listener leaves it null; the exception is
            // swallowed and every click handler then returns without effect.
            listener = (ProductOrderFragmentListener) context;
        } catch (ClassCastException e) {
            // nop.
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a click that arrives after detach does not reach the old activity.
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding kept here is what setupUI needs; setupUI returns early if it is still null.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_order, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUI();
    }

    private void retrieveArguments() {
        if (getArguments() == null) {
            return;
        }
        // Each key is read only if present, so an absent key leaves the field at its default
        // rather than overwriting it.
        if (getArguments().containsKey(ARG_PRODUCT)) {
            product = Parcels.<ProductParcelable>unwrap(getArguments().getParcelable(ARG_PRODUCT)).toProduct();
        }
        if (getArguments().containsKey(ARG_SHOP)) {
            shop = Parcels.<ShopParcelable>unwrap(getArguments().getParcelable(ARG_SHOP)).toShop();
        }
        if (getArguments().containsKey(ARG_SAVED_FIRST_NAME)) {
            savedFirstName = getArguments().getString(ARG_SAVED_FIRST_NAME, null);
        }
        if (getArguments().containsKey(ARG_SAVED_LAST_NAME)) {
            savedLastName = getArguments().getString(ARG_SAVED_LAST_NAME, null);
        }
        if (getArguments().containsKey(ARG_SAVED_MAIL_ADDRESS)) {
            savedEmail = getArguments().getString(ARG_SAVED_MAIL_ADDRESS, null);
        }
        if (getArguments().containsKey(ARG_SAVED_TEL_CONTACT)) {
            savedTelContact = getArguments().getBoolean(ARG_SAVED_TEL_CONTACT, false);
        }
        if (getArguments().containsKey(ARG_SAVED_TEL)) {
            savedTel = getArguments().getString(ARG_SAVED_TEL, null);
        }
    }

    private void setupUI() {
        if (binding == null) {
            return;
        }
        // The binding variables are set before the sub-setups so the layout expressions already
        // see the product and shop.
        binding.setProduct(product);
        binding.setShop(shop);

        setupProductSummaryUI();
        setupShopSummaryUI();
        setupEditUI();
    }

    private void setupProductSummaryUI() {
        // Loads the product image into the summary thumbnail, sized by the search-thumbnail
        // dimensions.
        ImageUtils.loadThumbnailImageInside(getContext(),
                binding.productSummary.thumbnail,
                product.getImageUrl(),
                R.dimen.product_search_thumbnail_width,
                R.dimen.product_search_thumbnail_height);
        // subtitle
        if (!StringUtils.isNotEmpty(product.getSubName())) {
            // The subtitle row is hidden when the sub name is null or empty; otherwise its
            // visibility is left unchanged.
            binding.productSummary.subTitle.setVisibility(View.GONE);
        }
        // authors
        if (product.getAuthorNames() != null && product.getAuthorNames().size() > 0) {
            // Authors are joined with the ideographic comma and no trailing separator, because the
            // i + 1 < size check skips it after the last item; for example three authors A, B and
            // C give "A、B、C".
            String authorName = "";
            for (int i = 0; i < product.getAuthorNames().size(); i++) {
                authorName = authorName + product.getAuthorNames().get(i).getValue();
                if (i + 1 < product.getAuthorNames().size()) {
                    authorName = authorName + "、";
                }
            }
            binding.productSummary.author.setText(authorName);
        } else {
            binding.productSummary.author.setVisibility(View.GONE);
        }
        // price
        if (product.getGrossPrice() != null && product.getNetPrice() != null) {
            // Built only when both prices are present, as price prefix, gross price, net prefix,
            // net price and net suffix; if either is null the whole price row is hidden.
            String priceStr = getContext().getString(R.string.product_detail_text_prefix_price) + product.getGrossPrice();
            priceStr = priceStr + getContext().getString(R.string.product_detail_net_price_prefix);
            priceStr = priceStr + product.getNetPrice();
            priceStr = priceStr + getContext().getString(R.string.product_detail_net_price_suffix);
            binding.productSummary.price.setText(priceStr);
        } else {
            binding.productSummary.price.setVisibility(View.GONE);
        }
        // code
        String codePrefix = null;
        String codeValue = null;
        // A JAN code takes precedence over an ISBN; when both are null neither text view is set
        // and the layout's own text stays.
        if (product.getJanCode() != null) {
            codePrefix = getContext().getString(R.string.product_summary_prefix_jan);
            codeValue = product.getJanCode();
        } else if (product.getIsbnCode() != null) {
            codePrefix = getContext().getString(R.string.product_summary_prefix_isbn);
            codeValue = product.getIsbnCode();
        }
        if (codePrefix != null) {
            binding.productSummary.codePrefix.setText(codePrefix);
        }
        if (codeValue != null) {
            binding.productSummary.code.setText(codeValue);
        }
        // amount
        binding.productSummary.amount.setText("1");
    }

    private void setupShopSummaryUI() {
        // Tapping the map link forwards the current shop to the host, if one is attached.
        LinkTextViewHelper.configureLinkedTextView(binding.shopSummary.buttonMap,
                getString(R.string.shop_button_map),
                getString(R.string.shop_button_map),
                R.color.blue_normal,
                new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onShowShopMapSelected(shop);
                }
            }
        });
    }

    private void setupEditUI() {
        // Two term-link and confirm-button pairs exist, matching the termCheck and savedTermCheck
        // boxes that confirmCurrentInput chooses between by stored-user state; each link opens the
        // terms of use.
        LinkTextViewHelper.configureLinkedTextView(binding.termLink,
                getString(R.string.product_order_edit_term_link),
                getString(R.string.product_order_edit_term_link_target),
                R.color.blue_normal,
                new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onShowTermsOfUseSelected();
                }
            }
        });

        LinkTextViewHelper.configureLinkedTextView(binding.savedTermLink,
                getString(R.string.product_order_edit_term_link),
                getString(R.string.product_order_edit_term_link_target),
                R.color.blue_normal,
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onShowTermsOfUseSelected();
                        }
                    }
                });

        // Both confirm buttons run the same validation and hand-off.
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCurrentInput();
            }
        });

        binding.savedConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCurrentInput();
            }
        });

        // A user who has never completed an order gets the save box pre-checked; when a stored
        // user exists, the value set further down overrides this, so that order must be kept.
        if (!OrderUserManager.getInstance().hasCompletedOrderAtLeastOnce(getContext())) {
            binding.save.setChecked(true); // force set.
        }

        // The same check also decides which terms checkbox confirmCurrentInput validates.
        boolean hasOrderUser = OrderUserManager.getInstance().hasOrderUser(getContext());
        // if has stored order user, set income variables.
        binding.setUserInformationSaved(hasOrderUser);
        if (hasOrderUser) {
            binding.firstName.setText(OrderUserManager.getInstance().getFirstName(getContext()));
            binding.lastName.setText(OrderUserManager.getInstance().getLastName(getContext()));
            binding.address.setText(OrderUserManager.getInstance().getMailAddress(getContext()));
            // The confirmation field is filled with the same stored address, so the two match by
            // default.
            binding.confirmAddress.setText(OrderUserManager.getInstance().getMailAddress(getContext()));
            binding.telContact.setChecked(OrderUserManager.getInstance().getTelContact(getContext()));
            binding.tel.setText(OrderUserManager.getInstance().getTel(getContext()));
            binding.save.setChecked(OrderUserManager.getInstance().getSaveRequired(getContext()));
        }
    }

    private void showTermCheckToast() {
        // Without a parent activity the toast is skipped and the failed check stays silent.
        if (getParentActivity() == null) {
            return;
        }
        getParentActivity().showToast(getString(R.string.toast_agreement_required));
    }

    private void confirmCurrentInput() {
        // Without a listener nothing happens at all, including the terms toast.
        if (listener == null) {
            return;
        }

        // check terms and conditions
        boolean hasOrderUser = OrderUserManager.getInstance().hasOrderUser(getContext());
        // The stored-user state is queried again at click time rather than cached from setup.
        if (hasOrderUser) {
            if (!binding.savedTermCheck.isChecked()) {
                showTermCheckToast();
                return;
            }
        } else if (!binding.termCheck.isChecked()) {
            showTermCheckToast();
            return;
        }

        // Each field is read raw with no trimming or validation, and a null text becomes a null
        // argument; the confirmation address is passed separately alongside the address.
        String firstName = binding.firstName.getText() != null ? binding.firstName.getText().toString() : null;
        String lastName = binding.lastName.getText() != null ? binding.lastName.getText().toString() : null;
        String mailAddress = binding.address.getText() != null ? binding.address.getText().toString() : null;
        String confirmMailAddress = binding.confirmAddress.getText() != null ? binding.confirmAddress.getText().toString() : null;
        boolean telContact = binding.telContact.isChecked();
        String tel = binding.tel.getText() != null ? binding.tel.getText().toString() : null;
        boolean saveRequired = binding.save.isChecked();

        listener.onConfirmOrderSelected(firstName, lastName, mailAddress, confirmMailAddress, telContact, tel, saveRequired);
    }
}
