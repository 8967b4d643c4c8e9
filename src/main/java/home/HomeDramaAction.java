/*
 * Bundles several home-screen actions into one kh.a_2 type, and actionId picks which one runs when
 * invoke is called. The actions log a view-all click and open the genres screen, show or build the
 * loading dialog, or build the hero adapter. Cases 0 to 2 and 4 return kotlin.Unit after their
 * side effects, while case 3 and the default return the object they create. The shared state these
 * cases read is the activity's currentTabKey, its view model categories and its loadingDialog.
 */
package home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.dranevex.shortdrama.watchdrama.dramatv.R;
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage;
import com.dranevex.shortdrama.watchdrama.dramatv.ui.genres.GenresINVSB01Activity;
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity;

import java.util.ArrayList;
import java.util.List;

import app.ui.callback.HeroBigAdapter;
import app.banner.IndexedAction;
import dialogs.FullScreenLoadingDialog;

public final class HomeDramaAction implements kh.a_2 {
    public final int actionId;
    public final HomeDramaINVSB01Activity activity;

    public HomeDramaAction(HomeDramaINVSB01Activity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                // Case 0 passes case 1 and case 2 actions of this class to AppUtils.runWithCallbacks, along with the
                // activity lifecycle.
                util.AppUtils.runWithCallbacks(activity, activity.getLifecycle(), new HomeDramaAction(activity, 1), new IndexedAction(17), new HomeDramaAction(activity, 2));
                return unit;
            case 1:
                Bundle eventBundle = new Bundle();
                try {
                    AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("home_view_all_click", eventBundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null tab key stops the navigation after the click has already been logged.
                String tabKey = activity.currentTabKey;
                if (tabKey == null) {
                    Log.w("ShortDramaActivity", "currentTabKey is null, cannot navigate to AppGenresActivity");
                } else {
                    Intent intent = new Intent(activity, GenresINVSB01Activity.class);
                    Bundle bundle = new Bundle();
                    ContentPackage contentPackage = new ContentPackage();
                    List list = activity.getViewModel().getCategories().getValue();
                    // Categories that have not loaded yet give an empty list, so the genres screen
                    // still opens.
                    if (list == null) {
                        list = new ArrayList();
                    }
                    // The list is copied into a fresh ArrayList before it is packed under
                    // bundle_category together with the tab key.
                    contentPackage.setList(new ArrayList(list));
                    contentPackage.setTabKey(tabKey);
                    bundle.putParcelable("bundle_category", contentPackage);
                    intent.putExtras(bundle);
                    Dialog dialog = activity.loadingDialog.getValue();
                    // The loading dialog is dismissed before launching, so it is not left on
                    // screen over the next activity.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    activity.startActivity(intent);
                }
                return unit;
            case 2:
                Dialog dialog2 = activity.loadingDialog.getValue();
                // Showing the dialog only when it is hidden keeps repeated calls from re-showing a
                // dialog that is already open.
                if (!dialog2.isShowing()) {
                    dialog2.show();
                }
                return unit;
            case 3:
                // Creates a full-screen loading dialog with the full_screen_dialog style, but this
                // case does not show it.
                return new FullScreenLoadingDialog(activity, R.style.full_screen_dialog);
            case 4:
                Dialog dialog3 = activity.loadingDialog.getValue();
                if (!dialog3.isShowing()) {
                    dialog3.show();
                }
                return unit;
            default:
                // Any actionId above 4 builds the hero adapter, wiring click handler 4 and this
                // class's case 0 action into it.
                return new HeroBigAdapter(new HomeDramaClickHandler(activity, 4), new HomeDramaAction(activity, 0));
        }
    }
}
