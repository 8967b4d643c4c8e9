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
import wf.AnalyticsHelper;

/**
 * One class serves several activity callbacks. actionId picks the branch, and any id above 3
 * builds the hero adapter. Cases 3 and default return objects, and the rest return unit.
 */
public final class HomeDramaAction implements kh.a_2 {
    public final int actionId;
    public final HomeDramaINVSB01Activity activity;

    public HomeDramaAction(HomeDramaINVSB01Activity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        HomeDramaINVSB01Activity homeDramaINVSB01Activity = this.activity;
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                int i = HomeDramaINVSB01Activity.classInitMarker;
                // Case 0 passes case 1 and case 2 actions of this class to AppUtils.runWithCallbacks, along with the
                // activity lifecycle.
                util.AppUtils.runWithCallbacks(homeDramaINVSB01Activity, homeDramaINVSB01Activity.getLifecycle(), new HomeDramaAction(homeDramaINVSB01Activity, 1), new IndexedAction(17), new HomeDramaAction(homeDramaINVSB01Activity, 2));
                return unit;
            case 1:
                int i2 = HomeDramaINVSB01Activity.classInitMarker;
                int analyticsMarker = AnalyticsHelper.classInitMarker;
                Bundle eventBundle = new Bundle();
                // An analytics failure is printed and swallowed, so navigation still goes ahead.
                try {
                    AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("home_view_all_click", eventBundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String str = homeDramaINVSB01Activity.currentTabKey;
                // Without a tab key the genres screen is not opened, and the click only logs a
                // warning.
                if (str == null) {
                    Log.w("ShortDramaActivity", "currentTabKey is null, cannot navigate to AppGenresActivity");
                } else {
                    Intent intent = new Intent(homeDramaINVSB01Activity, (Class<?>) GenresINVSB01Activity.class);
                    Bundle bundle = new Bundle();
                    ContentPackage contentPackage = new ContentPackage();
                    List list = (List) homeDramaINVSB01Activity.getViewModel().getCategories().getValue();
                    // If the category list has not been loaded yet, an empty list is sent instead
                    // of null.
                    if (list == null) {
                        list = new ArrayList();
                    }
                    // The list is copied into a new ArrayList, so later changes to the view
                    // model's list do not reach the parcel.
                    contentPackage.setList(new ArrayList(list));
                    contentPackage.setTabKey(str);
                    bundle.putParcelable("bundle_category", contentPackage);
                    intent.putExtras(bundle);
                    // The loading dialog is dismissed before the next screen starts, so it is not
                    // left showing over this activity.
                    Dialog dialog = (FullScreenLoadingDialog) homeDramaINVSB01Activity.loadingDialog.getValue();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    homeDramaINVSB01Activity.startActivity(intent);
                }
                return unit;
            case 2:
                int i3 = HomeDramaINVSB01Activity.classInitMarker;
                Dialog dialog2 = (FullScreenLoadingDialog) homeDramaINVSB01Activity.loadingDialog.getValue();
                // It is shown only when hidden, so repeated calls never show it twice.
                if (!dialog2.isShowing()) {
                    dialog2.show();
                }
                return unit;
            case 3:
                int i4 = HomeDramaINVSB01Activity.classInitMarker;
                // Unlike the other numbered cases, this returns a new dialog instead of unit.
                return new FullScreenLoadingDialog(homeDramaINVSB01Activity, R.style.full_screen_dialog);
            case 4:
                int i5 = HomeDramaINVSB01Activity.classInitMarker;
                Dialog dialog3 = (FullScreenLoadingDialog) homeDramaINVSB01Activity.loadingDialog.getValue();
                if (!dialog3.isShowing()) {
                    dialog3.show();
                }
                return unit;
            default:
                int i6 = HomeDramaINVSB01Activity.classInitMarker;
                // Both the click handler and the case 0 action of the adapter point back to this
                // same activity.
                return new HeroBigAdapter(new HomeDramaClickHandler(homeDramaINVSB01Activity, 4), new HomeDramaAction(homeDramaINVSB01Activity, 0));
        }
    }
}
