/*
 * Holds the language start screen's root and six views as public final fields set once by the
 * constructor: a group frame, three ad frames, the done icon and the language list. inflate builds
 * nothing itself. It passes the inflater to the instance returned by
 * LanguageStartBindingInflater's companion getInstance and returns that call's result, so the
 * views are looked up there.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.language2.LanguageStartBindingInflater;

/** Binding of activity_language_start_inv_sb_1. */
public final class LanguageStartBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout flGroup;
    public final FrameLayout frAdChildContainer;
    public final FrameLayout frAdDropDownContainer;
    public final FrameLayout frAdMainContainer;
    public final ImageView ivDone;
    public final RecyclerView rvLanguage;

    public LanguageStartBinding(ConstraintLayout rootView, FrameLayout flGroup, FrameLayout frAdChildContainer,
                                FrameLayout frAdDropDownContainer, FrameLayout frAdMainContainer, ImageView ivDone,
                                RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.flGroup = flGroup;
        this.frAdChildContainer = frAdChildContainer;
        this.frAdDropDownContainer = frAdDropDownContainer;
        this.frAdMainContainer = frAdMainContainer;
        this.ivDone = ivDone;
        this.rvLanguage = rvLanguage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LanguageStartBinding inflate(LayoutInflater inflater) {
        // getInstance runs on every inflate, so the binding comes from whichever instance it
        // returns at that moment.
        return LanguageStartBindingInflater.Companion.getInstance().invoke(inflater);
    }
}
