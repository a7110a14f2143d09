/*
 * Renders a prefecture name in an expandable list. It dims the name when the prefecture has no
 * registered shops, or, for holders built with stockSensitive, when it has no stock shops.
 */
package jp.co.tortanor.honlove.app.views.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Prefecture;

public class ChildPrefectureViewHolder extends ChildViewHolder {

    private TextView nameView;
    /**
     * This is fixed at construction, so whoever creates the holders decides for all of them
     * whether the stock check applies.
     */
    private boolean stockSensitive;

    public ChildPrefectureViewHolder(View itemView, boolean stockSensitive) {
        super(itemView);
        this.stockSensitive = stockSensitive;
        nameView = itemView.findViewById(R.id.child_prefecture_name);
    }

    public void bind(Prefecture prefecture) {
        String name = null;
        int color = R.color.text_dark;
        if (prefecture != null) {
            name = prefecture.getName();
            if (!prefecture.isShopRegistered()) {
                color = R.color.text_light;
            }
            // Either condition alone dims the name. For example, a prefecture with shops but no
            // stock shop is dark when stockSensitive is false and light when it is true.
            if (stockSensitive && !prefecture.isStockShopRegistered()) {
                color = R.color.text_light;
            }
        }

        if (nameView != null) {
            nameView.setText(name);

            if (nameView.getContext() != null) {
                nameView.setTextColor(ContextCompat.getColor(nameView.getContext(), color));
            }
        }
    }
}
