package v8;

import android.view.View;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** Holds the app language's locale, which BaseViewBindingActivity applies; binds row clicks. */
public final class ViewClickHelper {
    public static Locale d = Locale.getDefault();

    private ViewClickHelper() {}

    /** A click on the view runs the action with the view. */
    public static void bindClick(View view, Function1<Object, Object> action) {
        view.setOnClickListener(action::invoke);
    }
}
