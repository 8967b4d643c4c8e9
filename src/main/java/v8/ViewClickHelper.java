package v8;

import android.view.View;

import java.util.Locale;

import extensions.SafeClickKt;
import kotlin.jvm.functions.Function1;

/** Holds the app language's locale, which BaseViewBindingActivity applies; binds clicks. */
public final class ViewClickHelper {
    public static Locale appLocale = Locale.getDefault();

    private ViewClickHelper() {}

    /** A click on the view runs the action with the view. */
    public static void bindClick(View view, Function1<Object, Object> action) {
        view.setOnClickListener(action::invoke);
    }

    /** A click on the view runs the action with the view, through the safe-click guard. */
    public static void setOnClick(View view, Function1<? super View, ?> action) {
        SafeClickKt.setOnSafeClickListener(view, action);
    }

    public static void setClickListener(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static void onClick(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static android.os.Bundle bundleOf(kotlin.Pair<String, ?>[] pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
