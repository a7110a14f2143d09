/*
 * Keyword search screen that turns typed text into search or search-option requests for the host
 * activity. A search starts from the keyboard's search action or the search button, and both trim
 * the text before calling ProductSearchFragmentListener. The option button passes the current
 * keyword to the host instead of searching. On each resume the field is reloaded from the keyword
 * held by TemporaryProductSearchOptionsManager, and deleteKeyword lets the host clear it.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.ProductSearchOptions;
import jp.co.tortanor.honlove.app.listeners.ProductSearchFragmentListener;
import jp.co.tortanor.honlove.app.managers.TemporaryProductSearchOptionsManager;
import jp.co.tortanor.honlove.app.utils.StringUtils;

/**
 * 商品検索フラグメント
 *
 */
public class ProductSearchFragment extends BaseFragment {

    /**
     * Set from the host context in onAttach and cleared in onDetach; each handler checks it before
     * use.
     */
    private ProductSearchFragmentListener listener;

    public ProductSearchFragment() {
        // nop.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final EditText searchEdit = (EditText) view.findViewById(R.id.edit_search);
        searchEdit.setHint(R.string.product_search_hint_keyword);
        // Only the IME search action is consumed; other actions return false so the default editor
        // handling still runs.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 検索ボタンを押下
                    onChangeKeyword(v.getText());
                    return true;
                }
                return false;
            }
        });

        View deleteBtn = view.findViewById(R.id.delete_edit_search);
        // Only empties the field; the listener is not notified.
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // キーワードをリセット
                searchEdit.setText(null);
            }
        });

        View productSearchButton = view.findViewById(R.id.product_search_button_search);
        productSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // A null editor text gives a null keyword to the listener rather than an empty
                // string.
                String keyword = null;
                if (searchEdit.getText() != null) {
                    keyword = StringUtils.trim(searchEdit.getText().toString());
                }
                listener.onSearchByKeyword(keyword);
            }
        });

        View productSearchByOptionButton = view.findViewById(R.id.product_search_button_option);
        productSearchByOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                String keyword;
                if (searchEdit.getText() != null) {
                    keyword = StringUtils.trim(searchEdit.getText().toString());
                } else {
                    keyword = null;
                }
                // Hands the current trimmed keyword to the host instead of starting a search.
                listener.onShowOptionSelected(keyword);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the field shows the builder's keyword and any unsubmitted typed
        // text is replaced.
        resumeKeyword();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener leaves it null, and the buttons then do
        // nothing.
        try { listener = (ProductSearchFragmentListener) context; } catch (ClassCastException e) { }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Reload keyword.
     */
    private void resumeKeyword() {
        if (getView() == null) {
            return;
        }
        ProductSearchOptions.Builder builder = TemporaryProductSearchOptionsManager.getInstance().getBuilder();
        // With no builder held, the field keeps whatever text it has.
        if (builder == null) {
            return;
        }

        EditText searchEdit = (EditText) getView().findViewById(R.id.edit_search);
        if (searchEdit != null) {
            searchEdit.setText(builder.getKeyword());
        }
    }

    /**
     * Process when keyword changed.
     */
    private void onChangeKeyword(CharSequence s) {
        // A null text is ignored; otherwise the trimmed keyword is sent only if a listener is
        // attached.
        if (s == null) {
            return;
        }
        if (listener != null) {
            String keyword = StringUtils.trim(s.toString());
            listener.onSearchByKeyword(keyword);
        }
    }

    /**
     * Reset keyword.
     */
    public final void deleteKeyword() {
        // Does nothing before the view is created or after it is gone.
        if (getView() == null) {
            return;
        }
        EditText searchEdit = (EditText) getView().findViewById(R.id.edit_search);
        if (searchEdit != null) {
            searchEdit.setText(null);
        }
    }

}
