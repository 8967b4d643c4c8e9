/*
 * Callback for one story item that switches its content panels by visibility. Kind 0 comes from
 * the binding-only constructor and opens the second panel under the overlay, hiding the info and
 * action rows. Kind 1 comes from the constructor that takes the activity and closes whichever
 * panel is open, restoring those rows. The invoked value must be a View for the cast to succeed,
 * and Unit is returned in every case.
 */
package app.reels;

import android.view.View;

import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity;

import app.databinding.ItemStoryBinding;
import app.databinding.ReelsItemContentBinding;

import functions.UnaryCallable;

import runtime.Unit;

public final class ReelsViewUpdater implements UnaryCallable {
    public final int kind;
    public final ItemStoryBinding binding;

    /**
     * Fixed to kind 1, so invoke runs the closing branch.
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
        switch (kind) {
            case 0:
                {
                    // The overlay and second panel are shown while info and actions are hidden.
                    binding.content.panelOverlay.setVisibility(View.VISIBLE);
                    ReelsItemContentBinding content = binding.content;
                    // Opening does not touch firstPanel. If it was already visible, the next close
                    // hides firstPanel first and leaves the second panel showing.
                    content.secondPanel.setVisibility(View.VISIBLE);
                    content.infoLayout.setVisibility(View.GONE);
                    content.actionLayout.setVisibility(View.GONE);
                    return result;
                }
            default:
                {
                    ReelsItemContentBinding content = binding.content;
                    View firstPanel = content.firstPanel;
                    View panelOverlay = content.panelOverlay;
                    // Close whichever panel is open and bring back the default views
                    if (firstPanel.getVisibility() == View.VISIBLE) {
                        firstPanel.setVisibility(View.GONE);
                        panelOverlay.setVisibility(View.GONE);
                        // firstPanelContent is hidden only on this path. The second-panel path
                        // leaves it as it is.
                        content.firstPanelContent.setVisibility(View.GONE);
                        content.infoLayout.setVisibility(View.VISIBLE);
                        content.actionLayout.setVisibility(View.VISIBLE);
                    } else if (content.secondPanel.getVisibility() == View.VISIBLE) {
                        panelOverlay.setVisibility(View.GONE);
                        content.secondPanel.setVisibility(View.GONE);
                        content.infoLayout.setVisibility(View.VISIBLE);
                        content.actionLayout.setVisibility(View.VISIBLE);
                        content.panelOverlay.setVisibility(View.GONE);
                    }
                    return result;
                }
        }
    }

    /**
     * Fixed to kind 0, so invoke opens the second panel.
     */
    public ReelsViewUpdater(ItemStoryBinding binding) {
        this.kind = 0;
        this.binding = binding;
    }
}
