/*
 * Binds the search-option fields that every product type shares (keyword, title, publisher, price
 * range, release-date range and the out-of-stock checkbox) to the ProductSearchOptions.Builder
 * held by the TemporaryProductSearchOptionsManager singleton. When the view is created, listeners
 * go on the common widgets first, then the subclass wires its own widgets through setupOptions,
 * and then the stored builder values are written back into the widgets. Each user change reads the
 * current builder, calls one setter on it and stores whatever that setter returns, so every option
 * fragment works on the same shared builder rather than its own copy. Release dates are chosen in
 * a date picker owned by the parent activity and are shown as year and month only.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Date;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.activities.BaseActivity;
import jp.co.tortanor.honlove.app.entities.objects.ProductSearchOptions;
import jp.co.tortanor.honlove.app.listeners.SimpleDatePickerDialogFragmentListener;
import jp.co.tortanor.honlove.app.managers.TemporaryProductSearchOptionsManager;

/**
 * Subclasses supply the layout and the type-specific widgets; this class owns the common widgets
 * and the shared builder access.
 */
public abstract class ProductSearchOptionBaseFragment extends BaseFragment {
    /**
     * Called from onViewCreated after the common listeners are attached and before the stored
     * values are restored, so widgets wired here also receive restored values through their
     * listeners.
     */
    protected abstract void setupOptions(View view);

    /**
     * The builder lives in a process-wide singleton, so its values outlive this fragment and are
     * seen by the other search-option fragments.
     */
    protected final ProductSearchOptions.Builder getCurrentBuilder() {
        return TemporaryProductSearchOptionsManager.getInstance().getBuilder();
    }

    /**
     * Every change handler ends here, which makes the singleton hold the builder returned by the
     * latest setter call.
     */
    protected final void updateCurrentBuilder(ProductSearchOptions.Builder builder) {
        TemporaryProductSearchOptionsManager.getInstance().setBuilder(builder);
    }

    /**
     * The order matters: listeners must exist before updateContentForLatestOptions runs, or text
     * restored into the fields would not pass back through the change handlers.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupCommonOptions(view);
        setupOptions(view);
        updateContentForLatestOptions();
    }

    /**
     * Restores only the common widgets from the builder; subclass widgets are not refreshed by
     * this call.
     */
    public final void updateContentForLatestOptions() {
        updateCommonOptions();
    }

    /**
     * Each widget is looked up by id and skipped when absent, so a layout may leave out any common
     * field without failing.
     */
    private void setupCommonOptions(View view) {
        if(null == view) {
            return;
        }

        EditText keywordEdit = (EditText)view.findViewById(R.id.edit_keyword);
        if(keywordEdit != null) {
            keywordEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Converts the edited text to a String, or null if no Editable is given, and
                    // hands it over unparsed.
                    String keywordString = null;
                    if(s != null) {
                        keywordString = s.toString();
                    }

                    onKeywordChanged(keywordString);
                }
            });
        }

        EditText titleEdit = (EditText) view.findViewById(R.id.edit_title);
        if(titleEdit != null) {
            titleEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String titleString = null;
                    if(s != null) {
                        titleString = s.toString();
                    }

                    onTitleChanged(titleString);
                }
            });
        }

        EditText publisherEdit = (EditText) view.findViewById(R.id.edit_publisher);
        if(publisherEdit != null) {
            publisherEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String publisherString = null;
                    if(s != null) {
                        publisherString = s.toString();
                    }

                    onPublisherChanged(publisherString);
                }
            });
        }

        // Price bounds are passed on as the raw typed string; nothing here checks that they are
        // numbers or that the lower bound is below the upper bound.
        EditText priceFromEdit = (EditText) view.findViewById(R.id.edit_price_from);
        if(priceFromEdit != null) {
            priceFromEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String priceFromString = null;
                    if(s != null) {
                        priceFromString = s.toString();
                    }

                    onPriceFromChanged(priceFromString);
                }
            });
        }

        EditText priceToEdit = (EditText) view.findViewById(R.id.edit_price_to);
        if(priceToEdit != null) {
            priceToEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String priceToString = null;
                    if(s != null) {
                        priceToString = s.toString();
                    }

                    onPriceToChanged(priceToString);
                }
            });
        }

        // The release fields take clicks instead of text watchers; their text is written only by
        // updateReleaseDateView after a date is picked or restored.
        EditText releaseFromEdit = (EditText) view.findViewById(R.id.edit_release_from);
        if(releaseFromEdit != null) {
            releaseFromEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReleaseFromPickerDialog();
                }
            });
        }

        EditText releaseToEdit = (EditText) view.findViewById(R.id.edit_release_to);
        if(releaseToEdit != null) {
            releaseToEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReleaseToPickerDialog();
                }
            });
        }

        // A checked box means exclude, so its state is the inverse of the builder's
        // include-out-of-stock flag.
        CheckBox outOfStockCheckBox = (CheckBox) view.findViewById(R.id.checkbox_exlucde_out_of_stock);
        if(outOfStockCheckBox != null) {
            outOfStockCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onExcludeOutOfStockSelected(isChecked);
                }
            });
        }
    }

    /**
     * Does nothing when getView() is null, that is before the view is created or after it is
     * destroyed.
     */
    private void updateCommonOptions() {
        View parentView = getView();
        if(null == parentView) {
            return;
        }

        ProductSearchOptions.Builder builder = getCurrentBuilder();

        // These setText calls fire the TextWatchers added in setupCommonOptions, so each restored
        // value is passed back through its onXxxChanged handler into the builder.
        TextView keywordEdit = (TextView)parentView.findViewById(R.id.edit_keyword);
        if(null != keywordEdit) {
            keywordEdit.setText(builder.getKeyword());
        }

        EditText titleEdit = (EditText) parentView.findViewById(R.id.edit_title);
        if(titleEdit != null) {
            titleEdit.setText(builder.getTitle());
        }

        EditText publisherEdit = (EditText) parentView.findViewById(R.id.edit_publisher);
        if(publisherEdit != null) {
            publisherEdit.setText(builder.getPublisher());
        }

        EditText priceFromEdit = (EditText) parentView.findViewById(R.id.edit_price_from);
        if(priceFromEdit != null) {
            priceFromEdit.setText(builder.getMinimumPrice());
        }

        EditText priceToEdit = (EditText) parentView.findViewById(R.id.edit_price_to);
        if(priceToEdit != null) {
            priceToEdit.setText(builder.getMaximumPrice());
        }

        EditText releaseFromEdit = (EditText) parentView.findViewById(R.id.edit_release_from);
        if(releaseFromEdit != null) {
            updateReleaseFromDateView(getCurrentBuilder().getReleaseFromDate());
        }

        EditText releaseToEdit = (EditText) parentView.findViewById(R.id.edit_release_to);
        if(releaseToEdit != null) {
            updateReleaseToDateView(getCurrentBuilder().getReleaseToDate());
        }

        CheckBox outOfStockCheckBox = (CheckBox) parentView.findViewById(R.id.checkbox_exlucde_out_of_stock);
        if(outOfStockCheckBox != null) {
            // Negated because the checkbox means exclude; setChecked only fires the change
            // listener when the state actually changes.
            outOfStockCheckBox.setChecked(!builder.isIncludeOutOfStock());
        }
    }

    /**
     * Lets subclasses write into a field of their own layout, doing nothing if the view or the id
     * is missing.
     */
    protected final void updateTextView(int textViewId, String text) {
        View parentView = getView();
        if(null == parentView) {
            return;
        }

        TextView textView = (TextView) parentView.findViewById(textViewId);
        if(null != textView) {
            textView.setText(text);
        }
    }

    /**
     * Passes -1 as the initial time when no from-date is stored, otherwise the stored date in
     * epoch milliseconds.
     */
    private void showReleaseFromPickerDialog() {

        long initialTime = -1;
        if(getCurrentBuilder().getReleaseFromDate() != null) {
            initialTime = getCurrentBuilder().getReleaseFromDate().getTime();
        }

        // The negative button leaves the stored date as it is, while the un-select button clears
        // it by passing null.
        showDatePickerDialog(initialTime, new SimpleDatePickerDialogFragmentListener() {
            @Override
            public void onSimpleDatePickerDialogPositiveSelected(Date date) {
                onReleaseFromDateSelected(date);
            }

            @Override
            public void onSimpleDatePickerDialogNegativeSelected() {

            }

            @Override
            public void onSimpleDatePickerDialogUnSelected() {
                onReleaseFromDateSelected(null);
            }
        });
    }

    /**
     * Same flow as the from-date picker, but it reads and writes the to-date.
     */
    private void showReleaseToPickerDialog() {

        long initialTime = -1;
        if(getCurrentBuilder().getReleaseToDate() != null) {
            initialTime = getCurrentBuilder().getReleaseToDate().getTime();
        }

        showDatePickerDialog(initialTime, new SimpleDatePickerDialogFragmentListener() {
            @Override
            public void onSimpleDatePickerDialogPositiveSelected(Date date) {
                onReleaseToDateSelected(date);
            }

            @Override
            public void onSimpleDatePickerDialogNegativeSelected() {

            }

            @Override
            public void onSimpleDatePickerDialogUnSelected() {
                onReleaseToDateSelected(null);
            }
        });
    }

    /**
     * Quietly shows nothing if the fragment has no parent activity, for example after it has been
     * detached.
     */
    private void showDatePickerDialog(long initialDateTime, SimpleDatePickerDialogFragmentListener listener) {
        BaseActivity parentActivity = getParentActivity();
        if(null == parentActivity) {
            return;
        }
        parentActivity.showSimpleDatePickerDialog(
                getString(R.string.product_search_label_release),
                getString(R.string.text_positive),
                getString(R.string.text_un_select),
                getString(R.string.text_negative),
                false,
                initialDateTime,
                listener);
    }

    /**
     * The keyword, title and publisher handlers store the string as typed, and an empty field
     * gives an empty string.
     */
    private void onKeywordChanged(String keyword) {
        updateCurrentBuilder(getCurrentBuilder().keyword(keyword));
    }

    private void onTitleChanged(String title) {
        updateCurrentBuilder(getCurrentBuilder().title(title));
    }

    private void onPublisherChanged(String publisher) {
        updateCurrentBuilder(getCurrentBuilder().publisher(publisher));
    }

    private void onPriceFromChanged(String priceFrom) {
        updateCurrentBuilder(getCurrentBuilder().minimumPrice(priceFrom));
    }

    private void onPriceToChanged(String priceTo) {
        updateCurrentBuilder(getCurrentBuilder().maximumPrice(priceTo));
    }

    /**
     * Checked calls excludeOutOfStock and unchecked calls includeOutOfStock, matching the inverted
     * display in updateCommonOptions.
     */
    private void onExcludeOutOfStockSelected(boolean isExclude) {
        if(isExclude) {
            updateCurrentBuilder(getCurrentBuilder().excludeOutOfStock());
        } else {
            updateCurrentBuilder(getCurrentBuilder().includeOutOfStock());
        }
    }

    /**
     * The builder is updated before the view because the field cannot be typed into, so its text
     * must be set here to show the choice.
     */
    private void onReleaseFromDateSelected(Date date) {
        updateCurrentBuilder(getCurrentBuilder().releaseFromDate(date));
        updateReleaseFromDateView(date);
    }

    private void onReleaseToDateSelected(Date date) {
        updateCurrentBuilder(getCurrentBuilder().releaseToDate(date));
        updateReleaseToDateView(date);
    }

    private void updateReleaseFromDateView(Date date) {
        updateReleaseDateView(R.id.edit_release_from, date);
    }

    private void updateReleaseToDateView(Date date) {
        updateReleaseDateView(R.id.edit_release_to, date);
    }

    /**
     * The pattern drops the day: year digits then 年, then the month with no leading zero then 月,
     * so month 3 shows as 3月 and not 03月. A null date sets null text, which empties the field.
     */
    private void updateReleaseDateView(int textViewId, Date date) {
        View view = getView();
        if(null == view) {
            return;
        }

        TextView releaseDateTextView = (TextView) view.findViewById(textViewId);

        String dateString = null;
        if(date != null) {
            dateString = DateFormat.format("yyyy年M月", date).toString();
        }

        if(releaseDateTextView != null) {
            releaseDateTextView.setText(dateString);
        }
    }
}
