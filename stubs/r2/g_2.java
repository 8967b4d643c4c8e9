// Obfuscated paint-holding drawable base (the shape of SmartRefreshLayout's PaintDrawable, whose
// artifact is not served): b is the paint that subclasses draw with; alpha and colour filter go to
// it. The constructor's int is the merged class's case and changes nothing here.
package r2;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class g_2 extends Drawable {
    public final int a;
    public final Paint b = new Paint();

    public g_2(int kind) {
        a = kind;
        b.setStyle(Paint.Style.FILL);
        b.setAntiAlias(true);
        b.setColor(0xffaaaaaa);
    }

    public void setColor(int color) { b.setColor(color); }

    @Override
    public void setAlpha(int alpha) { b.setAlpha(alpha); }

    @Override
    public void setColorFilter(ColorFilter filter) { b.setColorFilter(filter); }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
