// Obfuscated merged Runnable that R8 placed in Material's package; the int picks the case.
// Case 15 fills the episode picker's grid with its adapter and shows the selected episode.
package com.google.android.material.textfield

import androidx.recyclerview.widget.GridLayoutManager
import app.rating.EpisodeSelectionDialog
import databinding.EpisodeSelectionBinding

class b_2(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            15 -> {
                val dialog = target as EpisodeSelectionDialog
                val grid = (dialog.binding.value as EpisodeSelectionBinding).rvEpisodes
                grid.layoutManager = GridLayoutManager(grid.context, 5)
                grid.adapter = dialog.adapter
                if (dialog.selection >= 0) grid.scrollToPosition(dialog.selection)
            }
        }
    }
}
