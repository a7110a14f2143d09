/*
 * Lists point cards for deletion inside a ListView, with a header row at position 0 and a footer
 * row at the end. Both extra rows are added only when there is at least one card. getCount and
 * getItemViewType set this layout, and getView sends each position to the header, footer or card
 * builder. Each builder reuses convertView and its binding tag when given one.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.ListItemDeleteFooterBinding;
import jp.co.tortanor.honlove.app.databinding.ListItemDeleteHeaderBinding;
import jp.co.tortanor.honlove.app.databinding.ListItemDeleteNormalBinding;
import jp.co.tortanor.honlove.app.entities.objects.Pointcard;

public class PointcardDeleteAdapter extends ArrayAdapter<Pointcard> {

    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    public PointcardDeleteAdapter(Context context) {
        // The layout passed here goes unused because getView builds every row itself.
        super(context, android.R.layout.simple_list_item_1);
    }

    @Override
    public int getViewTypeCount() {
        // Three row kinds, so the ListView only hands back a recycled view of the same kind; the
        // tag casts below depend on that.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return VIEW_TYPE_HEADER;
        // Example: 3 cards give count 5, so 0 is the header, 4 is the footer, and 1 to 3 are
        // cards.
        if (position == (getCount() - 1)) return VIEW_TYPE_FOOTER;
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public int getCount() {
        // An empty list shows no header or footer at all, not just the two extra rows.
        if (super.getCount() == 0) return 0;
        return super.getCount() + 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int viewType = getItemViewType(position);

        if (viewType == VIEW_TYPE_HEADER) {
            return getHeaderRow(convertView, parent);
        }

        if (viewType == VIEW_TYPE_FOOTER) {
            return getFooterRow(convertView, parent);
        }

        return getNormalRow(position, convertView, parent);
    }

    private View getHeaderRow(View convertView, ViewGroup parent) {

        ListItemDeleteHeaderBinding binding;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.list_item_delete_header, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            // The header has no data to bind; the binding is only kept as the tag for reuse.
            binding = (ListItemDeleteHeaderBinding) convertView.getTag();
        }

        return convertView;
    }

    private View getFooterRow(View convertView, ViewGroup parent) {

        ListItemDeleteFooterBinding binding;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.list_item_delete_footer, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListItemDeleteFooterBinding) convertView.getTag();
        }

        return convertView;
    }

    private View getNormalRow(int position, View convertView, ViewGroup parent) {

        // the header row takes position 0
        int newPosition = position - 1;

        if (newPosition < 0) return convertView;
        if (super.getCount() <= newPosition) return convertView;

        ListItemDeleteNormalBinding binding;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.list_item_delete_normal, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListItemDeleteNormalBinding) convertView.getTag();
        }

        // getItem uses the shifted index, so list position 1 shows the first card.
        Pointcard pointcard = getItem(newPosition);
        binding.setPointcard(pointcard);

        return convertView;
    }
}
