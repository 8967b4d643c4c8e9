package extensions;

import android.os.ext.SdkExtensions;

/**
 * SDK extension versions, available from API 30.
 */
public final class SdkExtensionCheck {
    private SdkExtensionCheck() {}

    public static int getExtensionVersion(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
