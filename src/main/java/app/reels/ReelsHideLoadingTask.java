/*
 * Runnable for the reels activity that starts the episode at the stored position by calling
 * playEpisode with true, then hides the activity's loading view through its binding. The kind
 * given to the constructor picks the switch branch. Kind 0 and every other value run the same two
 * calls in the same order.
 */
package app.reels;

import android.view.View;

import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity;

import com.dranevex.shortdrama.watchdrama.dramatv.databinding.ActivityPlaybackInvSb1Binding;

public final class ReelsHideLoadingTask implements Runnable {
    public final int kind;
    public final ReelsINVSB01Activity activity;
    public final int position;

    /**
     * position is the episode index handed to playEpisode. kind only chooses the branch taken in
     * run.
     */
    public ReelsHideLoadingTask(ReelsINVSB01Activity activity, int position, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int position = this.position;
        ReelsINVSB01Activity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // Selection happens before the loading view is hidden, so the overlay stays
                    // until playEpisode returns.
                    activity.playEpisode(position, true);
                    ((ActivityPlaybackInvSb1Binding) activity.requireBinding()).loadingView.setVisibility(View.GONE);
                    return;
                }
            default:
                {
                    activity.playEpisode(position, true);
                    ((ActivityPlaybackInvSb1Binding) activity.requireBinding()).loadingView.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
