// Obfuscated RecyclerView names that the app's code uses, handing on to the real classes:
// c_2 is DiffUtil.ItemCallback, j0_2 is ListAdapter (a = getItem), v1_2 is RecyclerView.ViewHolder.
package androidx.recyclerview.widget

import android.view.View

typealias c_2<T> = DiffUtil.ItemCallback<T>

abstract class j0_2<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, VH>(diffCallback) {
    fun a(position: Int): T = getItem(position)
}

abstract class v1_2(itemView: View) : RecyclerView.ViewHolder(itemView)
