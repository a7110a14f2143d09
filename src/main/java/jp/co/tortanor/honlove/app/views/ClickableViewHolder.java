/*
 * Base RecyclerView holder that data-binds its item view once and reports taps anywhere on the
 * item to a ClickableViewHolderListener as the row's layout position.
 */
package jp.co.tortanor.honlove.app.views;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.tortanor.honlove.app.listeners.ClickableViewHolderListener;

public abstract class ClickableViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;
    private ClickableViewHolderListener listener;

    public ClickableViewHolder(View itemView, ClickableViewHolderListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickableViewHolder.this.onClick();
            }
        });
        // The binding is created once per holder and returned unchanged by getBinding for every
        // later bind.
        binding = DataBindingUtil.bind(itemView);
    }

    private void onClick() {
        // A null listener makes taps do nothing.
        if (listener != null) {
            listener.onClickableViewClick(getLayoutPosition());
        }
    }

    public T getBinding() {
        return binding;
    }
}
