/*
 * Coroutine body, run by ReelsViewModel through launch, that writes an episode to the local drama
 * store under the current server language code. create rebuilds the lambda with the same view
 * model, episode and kind, and invoke calls create and then invokeSuspend, so each run starts from
 * a fresh instance. Kind 0 updates an existing FAVORITES row or inserts a new one, and any other
 * kind does the same work for RECENTLY rows. The body has no suspension point, so it finishes in
 * one pass and returns Unit.
 */
package app.reels;

import android.content.Context;
import android.util.Log;

import app.drama.data.DramaHolder;
import app.explore.LanguageRegion;
import app.explore.SeriesEpisode;

import kotlinx.coroutines.CoroutineScope;

import model.ShortDramaType;

import com.dranevex.shortdrama.watchdrama.dramatv.data.local.entity.DramaEntity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.readonly.AdLoaderFactoryHolder;

import kotlin.Unit;

/**
 * kind 0 means favourites and any other value means recently watched. viewModel supplies both the
 * context for the language lookup and the DAO.
 */
public final class SaveDramaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ReelsViewModel viewModel;
    public final SeriesEpisode dramaItem;

    /**
     * Arity 2 is passed to SuspendLambda because invoke takes the scope and the completion.
     * ReelsViewModel passes a null continuation, and launch provides the real one via create.
     */
    public SaveDramaCoroutine(ReelsViewModel reelsViewModel, SeriesEpisode seriesEpisode, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = reelsViewModel;
        this.dramaItem = seriesEpisode;
    }

    /**
     * A kind other than 0 is rebuilt as 1. Both values lead to the default branch of
     * invokeSuspend, so the behaviour stays the same.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SaveDramaCoroutine(this.viewModel, this.dramaItem, continuation, 0);
            default:
                return new SaveDramaCoroutine(this.viewModel, this.dramaItem, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 0:
                return ((SaveDramaCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SaveDramaCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ReelsViewModel model = this.viewModel;
        SeriesEpisode item = this.dramaItem;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The incoming result goes to c_2.A before any region lookup or store access.
                com.bumptech.glide.c_2.A(result);
                Context context = model.context;
                // The region is read twice: once for the language written on the row and once for
                // the lookup key. Both come from the same call on the same context.
                LanguageRegion languageRegion = AdLoaderFactoryHolder.getLanguageRegion(context);
                String language = languageRegion.languageCodeServer;
                String episodeId = item.getEpisodeId();
                ShortDramaType collectionType = ShortDramaType.FAVORITES;
                LanguageRegion currentRegion = AdLoaderFactoryHolder.getLanguageRegion(context);
                DramaHolder dramaHolder = model.dramaDao;
                // Existence is keyed on episode id, collection type and language. The same episode
                // can therefore hold separate favourite rows per language, apart from its recent
                // rows.
                if (dramaHolder.hasDrama(episodeId, collectionType, currentRegion.languageCodeServer)) {
                    Log.e("kh45", "Favorite: 1.2");
                    // An existing favourite is only passed to updateDrama with the same key, and
                    // no new row is inserted on this path.
                    dramaHolder.updateDrama(item.getEpisodeId(), collectionType, language);
                } else {
                    Log.e("kh45", "Favorite: 1.3");
                    // A new favorite copies the display fields and counts from the episode.
                    // The new row starts deselected, as a list row outside the edit mode.
                    DramaEntity entity = new DramaEntity();
                    entity.setSeriesId(item.getSeriesId());
                    entity.setEpisodeId(item.getEpisodeId());
                    entity.setCover(item.getThumb());
                    entity.setName(item.getName());
                    entity.setEpisodeCount(item.getEpisodeCount());
                    entity.setFollowCount(item.getFollowCount());
                    entity.setViewCount(item.getViewCount());
                    entity.deselect();
                    // timestamp holds wall-clock milliseconds taken at save time.
                    entity.setTimestamp(System.currentTimeMillis());
                    entity.setShortDramaType(collectionType);
                    entity.setIndexPlay(item.getIndexPlay());
                    entity.setLanguage(language);
                    dramaHolder.insertDrama(entity);
                }
                return unit;
            default:
                com.bumptech.glide.c_2.A(result);
                Context recentContext = model.context;
                LanguageRegion recentRegion = AdLoaderFactoryHolder.getLanguageRegion(recentContext);
                String recentLanguage = recentRegion.languageCodeServer;
                String recentEpisodeId = item.getEpisodeId();
                ShortDramaType recentType = ShortDramaType.RECENTLY;
                LanguageRegion recentCurrentRegion = AdLoaderFactoryHolder.getLanguageRegion(recentContext);
                DramaHolder recentHolder = model.dramaDao;
                // Recent rows are looked up the same way, by episode id, RECENTLY and language.
                if (recentHolder.hasDrama(recentEpisodeId, recentType, recentCurrentRegion.languageCodeServer)) {
                    Log.e("kh45", "Recently: 1.2");
                    // Unlike favourites, an existing recent row is passed to updateDrama and a
                    // freshly built row is still inserted afterwards, with the same fields and a
                    // new timestamp.
                    recentHolder.updateDrama(item.getEpisodeId(), recentType, recentLanguage);
                    DramaEntity entity = new DramaEntity();
                    entity.setSeriesId(item.getSeriesId());
                    entity.setEpisodeId(item.getEpisodeId());
                    entity.setCover(item.getThumb());
                    entity.setName(item.getName());
                    entity.setEpisodeCount(item.getEpisodeCount());
                    entity.setFollowCount(item.getFollowCount());
                    entity.setViewCount(item.getViewCount());
                    entity.deselect();
                    // Each save stamps the current wall-clock milliseconds, so the inserted row
                    // carries the time of this run, not the time the episode was first recorded.
                    entity.setTimestamp(System.currentTimeMillis());
                    entity.setShortDramaType(recentType);
                    entity.setIndexPlay(item.getIndexPlay());
                    entity.setLanguage(recentLanguage);
                    recentHolder.insertDrama(entity);
                } else {
                    // A first-time recent entry is built exactly as in the existing-row path, only
                    // without the preceding updateDrama call.
                    Log.e("kh45", "Recently: 1.3");
                    DramaEntity entity = new DramaEntity();
                    entity.setSeriesId(item.getSeriesId());
                    entity.setEpisodeId(item.getEpisodeId());
                    entity.setCover(item.getThumb());
                    entity.setName(item.getName());
                    entity.setEpisodeCount(item.getEpisodeCount());
                    entity.setFollowCount(item.getFollowCount());
                    entity.setViewCount(item.getViewCount());
                    entity.deselect();
                    entity.setTimestamp(System.currentTimeMillis());
                    entity.setShortDramaType(recentType);
                    entity.setIndexPlay(item.getIndexPlay());
                    entity.setLanguage(recentLanguage);
                    recentHolder.insertDrama(entity);
                }
                return unit;
        }
    }
}
