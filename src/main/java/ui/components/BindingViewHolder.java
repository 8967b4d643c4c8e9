package ui.components;

import androidx.recyclerview.widget.RecyclerView;

import t2.a_2;

/**
 * The binding's root view becomes this holder's item view.
 */
public abstract class BindingViewHolder<T> extends RecyclerView.ViewHolder {
    public final a_2 binding;
    public T item;

    public BindingViewHolder(a_2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(T item);
}
