/*
 * Flips one track's saved state. It reads the track's CachedScreen entry and tells the
 * PlayerController to drop the track if it was saved. Otherwise it adds the track when the
 * downloads preference is all saved songs. It then toggles the track in the Realm library.
 * Unauthenticated calls rerun this through executeIfLicensed.
 */
package com.brirario.domain.interactor

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.data.model.CachedScreen
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.AutoAddMode
import com.brirario.domain.core.toggleTrackInLibrary
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.playback.PlayerController
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class ToggleSavedTrack constructor(scheduler: Scheduler, postExecutionThread: SingleSupplier,
                                            val mediaController: PlayerController,
                                            deviceInfo: DeviceInfo,
                                            private val authStateMachineManager: AuthController,
                                            authManager: AuthStore,
                                            private val preferences: AppPreferences):
        StateAwareUseCase<TrackModel, Unit>(scheduler, postExecutionThread.get(), authStateMachineManager, deviceInfo, authManager) {


    override fun buildUseCaseObservable(param: TrackModel): Observable<Unit> {
        return Observable.fromCallable {
            useRealm { realm ->
                val cached = realm.where(CachedScreen::class.java).equalTo("id", param.trackId).findFirst()
                // A saved entry is removed, downloaded or not, as the library toggle below decides;
                // a missing or unsaved entry goes to the add branch.
                val isRemoving = cached != null && cached.isSaved

                // isRemoving is computed before toggleTrackInLibrary runs, so the choice rests on
                // the entry as it stood when the call began.
                if (isRemoving) {
                    mediaController.removeTrack(param)
                } else {
                    // getDownloadsType returns an Int that is matched against the enum's ordinal,
                    // so adding depends on the position of All_SAVED_SONGS among AutoAddMode's
                    // constants.
                    if (preferences.getDownloadsType() == AutoAddMode.All_SAVED_SONGS.ordinal) {
                        mediaController.addTrack(param)
                    }
                }
                // This runs on both branches, so every call toggles the library entry whether or
                // not the controller was changed.
                realm.toggleTrackInLibrary(param)
            }
        }
    }

    override fun onUnauthenticated(param: TrackModel): Observable<Unit>? {
        return authStateMachineManager.executeIfLicensed {
            buildUseCaseObservable(param)
        }
    }
}
