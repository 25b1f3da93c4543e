/*
 * Follows a playlist for the stored user by writing through Realm, inside an auth-aware use case.
 * When unauthenticated, it does nothing for a playlist whose owner is the current user, and
 * otherwise runs the same write only through executeIfLicensed.
 */
package com.brirario.domain.interactor

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.followPlaylist
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class SaveUserSettings(
	scheduler: Scheduler,
	postExecutionThread: SingleSupplier,
	val prefs: AppPreferences,
	deviceInfo: DeviceInfo,
	private val authStateMachineManager: AuthController,
	authManager: AuthStore,
	private val preferences: AppPreferences

) : StateAwareUseCase<PlaylistModel, Unit>(
	scheduler,
	postExecutionThread.get(),
	authStateMachineManager,
	deviceInfo,
	authManager
) {

	/**
	 * prefs and preferences are both AppPreferences; prefs supplies the user id for the write, and
	 * preferences supplies the ownership check.
	 */
	override fun buildUseCaseObservable(param: PlaylistModel): Observable<Unit> {
		return Observable.fromCallable { useRealm { it.followPlaylist(param, prefs.getUserId()) } }
	}

	override fun onUnauthenticated(param: PlaylistModel): Observable<Unit> {
		// param.user may be null, in which case isCurrentUser receives a null id.
		return if (preferences.isCurrentUser(param.user?.id)) {
			// empty completes without emitting, so the subscriber sees completion and no write
			// happens.
			Observable.empty()
		} else {
			authStateMachineManager.executeIfLicensed { buildUseCaseObservable(param) }
		}
	}


}
