/*
 * Signs the user out by blanking the stored tokens and user id, clearing sync times and login info
 * and resetting the Facebook flag. It then runs the cleanup callback and wipes the Realm database
 * and the user's stored files, completing without emitting a state.
 */
package com.brirario.domain.action

import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthState as AuthAction
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.isFacebookAuth
import com.brirario.domain.core.mediaToken
import com.brirario.domain.core.sessionToken
import com.brirario.domain.core.userId
import com.brirario.domain.core.OnCompleteCallback
import com.brirario.domain.storage.StorageFacade
import io.realm.Realm
import rx.Observable

class SignOutAction(
        private val preferences: AppPreferences,
        private val fileManager: StorageFacade,
        private val cleanUpContract: OnCompleteCallback) : AuthActionSource {

    override fun execute(): Observable<AuthAction> = Observable.fromCallable {
        preferences.apply {
            mediaToken = EMPTY
            userId = EMPTY
            sessionToken = EMPTY
            clearSyncTimes()
            clearUserLoginInfo()
            isFacebookAuth = false
        }
        // The callback runs before the Realm wipe. An exception from any step skips the later
        // steps and reaches the subscriber as an error.
        cleanUpContract.onComplete()
        clearRealm()
    }.flatMap { Observable.empty<AuthAction>() }

    private fun clearRealm() {
        // Blocks on the default Realm instance and deletes every stored object in one transaction;
        // the instance is closed afterwards.
        Realm.getDefaultInstance().use {
            it.executeTransaction(object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    realm.deleteAll()
                }
            })
        }
        fileManager.clearUserData()
    }

}
