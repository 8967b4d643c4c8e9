package di;

import com.dranevex.shortdrama.watchdrama.dramatv.R;

/** The attributes of PlaybackProgressSlider: 0 end colour, 1 indicator colour, 4 progress, 5 track colour. */
public final class PlaybackStyleable {
    public static final int[] attrs = R.styleable.PlaybackProgressSlider;

    private PlaybackStyleable() {}
}
