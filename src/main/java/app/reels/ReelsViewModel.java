/*
 * ViewModel for the reels screen that keeps the context, repository and DAO it was built with,
 * plus observable holders for the episode list and a status flag. Favourite and recent saves each
 * launch a SaveDramaCoroutine on the IO dispatcher inside viewModelScope and return its Job to the
 * caller.
 */
package app.reels;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2;

import app.drama.data.DramaHolder;
import app.explore.SeriesEpisode;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import y2.DramaRepository;

public final class ReelsViewModel extends ViewModel {

    public final Context context;
    public final DramaRepository repository;
    public final DramaHolder dramaDao;
    public final j0_2<ArrayList<SeriesEpisode>> mutableItems;
    public final j0_2<ArrayList<SeriesEpisode>> items;
    public final j0_2<Boolean> mutableStatus;
    public final ArrayList<SeriesEpisode> cache;

    public ReelsViewModel(Context context, DramaRepository repository, DramaHolder dramaDao) {
        this.context = context;
        this.repository = repository;
        this.dramaDao = dramaDao;
        this.mutableItems = new j0_2<>();
        // items is the same holder object as mutableItems, so anything set through one is seen
        // through the other.
        this.items = mutableItems;
        this.mutableStatus = new j0_2<>();
        this.cache = new ArrayList<>();
    }

    /** Saves the episode as a favourite, or removes it when it is one (SaveDramaCoroutine kind 0). */
    public final Job insertFavorite(SeriesEpisode episode) {
        return save(episode, 0);
    }

    /** Records the episode as recently watched (SaveDramaCoroutine kind 1). */
    public final Job insertRecent(SeriesEpisode episode) {
        return save(episode, 1);
    }

    /**
     * The coroutine gets a null continuation here, and launch supplies the real one through
     * create. Work runs off the main thread on Dispatchers.IO. Because it is in viewModelScope, it
     * is cancelled when the ViewModel is cleared.
     */
    private Job save(SeriesEpisode episode, int kind) {
        return BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new SaveDramaCoroutine(this, episode, null, kind));
    }

    @Override
    public final void onCleared() {
        // On clearing, a fresh empty list is passed to the items holder through k.
        ArrayList<SeriesEpisode> it = new ArrayList<>();
        mutableItems.k(it);
    }
}
