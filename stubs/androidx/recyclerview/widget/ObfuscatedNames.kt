// Obfuscated RecyclerView names that the app's code uses, handing on to the real classes:
// j0_2 is ListAdapter (a = getItem), v1_2 is RecyclerView.ViewHolder.
package androidx.recyclerview.widget

import android.view.View

abstract class j0_2<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, VH>(diffCallback) {
    fun a(position: Int): T = getItem(position)
}

abstract class v1_2(itemView: View) : RecyclerView.ViewHolder(itemView)
