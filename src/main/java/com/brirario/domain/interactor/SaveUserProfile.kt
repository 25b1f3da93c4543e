/*
 * Toggles, through Realm, whether the stored user follows the given user, inside an auth-aware use
 * case. When unauthenticated, the same write runs only through executeIfLicensed.
 */
package com.brirario.domain.interactor

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.toggleUserFollow
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.UserModel
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class SaveUserProfile(
	scheduler: Scheduler,
	postExecutionThread: SingleSupplier,
	val prefs: AppPreferences,
	deviceInfo: DeviceInfo,
	private val authStateMachineManager: AuthController,
	authManager: AuthStore
) : StateAwareUseCase<UserModel, Unit>(
	scheduler, postExecutionThread.get(), authStateMachineManager,
	deviceInfo,
	authManager
) {

	override fun buildUseCaseObservable(param: UserModel): Observable<Unit> {
		// fromCallable defers the write until subscription and reads the user id from prefs at
		// that moment; an exception thrown by the block becomes onError.
		return Observable.fromCallable { useRealm { it.toggleUserFollow(param, prefs.getUserId()) } }
	}

	/**
	 * This path does not add a check of its own; it hands the normal write to executeIfLicensed,
	 * which decides whether it runs.
	 */
	override fun onUnauthenticated(param: UserModel): Observable<Unit> {
		return authStateMachineManager.executeIfLicensed { buildUseCaseObservable(param) }
	}


}
