/*
 * Contract that maps one incoming auth state to an observable of follow-up states.
 */
package com.brirario.domain.license

import com.brirario.domain.auth.AuthState as AuthAction
import rx.Observable

interface AuthActionHandler {

    fun process(action: AuthAction): Observable<AuthAction>
}
