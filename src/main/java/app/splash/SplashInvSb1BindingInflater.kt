/*
 * Inflates activity_splash_inv_sb_1 without a parent and builds a SplashInvSb1Binding from the
 * root ConstraintLayout, the ad container and the tvAds text view. The logo and progress bar are
 * looked up only to check that they exist, and their results are discarded. A layout missing any
 * of the four IDs therefore throws a NullPointerException naming the absent resource.
 */
package app.splash

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.dranevex.shortdrama.watchdrama.dramatv.R
import databinding.SplashInvSb1Binding

object SplashInvSb1BindingInflater : (LayoutInflater) -> SplashInvSb1Binding {
    override fun invoke(inflater: LayoutInflater): SplashInvSb1Binding {
        val root = inflater.inflate(R.layout.activity_splash_inv_sb_1, null, false)
        val frAdContainer =
            com.bumptech.glide.d_2.i(R.id.frAdContainer, root) as FrameLayout?
                ?: missingView(root, R.id.frAdContainer)

        // Checked and then dropped: the binding has no field for this view, but inflation still
        // fails if it is absent.
        com.bumptech.glide.d_2.i(R.id.img_logo, root) as ShapeableImageView?
            ?: missingView(root, R.id.img_logo)

        com.bumptech.glide.d_2.i(R.id.pb, root) as LinearProgressIndicator?
            ?: missingView(root, R.id.pb)

        val tvAds =
            com.bumptech.glide.d_2.i(R.id.tvAds, root) as TextView?
                ?: missingView(root, R.id.tvAds)

        return SplashInvSb1Binding(
            root as ConstraintLayout,
            frAdContainer,
            tvAds
        )
    }

    /**
     * Returning Nothing lets each lookup's ?: yield a non-null view type.
     */
    private fun missingView(
        view: View,
        @IdRes id: Int,
    ): Nothing = throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
}
