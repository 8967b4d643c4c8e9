/*
 * Adapts a HomeDramaINVSB01Activity to kh.a_2. When invoke runs, it returns one of three
 * view-model objects from the activity, picked by sourceId.
 */
package home;

import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity;

public final class ActivityViewModelSource implements kh.a_2 {
    public final int sourceId;
    public final HomeDramaINVSB01Activity activity;

    public ActivityViewModelSource(HomeDramaINVSB01Activity activity, int sourceId) {
        this.sourceId = sourceId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.sourceId) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Any sourceId other than 0 or 1, negative values included, falls through to the
            // creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
