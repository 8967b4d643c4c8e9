/*
 * Builds a LanguageStartBinding from the first-launch language layout, which is inflated without a
 * parent. Each required child view is found in turn, and the method throws as soon as one is
 * missing. The root must be a ConstraintLayout and is passed as the binding's first argument. The
 * constructor is private, so the companion's instance is the only one.
 */
package app.language2

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.dranevex.shortdrama.watchdrama.dramatv.R
import databinding.LanguageStartBinding

class LanguageStartBindingInflater private constructor() : (LayoutInflater) -> LanguageStartBinding {
    override fun invoke(layoutInflater: LayoutInflater): LanguageStartBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_language_start_inv_sb_1, null, false)
        // id is updated before each lookup, so the thrown message names the view that failed. When
        // every view is present, the method reaches the constructor call.
        var id = R.id.flGroup
        val flGroup = d_2.i<FrameLayout>(id, rootView)
        return if (flGroup != null) {
            id = R.id.frAdChildContainer
            val frAdChildContainer = d_2.i<FrameLayout>(id, rootView)
            if (frAdChildContainer != null) {
                id = R.id.frAdDropDownContainer
                val frAdDropDownContainer = d_2.i<FrameLayout>(id, rootView)
                if (frAdDropDownContainer != null) {
                    id = R.id.frAdMainContainer
                    val frAdMainContainer = d_2.i<FrameLayout>(id, rootView)
                    if (frAdMainContainer != null) {
                        id = R.id.ivDone
                        val ivDone = d_2.i<ImageView>(id, rootView)
                        if (ivDone != null) {
                            // Casting the root here throws ClassCastException, instead of the
                            // missing-view error, if the layout's root is another type.
                            val rootLayout = rootView as ConstraintLayout
                            id = R.id.rv_language
                            val rvLanguage = d_2.i<RecyclerView>(id, rootView)
                            if (rvLanguage != null) {
                                // textLang is required: a layout without it fails here even though
                                // every view the binding holds was found.
                                id = R.id.textLang
                                val textLanguage = d_2.i<TextView>(id, rootView)
                                if (textLanguage != null) {
                                    // Arguments follow the constructor order: the root, flGroup,
                                    // the child, drop-down and main ad containers, ivDone, then
                                    // the language list.
                                    LanguageStartBinding(rootLayout, flGroup, frAdChildContainer, frAdDropDownContainer, frAdMainContainer, ivDone, rvLanguage)
                                } else {
                                    // getResourceName turns the numeric id into its
                                    // package:type/entry name, and it throws
                                    // Resources.NotFoundException itself if these resources do not
                                    // know the id.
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
         * A shared instance with no state, created when the companion is first accessed.
         */
        val instance = LanguageStartBindingInflater()
    }
}
