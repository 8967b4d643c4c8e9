package v8;

import java.util.Locale;

/** Holds the app language's locale, which BaseViewBindingActivity applies. */
public final class ViewClickHelper {
    public static Locale d = Locale.getDefault();

    private ViewClickHelper() {}
}
