/*
 * Inflates activity_native_full without a parent and builds a NativeFullBinding from its root
 * ConstraintLayout, the ad container and the close icon. If either child is absent, it throws a
 * NullPointerException. The object is itself a function from LayoutInflater to binding, so it can
 * be passed wherever such a factory is expected.
 */
package app.splash

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranevex.shortdrama.watchdrama.dramatv.R
import databinding.NativeFullBinding

object NativeFullBindingInflater : (LayoutInflater) -> NativeFullBinding {
    override fun invoke(inflater: LayoutInflater): NativeFullBinding {
        val root = inflater.inflate(R.layout.activity_native_full, null, false)
        val frAdContainer =
            com.bumptech.glide.d_2.i(R.id.frAdContainer, root) as FrameLayout?
                ?: missingView(root, R.id.frAdContainer)

        val ivClose =
            com.bumptech.glide.d_2.i(R.id.ivClose, root) as AppCompatImageView?
                ?: missingView(root, R.id.ivClose)

        return NativeFullBinding(
            root as ConstraintLayout,
            frAdContainer,
            ivClose
        )
    }

    /**
     * Returning Nothing lets this sit on the right of ?: and gives each lookup a non-null type.
     * getResourceName turns the int ID into its readable name for the message.
     */
    private fun missingView(view: View, @IdRes id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
