package com.brirario.domain.interactor

import com.brirario.data.model.Show
import com.brirario.domain.entity.PlaylistModel
import com.brirario.domain.entity.mapping.toPlaylistSummaryDomain
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.state.reducers.PlaylistRefresher
import d.a.a_2
import io.realm.Realm
import io.realm.q
import rx.Observable
import rx.Scheduler

/**
 * Get A single item from MyLibrary
 */
class GetPlaylistFromLibraryUseCase(
        scheduler: Scheduler,
        postExecutionThread : SingleSupplier,
        private val playlistRefreshQueue: PlaylistRefresher
) : UseCase<String, PlaylistModel>(scheduler, postExecutionThread) {

    /**
     * The Realm opened here is closed by the callback at the end of the chain. That callback only
     * runs if the stream gets that far.
     */
    public override fun execute(playlistId: String): Observable<PlaylistModel> {
        return Observable.defer {
            val realm = Realm.n()
            realm.b(Show::class.java)
                    .a("id", playlistId)
                    .e()
                    .e()
                    .b { it.c() }
                    .b { it.size > 0 }
                    .e { (it as q<Show>).a(0) }
                    .b {
                        // Featured playlists are queued for a refresh as a side effect, while the
                        // cached copy is still emitted right away.
                        a_2.b("GetPlaylistFromMyLibraryUseCase !!")
                        if (it.isFeatured) {
                            playlistRefreshQueue.refreshPlaylist(it.id)
                        }
                    }
                    .e { it.toPlaylistSummaryDomain() }
                    .f()
                    .c { realm.close() }
                    .subscribeOn(scheduler)
        }
    }
}
