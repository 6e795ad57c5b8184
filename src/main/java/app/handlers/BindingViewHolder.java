/*
 * RecyclerView holder that keeps the data binding of a theme list item, using the binding's root
 * as the item view.
 */
package app.handlers;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ThemeLatestViewItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public BindingViewHolder(ThemeLatestViewItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
