// Obfuscated merged activity-result contract; case 2 is StartActivityForResult: the intent is
// launched as given and the result comes back as an ActivityResult.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class c1 extends ActivityResultContract<Intent, Object> {
    public final int a;

    public c1(int kind) { a = kind; }

    @Override
    public Intent createIntent(Context context, Intent input) { return input; }

    @Override
    public Object parseResult(int resultCode, Intent intent) { return new ActivityResult(resultCode, intent); }
}
