/*
 * Adds the book-only search options to the common ones: a category picker, ISBN and author text,
 * and checkboxes for out-of-production and reserve-only. Categories come from the book category
 * group and are copied into a new list each time they are needed. The picker shows their names,
 * preselects the one whose code matches the stored book category code, and maps the chosen index
 * back into the same list to store the code and show the name.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import io.realm.RealmList;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.activities.BaseActivity;
import jp.co.tortanor.honlove.app.entities.objects.ProductCategory;
import jp.co.tortanor.honlove.app.listeners.SingleUnSelectablePickerDialogFragmentListener;
import jp.co.tortanor.honlove.app.managers.ProductCategoryGroupManager;

public class ProductSearchOptionBookFragment extends ProductSearchOptionBaseFragment {
    public ProductSearchOptionBookFragment() {
    }

    /**
     * The inflated layout must use the common widget ids looked up by the base class for those
     * options to work.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_search_option_book, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The category field opens a picker on click instead of taking typed text.
     */
    @Override
    protected void setupOptions(View view) {
        TextView productCategoryEdit = (TextView) view.findViewById(R.id.edit_book_category);
        if(productCategoryEdit != null) {
            productCategoryEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProductCategoryPickerDialog();
                }
            });
        }

        // ISBN and author are stored as typed, with no format check.
        EditText isbnEdit = (EditText) view.findViewById(R.id.edit_isbn);
        if(isbnEdit != null) {
            isbnEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String isbnString = null;
                    if(s != null) {
                        isbnString = s.toString();
                    }

                    onIsbnChanged(isbnString);
                }
            });
        }

        EditText authorEdit = (EditText) view.findViewById(R.id.edit_author);
        if(authorEdit != null) {
            authorEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String authorString = null;
                    if(s != null) {
                        authorString = s.toString();
                    }

                    onAuthorChanged(authorString);
                }
            });
        }

        // Checked calls excludeOutOfProduction and unchecked calls includeOutOfProduction.
        CheckBox outOfProductionCheckBox = (CheckBox) view.findViewById(R.id.checkbox_exclude_out_of_production);
        if(outOfProductionCheckBox != null) {
            outOfProductionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onExcludeOutOfProductionSelected(isChecked);
                }
            });
        }

        // Checked limits the search to reserve-only items; unchecked calls releasedAndReserve.
        CheckBox reserveOnlyCheckBox = (CheckBox) view.findViewById(R.id.checkbox_reserve_only);
        if(reserveOnlyCheckBox != null) {
            reserveOnlyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onReserveOnlySelected(isChecked);
                }
            });
        }
    }

    /**
     * Copies the Realm list into a fresh ArrayList so callers get a plain list, which is empty
     * when the group has no category list.
     */
    protected ArrayList<ProductCategory> getProductCategories() {
        ArrayList<ProductCategory> returnValue = new ArrayList<ProductCategory>();
        RealmList<ProductCategory> categoryList = ProductCategoryGroupManager.getBookProductCategoryGroup()
                .getProductCategories();
        if(categoryList != null) {
            returnValue.addAll(categoryList);
        }

        return returnValue;
    }

    /**
     * Opens no dialog when there is no parent activity or when the category list is empty.
     */
    protected void showProductCategoryPickerDialog() {
        BaseActivity parentActivity = getParentActivity();
        if(null == parentActivity) {
            return;
        }

        ArrayList<ProductCategory> productCategories = getProductCategories();
        if(null == productCategories || productCategories.size() == 0) {
            return;
        }

        ArrayList<String> productCategoryNames = new ArrayList<String>();
        // Integer.MIN_VALUE marks that no preselection was found; if several categories share the
        // stored code, the last one wins. Example: stored code equal to the code of the category
        // at index 2 gives initialSelection 2.
        int initialSelection = Integer.MIN_VALUE;
        for(int index = 0; index < productCategories.size(); index++) {
            ProductCategory productCategory = productCategories.get(index);
            if(productCategory.getName() != null) {
                productCategoryNames.add(productCategory.getName());
            }
            if(productCategory.getHcCode().equals(getCurrentBuilder().getBookCategoryCode())) {
                initialSelection = index;
            }
        }

        parentActivity.showSingleUnSelectablePickerDialog(getString(R.string.product_search_hint_category),
                productCategoryNames,
                initialSelection, new SingleUnSelectablePickerDialogFragmentListener() {
                    @Override
                    public void onSinglePickerSelected(int selectedIndex) {
                        onProductCategorySelected(selectedIndex);
                    }

                    @Override
                    public void onSinglePickerUnselected() {
                        // Un-selecting passes Integer.MIN_VALUE, which fails the index >= 0 test
                        // in onProductCategorySelected and so clears both the code and the shown
                        // name.
                        onProductCategorySelected(Integer.MIN_VALUE);
                    }

                    @Override
                    public void onSinglePickerCanceled() {

                    }
                });
    }

    /**
     * Fetches the list again and checks the index against it; any index out of range leaves both
     * values null. Example: index 1 in a list of three stores that category's code and shows its
     * name.
     */
    private void onProductCategorySelected(int index) {
        String categoryName = null;
        String categoryCode = null;
        ArrayList<ProductCategory> productCategories = getProductCategories();
        if(productCategories != null && index >= 0 && productCategories.size() > index) {
            ProductCategory productCategory = productCategories.get(index);
            if(productCategory != null) {
                categoryName = productCategory.getName();
                categoryCode = productCategory.getHcCode();
            }
        }


        // Clearing and setting go through the same path, so the stored code and the displayed name
        // change together.
        updateCurrentBuilder(getCurrentBuilder().bookCategoryCode(categoryCode));
        updateProductCategoryView(categoryName);
    }

    private void updateProductCategoryView(String text) {
        updateTextView(R.id.edit_book_category, text);
    }

    private void onIsbnChanged(String isbn) {
        updateCurrentBuilder(getCurrentBuilder().isbnCode(isbn));
    }

    private void onAuthorChanged(String author) {
        updateCurrentBuilder(getCurrentBuilder().author(author));
    }

    private void onExcludeOutOfProductionSelected(boolean isExclude) {
        if(isExclude) {
            updateCurrentBuilder(getCurrentBuilder().excludeOutOfProduction());
        } else {
            updateCurrentBuilder(getCurrentBuilder().includeOutOfProduction());
        }
    }

    /**
     * Checked calls reserveOnly and unchecked calls releasedAndReserve.
     */
    private void onReserveOnlySelected(boolean isReserveOnly) {
        if(isReserveOnly) {
            updateCurrentBuilder(getCurrentBuilder().reserveOnly());
        } else {
            updateCurrentBuilder(getCurrentBuilder().releasedAndReserve());
        }
    }
}
