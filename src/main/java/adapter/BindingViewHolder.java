package adapter;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemBinding;

/**
 * The item view is the binding's root, so the holder and binding share one view.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public BindingViewHolder(ItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
