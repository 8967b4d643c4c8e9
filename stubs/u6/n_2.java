/*
 * Obfuscated name of ExoPlayer 2's ExoPlayer.Builder as the reels screen fills it: the context, the
 * media source factory, the track selector supplier (e) and the built flag (r); r1_2 builds from it.
 */
package u6;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

public final class n_2 {
    public final Context a;
    public final MediaSource.Factory b;
    public Supplier<?> e;
    public boolean r;

    public n_2(Context context, MediaSource.Factory mediaSourceFactory) {
        a = context;
        b = mediaSourceFactory;
    }
}
