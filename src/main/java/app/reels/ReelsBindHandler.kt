/*
 * A two-argument callback whose behaviour is set by the action code given at construction. Code 0
 * binds the shared player into a story page, code 1 shows a not-yet-released toast, and any other
 * code jumps the pager to an episode. ReelsEventHandler passes code 1 to the episode selection
 * dialog's constructor and uses code 2 as its episode click handler.
 */
package app.reels

import android.util.Log
import android.view.View
import android.widget.Toast
import app.databinding.ItemStoryBinding
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.databinding.ActivityPlaybackInvSb1Binding
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity

class ReelsBindHandler(
    val activity: ReelsINVSB01Activity,
    val action: Int
) : (Any?, Any?) -> Unit {

    /**
     * Hàm chính để xử lý các hành động khác nhau dựa trên [action].
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (action) {
            0 -> {
                // Action 0 expects the arguments (position, ItemStoryBinding); any other types
                // throw ClassCastException.
                val position = p1 as Int
                val binding = p2 as ItemStoryBinding
                // Attach the player only to the active page once it is ready
                if (activity.playerReady && position == activity.currentIndex) {
                    // If setting the player fails, the error is only logged, so the bind goes on
                    // without a player on this page.
                    try {
                        binding.content.playerView.player = activity.player
                    } catch (e: Exception) {
                        Log.w("SetupRV", "attach player failed:" + e.message)
                    }
                }
            }

            1 -> {
                Toast.makeText(
                    activity,
                    R.string.reusable_the_next_episode_has_not_been_released_yet,
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                // Only the second argument is read here; it is the target page index.
                val position = p2 as Int
                val screen = activity.requireBinding() as ActivityPlaybackInvSb1Binding
                // Passing false jumps without animation. The overlay covers the jump and is hidden
                // 250 ms later by a task posted to the pager.
                screen.viewPager2.setCurrentItem(position, false)
                screen.overlay.visibility = View.VISIBLE

                screen.viewPager2.postDelayed({
                    screen.overlay.visibility = View.GONE
                }, 250L)
            }
        }
    }

}
