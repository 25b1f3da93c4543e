package com.brirario.domain.auth

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.cachedImei
import com.brirario.domain.core.license
import com.brirario.domain.core.mediaToken
import com.brirario.domain.auth.AuthState2 as State
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

/*
* Drives the authentication state machine and runs actions
* once the current state allows them.  */
class AuthController(
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: SingleSupplier,
        private val stateMachine: AuthStateMachine,
        private val deviceInfo: DeviceInfo,
        private val authManager: AuthStore,
        private val preferences: AppPreferences) {

  /**
   * Starts empty so the first unsubscribe in runAuthorized or setSubscription has something to
   * call; it is replaced, not reused, after each run.
   */
  private var subscription: Subscription = Subscriptions.empty()

  private val isStoredTokenBlank
    get() = preferences.mediaToken.isBlank()

  val isStoredLicenseBlank
    get() = preferences.license.isBlank()

  val state: State
    get() = stateMachine.state

  val effectSubject
    get() = stateMachine.effectSubject

  val isFreeLicense: Boolean
    get() = when (state) {
      is State.ProfileState -> true
      else -> false
    }

  val isSignedOut: Boolean
    get() = when (state) {
      is State.SplashState, is State.RegisterState -> true
      else -> false
    }

  init {

    // RestoredState events and entry into SignedIn both trigger dispatchPendingAction, so a
    // pending action is completed on either path.
    val completeAction = stateMachine.eventObservable
        .filter { it is AuthState.RestoredState }
        .share()

    val logoutStateAction = stateMachine.stateObservable
        .filter { it == State.ProfileState }
        .share()
        .map { AuthState.ClosedState() }

    val shareObservable = completeAction
        .mergeWith(logoutStateAction)
        .share()

    shareObservable.subscribe { dispatchPendingAction() }

  }

  fun unsubscribe() = synchronized(subscription) {
    subscription.unsubscribe()
  }

  /**
   * The lock is taken on the incoming subscription, not the field, so it does not exclude
   * runAuthorized, which locks on the current field value.
   */
  fun setSubscription(newSubscription: Subscription) = synchronized(newSubscription) {
    // unsubscribe any previous subscription
    // assign the new one to the subscription field
    subscription.unsubscribe()
    subscription = newSubscription
  }

  /**
   * Only one authorized run is live at a time: starting a new one unsubscribes the previous, so a
   * slow earlier action is dropped rather than queued.
   */
  fun <T> runAuthorized(param: () -> T) = synchronized(subscription) {

    // Unsubscribe the previous operation
    subscription.unsubscribe()

    // Try again once authorized
    subscription = Observable.fromCallable { dispatchPendingAction() }
        .flatMap { observeIsFree().flatMap { isFree -> Observable.fromCallable {

          // When the state is SignedIn the action runs directly; otherwise the current state
          // decides whether to dismiss, refresh and activate, or still run it.
          if (isFree) {
            param()
          } else {

            when (state) {

              is State.SplashState, is State.RegisterState -> {
                // Signal that the flow was dismissed
                stateMachine.effectSubject.onNext(AuthEffect.Dismissed())
              }
              is State.PasswordState -> {
                // Update the token
                authManager.updateToken(deviceInfo.imei)
                // Send the activate action
                sendActivate()
              }
              else -> {
                // Otherwise run the action
                param()
              }
            }
          }
        }
      }
    }
    // Run the operation on the thread executor
    .subscribeOn(Schedulers.from(threadExecutor))
    // Observe on the post-execution thread
    .observeOn(postExecutionThread.get())
    // Subscribe to execute the primary action
    // The returned action type is ignored
    .subscribe()
  }

  /**
   * Same as runAuthorized except an expired license never triggers a token update or activation;
   * the action simply runs.
   */
  fun <T> runAuthorizedWithoutReset(param: () -> T) = synchronized(subscription) {

    // Unsubscribe the previous operation
    subscription.unsubscribe()

    // Try again once authorized
    subscription = Observable.fromCallable { dispatchPendingAction() }
        .flatMap { observeIsFree().flatMap { isFree -> Observable.fromCallable {

          if (isFree) {
            param()
          } else {

            when (state) {

              is State.SplashState, is State.RegisterState -> {
                // Signal that the flow was dismissed
                stateMachine.effectSubject.onNext(AuthEffect.Dismissed())
              }
              else -> {
                // Otherwise run the action
                param()
              }
            }
          }
        }
      }
    }
    // Run the operation on the thread executor
    .subscribeOn(Schedulers.from(threadExecutor))
    // Observe on the post-execution thread
    .observeOn(postExecutionThread.get())
    // Subscribe to execute the primary action
    // The returned action type is ignored
    .subscribe()
  }

  fun executeAuthAction(authExecute: () -> Unit) {
    // Complete any pending action
    Observable.fromCallable { dispatchPendingAction() }
    // Switch to the current state, until an effect or the entry into SignedIn completes the action
    .flatMap { stateMachine.stateObservable.share().takeUntil(stateMachine.effectSubject).takeUntil { it == State.ProfileState } }
    // Subscribe the result
    .subscribe { state ->

      // Update the token with the cached imei
      authManager.updateToken(preferences.cachedImei)

      // Other states are ignored here; the token is updated for every emitted state, before the
      // branch.
      when (state) {

        State.SplashState -> {
          // Send the login action
          sendLogin()
        }
        State.RegisterState -> {
          // Run the supplied auth flow
          authExecute()
        }
        State.PasswordState -> {
          // Send the activate action
          sendActivate()
        }
        else -> Unit
      }
    }
  }

  /**
   * In the signed-out states param runs only if the state turns to SignedIn; otherwise Dismissed
   * is sent and nothing is emitted. take(1) ends the wait after the first decision.
   */
  fun <ResultType> executeIfLicensed(param: () -> Observable<ResultType>): Observable<ResultType> {

    // Try again once authorized
    val observable = Observable.fromCallable { dispatchPendingAction() }
        .flatMap { stateMachine.stateObservable.share() }
        .flatMap<ResultType> { state ->

      when (state) {
        is State.SplashState -> observeIsFree().flatMap { isFree ->
          when (isFree) {
            // observeIsFree emits only on change, so this branch runs once per switch to SignedIn.
            true -> param()
            else -> {
              // Signal that the flow was dismissed
              stateMachine.effectSubject.onNext(AuthEffect.Dismissed())
              Observable.empty()
            }
          }
        }.take(1)
        is State.RegisterState -> observeIsFree().flatMap { isFree ->
          when (isFree) {
            true -> param()
            else -> {
              // Signal that the flow was dismissed
              stateMachine.effectSubject.onNext(AuthEffect.Dismissed())
              Observable.empty()
            }
          }
        }.take(1)
        else -> param()
      }
    }

    return observable
  }

  /**
   * Every state emitted after the pending action is handled, not just the current one, because the
   * state stream stays subscribed.
   */
  fun handleStateEffects() {
    Observable.fromCallable { dispatchPendingAction() }
      .flatMap { stateMachine.stateObservable.share() }
      .subscribe { state ->

        val effects = stateMachine.effectSubject

        when (state) {
          is State.SplashState -> {
            // Dispatch the dismissed effect
            effects.onNext(AuthEffect.Dismissed())
          }
          is State.RegisterState -> {
            // Dispatch the dismissed effect
            effects.onNext(AuthEffect.Dismissed())
          }
          is State.PasswordState -> {
            // Signal the failure effect
            effects.onNext(AuthEffect.FailedWithReason(AuthFailureReason.UnknownFailure()))
          }
          is State.VerifyState -> {
            // Send the retry action
            sendRetry()
          }
          is State.WelcomeState -> {
            // Refresh the token
            // Send the refresh action
            authManager.refreshToken()
            // The token is refreshed before the refresh action so the dispatched action sees the
            // new token.
            sendRefresh()
          }
          else -> Unit
        }
      }
  }

  fun handleStateChanges(states: Observable<State> = stateMachine.stateObservable) {
    states.share()
      .subscribe { state ->

        when (state) {
          is State.SplashState -> {
            // Update the token with the cached imei
            authManager.updateToken(preferences.cachedImei)
            // Send the logout action
            sendLogout()
          }
          is State.RegisterState -> {

            // Auto-auth is set before unlocking so the unlock dispatch runs with it already
            // enabled.
            authManager.setAutoAuth()
            sendUnlock()
          }
          is State.WelcomeState -> {
            // Refresh the token
            // Send the refresh action
            authManager.refreshToken()
            sendRefresh()
          }
          else -> Unit
        }
      }
  }

  /**
   * The app start (DorrazoApp): state changes are handled as in handleStateChanges, the stored
   * state first, until a licence is refused (the machine goes from Login back to Splash). The
   * licence is then asked for once more, openly, so its refusal reaches the UI as an effect instead
   * of the silent request being retried forever. Likewise the automatic sign-in of a stored licence
   * ends at its first refusal (Otp back to Register), so it stops overwriting the credentials of a
   * user who signs in.
   */
  fun start() {
    val refused = stateMachine.stateObservable
        .buffer(2, 1)
        .filter { it.size == 2 && (it[0] is State.LoginState && it[1] is State.SplashState
            || it[0] is State.OtpState && it[1] is State.RegisterState) }
        .take(1)
    handleStateChanges(stateMachine.stateObservable.takeUntil(refused))
    refused.filter { it[1] is State.SplashState }.subscribe { sendLogin() }
  }

  fun observeState() =  stateMachine.stateObservable

  fun observeState2() = observeState()

  fun observeEffects() = stateMachine.effectSubject

  /**
   * The state as functions, for callers that ask for it so; the JVM names keep them apart from the
   * property getters.
   */
  @JvmName("stateOf")
  fun getState(): State = state

  fun currentState(): State = state

  fun getCurrentState(): State = state

  @JvmName("freeLicense")
  fun isFreeLicense(): Boolean = isFreeLicense

  @JvmName("signedOut")
  fun isSignedOut(): Boolean = isSignedOut

  /**
   * Called once a pass code is set: the licence is asked for again, now with the pass code.
   */
  fun continueLogin() = sendLogin()

  /**
   * Called once a pass code is set while the licence is expired: the licence is updated with it.
   */
  fun continuePasswordLogin() = sendActivate()

  /**
   * Called once a Facebook token is stored; signs in the way an e-mail login does.
   */
  fun continueFacebookLogin() = executeAuthAction { sendReset() }

  /**
   * After a subscription is bought: a new licence is asked for.
   */
  fun startAuth() = sendLogin()

  /**
   * After a subscription is bought while the licence is expired: the licence is updated.
   */
  fun resumeAuth() = sendActivate()

  /**
   * true only for SignedIn; repeats are suppressed, so a subscriber sees each change once.
   */
  fun observeIsFree() = observeState().map { it == State.ProfileState }.distinctUntilChanged()

  fun observeSignedOutStates() = observeState().filter { it is State.SplashState || it is State.RegisterState }

  fun observeSignedInLicenseExpired() = observeSignedInState().map { it is State.PasswordState }

  /**
   * true only while the license is expired and no media token is stored; emits only on change.
   */
  fun observeTokenMissing(): Observable<Boolean> = observeSignedInState()
      .map { it is State.PasswordState && isStoredTokenBlank }
      .distinctUntilChanged()

  fun observeAuthEvents() = stateMachine.eventObservable
      .filter { it is AuthState.RetryableState || it is AuthState.StoppedState }
      .distinctUntilChanged()

  fun sendDeauthorize() = stateMachine.dispatch(AuthState.LoggedOutState())

  private fun observeSignedInState() = stateMachine.stateObservable
      .filter { it is State.PasswordState || it is State.ProfileState }

  /**
   * Only acts while the state machine is active: it drops the machine's own subscription first,
   * then dispatches RestoredState, which the init pipeline also sees.
   */
  private fun dispatchPendingAction() = when {
    stateMachine.isActive() -> {
      // Clear the current subscription
      stateMachine.unsubscribe()
      // Complete the last action
      stateMachine.dispatch(AuthState.RestoredState())
    }
    else -> Unit
  }

  fun sendLogin() = stateMachine.dispatch(AuthState.CodedState())

  fun sendLogout() = stateMachine.dispatch(AuthState.ResumedState())

  fun sendReset() = stateMachine.dispatch(AuthState.ServerErrorState())

  fun sendUnlock() = stateMachine.dispatch(AuthState.ReadyState())

  fun sendRetry() = stateMachine.dispatch(AuthState.AwaitingState())

  fun sendRefresh() = stateMachine.dispatch(AuthState.LoggedInState())

  fun sendActivate() = stateMachine.dispatch(AuthState.PausedState())

  fun sendCancel() = stateMachine.dispatch(AuthState.SyncingState())

  fun sendSuspend() = stateMachine.dispatch(AuthState.InitialState())

  fun sendRestore() = stateMachine.dispatch(AuthState.PendingState())

  fun sendVerify() = stateMachine.dispatch(AuthState.ResetState())

  fun sendSync() = stateMachine.dispatch(AuthState.ConflictState())

}
