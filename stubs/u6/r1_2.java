/*
 * Obfuscated name of ExoPlayer 2's SimpleExoPlayer, as the reels screen calls it: a Player built from
 * n_2, with the short member names it uses, handed on to a real ExoPlayer 2.19.
 */
package u6;

import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class r1_2 extends ForwardingPlayer {
    public final ExoPlayer exo;
    /** The inner player (ExoPlayerImpl). */
    public final Impl f;
    /** The audio focus manager. */
    public final AudioFocus l = new AudioFocus();
    /** The current cues. */
    public List<Object> C = Collections.emptyList();

    public r1_2(n_2 builder) {
        super(new ExoPlayer.Builder(builder.a, builder.b).setTrackSelector((TrackSelector) builder.e.get()).build());
        exo = (ExoPlayer) getWrappedPlayer();
        f = new Impl();
    }

    /** verifyApplicationThread */
    public void z0() {
        if (Looper.myLooper() != exo.getApplicationLooper()) throw new IllegalStateException("Player is accessed on the wrong thread");
    }

    public void r(boolean playWhenReady) { setPlayWhenReady(playWhenReady); }
    public boolean b0() { return getPlayWhenReady(); }
    public boolean f() { return getPlayWhenReady(); }
    public void e(int index, long positionMs) { seekTo(index, positionMs); }
    public int A() { return getCurrentMediaItemIndex(); }
    public void C(int repeatMode) { setRepeatMode(repeatMode); }
    public a2_2 F() { return new a2_2(getCurrentTracks()); }
    public void a() { prepare(); }
    public void t0() { release(); }
    public void N(Listener listener) { removeListener(listener); }
    public void R(Listener listener) { addListener(listener); }

    /** The audio focus manager; the real player updates audio focus itself when it stops. */
    public static final class AudioFocus {
        public void c(int playbackState, boolean playWhenReady) { }
    }

    /** Playback info: its playback parameters, copied with new ones by f. */
    public static final class Info {
        public final PlaybackParameters n;
        Info(PlaybackParameters n) { this.n = n; }
        public Info f(PlaybackParameters parameters) { return new Info(parameters); }
    }

    /** ExoPlayerImpl: playback info, pending acks, the internal player's handler and the playlist. */
    public final class Impl {
        public Info E = new Info(exo.getPlaybackParameters());
        public int w;
        public final Internal h = new Internal();

        public void F0(Info info, int a, int b, boolean c, boolean d, int e, long f, int g) { E = info; }
        public void B0(List<n0_2> items) {
            List<MediaItem> list = new ArrayList<>();
            for (n0_2 item : items) list.add(item.item);
            exo.setMediaItems(list);
        }
        public void D0(Object error) { exo.stop(); }
        public void z0() { exo.clearMediaItems(); }
    }

    /** The internal player and its handler (h.h): message 4 sets the playback parameters. */
    public final class Internal {
        public final Internal h = this;
        public Message a(int what, Object obj) { return new Message(what, obj); }
    }

    public final class Message {
        private final int what;
        private final Object obj;
        Message(int what, Object obj) { this.what = what; this.obj = obj; }
        public void b() { if (what == 4) exo.setPlaybackParameters((PlaybackParameters) obj); }
    }
}
