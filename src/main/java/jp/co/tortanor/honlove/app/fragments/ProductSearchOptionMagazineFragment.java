/*
 * Adds the magazine-only search options to the common ones: a category picker, JAN code text, a
 * production-cycle picker and an exclude-backlist checkbox. Categories come from the magazine
 * category group and are handled as in the book fragment, but with the magazine category code.
 * Production cycles come from a string-array resource, and the chosen entry's text is itself what
 * goes into the builder and onto the screen. Both pickers map the chosen index back into a freshly
 * loaded list and clear the value when the index is out of range.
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

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.activities.BaseActivity;
import jp.co.tortanor.honlove.app.entities.objects.ProductCategory;
import jp.co.tortanor.honlove.app.listeners.SingleUnSelectablePickerDialogFragmentListener;
import jp.co.tortanor.honlove.app.managers.ProductCategoryGroupManager;

public class ProductSearchOptionMagazineFragment extends ProductSearchOptionBaseFragment {
    public ProductSearchOptionMagazineFragment() {
    }

    /**
     * The inflated layout must use the common widget ids looked up by the base class for those
     * options to work.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_search_option_magazine, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The category and production-cycle fields open pickers on click, while the JAN field is
     * watched for typed text.
     */
    @Override
    protected void setupOptions(View view) {
        EditText productCategoryEdit = (EditText) view.findViewById(R.id.edit_magazine_category);
        if(productCategoryEdit != null) {
            productCategoryEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProductCategoryPickerDialog();
                }
            });
        }

        // The JAN code is stored as typed, with no length or digit check.
        EditText janEdit = (EditText) view.findViewById(R.id.edit_jan);
        if(janEdit != null) {
            janEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String janString = null;
                    if(s != null) {
                        janString = s.toString();
                    }

                    onJanChanged(janString);
                }
            });
        }

        EditText productionCycleEdit = (EditText) view.findViewById(R.id.edit_production_cycle);
        if(productionCycleEdit != null) {
            productionCycleEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProductionCyclePickerDialog();
                }
            });
        }

        CheckBox excludingBacklistCheckBox = (CheckBox) view.findViewById(R.id.checkbox_exclude_backlist);
        if(excludingBacklistCheckBox != null) {
            excludingBacklistCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onExcludeBacklistSelected(isChecked);
                }
            });
        }
    }

    /**
     * Copies the magazine group's Realm list into a fresh ArrayList, which is empty when the group
     * has no category list.
     */
    protected ArrayList<ProductCategory> getProductCategories() {
        ArrayList<ProductCategory> returnValue = new ArrayList<ProductCategory>();
        RealmList<ProductCategory> categoryList = ProductCategoryGroupManager.getMagazineProductCategoryGroup()
                .getProductCategories();
        if(categoryList != null) {
            returnValue.addAll(categoryList);
        }

        return returnValue;
    }

    /**
     * Returns without a dialog when there is no parent activity or no categories; otherwise it
     * preselects the category whose code matches the stored magazine category code.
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
        // Integer.MIN_VALUE means no preselection, and when several categories share the stored
        // code the last match is used.
        int initialSelection = Integer.MIN_VALUE;
        for(int index = 0; index < productCategories.size(); index++) {
            ProductCategory productCategory = productCategories.get(index);
            if(productCategory.getName() != null) {
                productCategoryNames.add(productCategory.getName());
            }
            if(productCategory.getHcCode().equals(getCurrentBuilder().getMagazineCategoryCode())) {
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
                        // Integer.MIN_VALUE fails the bounds test in onProductCategorySelected, so
                        // un-selecting clears both the code and the shown name.
                        onProductCategorySelected(Integer.MIN_VALUE);
                    }

                    @Override
                    public void onSinglePickerCanceled() {

                    }
                });
    }

    /**
     * Because the cycle is stored as its display text, the preselection is found by looking that
     * text up in the resource array.
     */
    private void showProductionCyclePickerDialog() {
        BaseActivity parentActivity = getParentActivity();
        if(null == parentActivity) {
            return;
        }

        String[] productCycles = getResources().getStringArray(R.array.product_search_option_product_cycles);
        ArrayList<String> productCycleList = new ArrayList<>();
        productCycleList.addAll(Arrays.asList(productCycles));

        int initialSelection = Integer.MIN_VALUE;
        // indexOf returns -1 when the stored cycle is not in the array, so the dialog then gets -1
        // rather than Integer.MIN_VALUE. Example: stored text equal to the array's second entry
        // gives 1.
        if(getCurrentBuilder().getProductionCycle() != null) {
            initialSelection = productCycleList.indexOf(getCurrentBuilder().getProductionCycle());
        }
        
        parentActivity.showSingleUnSelectablePickerDialog(getString(R.string.product_search_hint_cycle),
                productCycleList,
                initialSelection, new SingleUnSelectablePickerDialogFragmentListener() {
                    @Override
                    public void onSinglePickerSelected(int selectedIndex) {
                        onCycleSelected(selectedIndex);
                    }

                    @Override
                    public void onSinglePickerUnselected() {
                        onCycleSelected(Integer.MIN_VALUE);
                    }

                    @Override
                    public void onSinglePickerCanceled() {

                    }
                });
    }

    /**
     * Re-fetches the categories and keeps the code and name null unless the index is within range,
     * which also covers the Integer.MIN_VALUE sent on un-select.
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

        updateCurrentBuilder(getCurrentBuilder().magazineCategoryCode(categoryCode));
        updateProductCategoryView(categoryName);
    }

    private void onJanChanged(String janCode) {
        updateCurrentBuilder(getCurrentBuilder().janCode(janCode));
    }

    /**
     * Reloads the resource array and keeps the cycle null for any index out of range, so
     * un-selecting clears the stored cycle and the field.
     */
    private void onCycleSelected(int index) {
        String[] productCycles = getResources().getStringArray(R.array.product_search_option_product_cycles);

        String cycle = null;
        if(index >= 0 && productCycles.length > index) {
            cycle = productCycles[index];
        }

        updateCurrentBuilder(getCurrentBuilder().productionCycle(cycle));
        updateProductionCycleView(cycle);
    }

    /**
     * Checked calls excludeBackList and unchecked calls includeBackList.
     */
    private void onExcludeBacklistSelected(boolean isExclude) {
        if(isExclude) {
            updateCurrentBuilder(getCurrentBuilder().excludeBackList());
        } else {
            updateCurrentBuilder(getCurrentBuilder().includeBackList());
        }
    }
    
    private void updateProductCategoryView(String text) {
        updateTextView(R.id.edit_magazine_category, text);
    }

    /**
     * Shows the chosen cycle text, or empties the field when it is null.
     */
    private void updateProductionCycleView(String text) {
        updateTextView(R.id.edit_production_cycle, text);
    }
}
