/*
 * Holds the language settings screen's root and four child views as public final fields, set once
 * by the constructor. inflate looks up no views itself: it hands the inflater to the instance
 * returned by LanguageSettingBindingInflater's companion getInstance and returns what that call
 * builds.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.language2.LanguageSettingBindingInflater;

/** Binding of activity_language_setting_inv_sb_1 (also named LanguageSettingBinding). */
public final class ActivityLanguageSettingBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout layoutBanner;
    public final ImageView ivBack;
    public final ImageView ivDone;
    public final RecyclerView rvLanguage;

    public ActivityLanguageSettingBinding(ConstraintLayout rootView, FrameLayout layoutBanner, ImageView ivBack,
                                          ImageView ivDone, RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.layoutBanner = layoutBanner;
        this.ivBack = ivBack;
        this.ivDone = ivDone;
        this.rvLanguage = rvLanguage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLanguageSettingBinding inflate(LayoutInflater inflater) {
        // getInstance runs on every call, so the binding comes from whichever instance it returns
        // at that moment.
        return LanguageSettingBindingInflater.Companion.getInstance().invoke(inflater);
    }
}
