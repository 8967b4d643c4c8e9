package app.reels;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2;

import app.drama.data.DramaHolder;

import java.util.ArrayList;

import listing.HeaderListBuilder;

/**
 * State for the reels screen. It holds the context and drama store that SaveDramaCoroutine uses
 * for region lookups and saves.
 */
public final class ReelsViewModel extends ViewModel {

    public final Context context;
    public final HeaderListBuilder repository;
    public final DramaHolder dramaDao;
    public final j0_2 mutableItems;
    public final j0_2 items;
    public final j0_2 mutableStatus;
    public final ArrayList cache;

    public ReelsViewModel(Context context, HeaderListBuilder repository, DramaHolder dramaDao) {
        this.context = context;
        this.repository = repository;
        this.dramaDao = dramaDao;
        this.mutableItems = new j0_2();
        // items is the same object as mutableItems, not a separate holder.
        this.items = mutableItems;
        this.mutableStatus = new j0_2();
        this.cache = new ArrayList();
    }

    @Override
    public final void onCleared() {
        ArrayList it = new ArrayList();
        // On clear, mutableItems is handed a new empty list.
        mutableItems.k(it);
    }
}
