package app.reels;

import android.view.View;

import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity;

import app.databinding.ItemStoryBinding;
import app.databinding.ReelsItemContentBinding;

import functions.UnaryCallable;

import runtime.Unit;

/**
 * Click handler for one story item. Kind 0 opens the second panel. Kind 1 closes whichever panel
 * is open. The argument must be a View, because it is cast even though it is not used.
 */
public final class ReelsViewUpdater implements UnaryCallable {
    public final int kind;
    public final ItemStoryBinding binding;

    /**
     * Taking the activity gives kind 1, the closing behaviour.
     */
    public ReelsViewUpdater(ReelsINVSB01Activity activity, ItemStoryBinding binding) {
        this.kind = 1;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        ItemStoryBinding binding = this.binding;
        View it = (View) value;
        int initialIndex = ReelsINVSB01Activity.INITIAL_INDEX;
        switch (kind) {
            case 0:
                {
                    // 0 is View.VISIBLE. The overlay and second panel are shown while info and
                    // actions are hidden (8 is View.GONE).
                    binding.content.panelOverlay.setVisibility(0);
                    ReelsItemContentBinding content = binding.content;
                    content.secondPanel.setVisibility(0);
                    content.infoLayout.setVisibility(8);
                    content.actionLayout.setVisibility(8);
                    return result;
                }
            default:
                {
                    ReelsItemContentBinding content = binding.content;
                    ReelsItemContentBinding sameContent = binding.content;
                    View firstPanel = content.firstPanel;
                    View panelOverlay = content.panelOverlay;
                    // Close whichever panel is open and bring back the default views
                    if (firstPanel.getVisibility() == 0) {
                        firstPanel.setVisibility(8);
                        panelOverlay.setVisibility(8);
                        content.firstPanelContent.setVisibility(8);
                        content.infoLayout.setVisibility(0);
                        content.actionLayout.setVisibility(0);
                    } else if (content.secondPanel.getVisibility() == 0) {
                        panelOverlay.setVisibility(8);
                        sameContent.secondPanel.setVisibility(8);
                        sameContent.infoLayout.setVisibility(0);
                        sameContent.actionLayout.setVisibility(0);
                        sameContent.panelOverlay.setVisibility(8);
                    }
                    // If neither panel is visible, no view changes.
                    return result;
                }
        }
    }

    /**
     * Taking only the binding gives kind 0, the opening behaviour.
     */
    public ReelsViewUpdater(ItemStoryBinding binding) {
        this.kind = 0;
        this.binding = binding;
    }
}
