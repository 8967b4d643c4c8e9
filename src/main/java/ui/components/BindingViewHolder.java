/*
 * RecyclerView holder base that keeps a view binding, uses its root view as the item view, and
 * leaves bind(T) to subclasses.
 */
package ui.components;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BindingViewHolder<T> extends RecyclerView.ViewHolder {
    public final ViewBinding binding;
    public T item;

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(T item);
}
