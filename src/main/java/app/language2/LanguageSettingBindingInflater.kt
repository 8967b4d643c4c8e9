/*
 * Builds a LanguageSettingBinding by inflating the settings layout without a parent and then
 * finding its required child views one at a time. Each lookup must return non-null before the next
 * one is tried, and the root itself must be a ConstraintLayout. The constructor is private, so the
 * shared instance in the companion is the only way to get one.
 */
package app.language2

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.dranevex.shortdrama.watchdrama.dramatv.R
import databinding.LanguageSettingBinding

class LanguageSettingBindingInflater private constructor() : (LayoutInflater) -> LanguageSettingBinding {
    override fun invoke(layoutInflater: LayoutInflater): LanguageSettingBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_language_setting_inv_sb_1, null, false)
        // id is reassigned before each lookup, so when a lookup fails the exception names the view
        // that was missing rather than the first one.
        var id = R.id.cl_header
        val headerView = d_2.i<ConstraintLayout>(id, rootView)
        return if (headerView != null) {
            id = R.id.frAdContainer
            val adContainer = d_2.i<FrameLayout>(id, rootView)
            if (adContainer != null) {
                id = R.id.iv_back
                val backBtn = d_2.i<ImageView>(id, rootView)
                if (backBtn != null) {
                    id = R.id.iv_check
                    val doneBtn = d_2.i<ImageView>(id, rootView)
                    if (doneBtn != null) {
                        // The cast comes before the last lookup. A root that is not a
                        // ConstraintLayout fails here with a ClassCastException, not with the
                        // missing-view message.
                        val rootLayout = rootView as ConstraintLayout
                        id = R.id.rv_language
                        val languageRecycler = d_2.i<RecyclerView>(id, rootView)
                        if (languageRecycler != null) {
                            // The binding holds, in this order, the root, the ad container, the
                            // back and done buttons, and the language list.
                            LanguageSettingBinding(rootLayout, adContainer, backBtn, doneBtn, languageRecycler)
                        } else {
                            val name = rootView.resources.getResourceName(id)
                            throw NullPointerException("Missing required view with ID: $name")
                        }
                    } else {
                        val name = rootView.resources.getResourceName(id)
                        throw NullPointerException("Missing required view with ID: $name")
                    }
                } else {
                    val name = rootView.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $name")
                }
            } else {
                val name = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $name")
            }
        } else {
            val name = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $name")
        }
    }

    companion object {
        /**
         * Created once when the companion loads and reused for every inflation. The class has no
         * fields, so nothing carries over between calls.
         */
        val instance = LanguageSettingBindingInflater()
    }
}
