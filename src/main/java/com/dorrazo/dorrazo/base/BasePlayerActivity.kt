/*
 * Extends the base activity for screens that host the player sheet. The sheet is attached in
 * onPostCreate, and four use-case subscriptions run from onResume to onPause: media state,
 * connectivity, logout and karaoke. Media state decides whether subclasses get setOnlineState or
 * hideMiniPlayer, and publishes hasMediaQueued to the application's stateSubject. onCreate reads
 * that subject to seed online. Subclasses provide the banner, mini-player and karaoke UI through
 * the abstract hooks.
 */
package com.dorrazo.dorrazo.base

import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.support.annotation.CallSuper
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.MainActivity
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeUseCase
import com.dorrazo.dorrazo.player.PlayerSheetHelper
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.ObserveNetworkConnected
import com.brirario.domain.interactor.injected.AuthStateUseCase
import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase
import com.brirario.domain.model.MediaState
import com.brirario.domain.player.PlayerCallbacks
import javax.inject.Inject
import rx.Subscription
import rx.observers.Subscribers
import rx.subscriptions.Subscriptions

abstract class BasePlayerActivity : BaseActivity() {

    @Inject
    lateinit var playerRouter: PlayerSheetHelper

    @Inject
    lateinit var getMediaStateUseCase: ObserveCurrentTrackUseCase

    @Inject
    lateinit var observableLogOutUseCase: AuthStateUseCase

    @Inject
    lateinit var observeInternetAvailabilityUseCase: ObserveNetworkConnected

    @Inject
    lateinit var observePressSnapKaraokeOfflineUseCase: PressSnapKaraokeUseCase

    @Inject
    lateinit var serviceProvider: PlayerCallbacks

    /**
     * Holds whether the last media state had a non-empty queue, so setOnlineState fires only on
     * the change from empty to non-empty.
     */
    private var hasMediaQueued = false

    private var online = true

    /**
     * Starts as an empty subscription, so the field always holds a value before onCreate
     * subscribes.
     */
    private var connectivitySubscription: Subscription = Subscriptions.empty()

    init {
        // Runs after BaseActivity's initializer and injects the fields declared in this class.
        DorrazoApp.appComponent.inject(this)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hardware volume keys adjust the music stream while this activity is in front.
        this.volumeControlStream = AudioManager.STREAM_MUSIC
        // The handler sets online to the negation of the emitted value, then unsubscribes the
        // stored subscription.
        connectivitySubscription = (application as DorrazoApp).stateSubject.asObservable().distinctUntilChanged().subscribe {
            online = !it
            connectivitySubscription.unsubscribe()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The sheet is placed in R.id.player in onPostCreate, which runs after the subclass
        // onCreate has set the layout.
        playerRouter.showPlayerSheet(supportFragmentManager, R.id.player)
    }

    override fun onResume() {
        super.onResume()

        getMediaStateUseCase.execute(Unit, object : ErrorLoggingSubscriber<MediaState>() {
            override fun onNext(t: MediaState) = handleState(t)

            private fun handleState(state: MediaState) {
                when {
                    // Example: a queue going from empty to two items, with hasMediaQueued false,
                    // calls setOnlineState(online) and sets the flag true. Further non-empty
                    // states call nothing, and an empty queue hides the mini player and resets the
                    // flag.
                    state.playbackQueue.isNotEmpty() -> {
                        if (!hasMediaQueued) {
                            setOnlineState(online)
                            hasMediaQueued = true
                        }
                    }
                    else -> {
                        hideMiniPlayer()
                        hasMediaQueued = false
                    }
                }
                (application as DorrazoApp).stateSubject.onNext(hasMediaQueued)
            }
        })

        observeInternetAvailabilityUseCase.execute(Unit, object : ErrorLoggingSubscriber<Boolean>() {
            override fun onNext(o: Boolean) = handleConnectivity(o)

            private fun handleConnectivity(connected: Boolean) {
                val root = findViewById<View>(R.id.container)
                val player = findViewById<View>(R.id.player)
                // The banner is toggled only when the layout has both container and player views;
                // otherwise the update is ignored.
                if (root != null && player != null) {
                    when {
                        connected -> hideNoConnectionBanner()
                        else -> showNoConnectionBanner()
                    }
                }
            }
        })

        // On logout the mini player is hidden and the player service is told to stop.
        observableLogOutUseCase.execute(Unit, Subscribers.create {
            hideMiniPlayer()
            clearPlayerFragments()
            serviceProvider.onStop()
        })

        observePressSnapKaraokeOfflineUseCase.execute(Unit, Subscribers.create { showKaraokeNotification() })
    }

    override fun onPause() {
        super.onPause()
        // Releases the four subscriptions started in onResume.
        observeInternetAvailabilityUseCase.unsubscribe()
        observableLogOutUseCase.unsubscribe()
        getMediaStateUseCase.unsubscribe()
        observePressSnapKaraokeOfflineUseCase.unsubscribe()
    }

    protected abstract fun setOnlineState(online : Boolean)

    override fun onBackPressed() {
        // While the player sheet is shown, this override takes no action on back.
        if(!playerRouter.isPlayerSheetShown(supportFragmentManager)){
        when{
            // At the task root of any activity other than MainActivity, back starts MainActivity
            // in a cleared task and finishes this one instead of leaving the app.
            isTaskRoot && this !is MainActivity -> {
                val intent = Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(intent)
                finish()
            }
            else -> super.onBackPressed()
        }}
    }
    private fun clearPlayerFragments() {
        playerRouter.isPlayerSheetShown(this.supportFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The media state subscription is released again on destroy.
        getMediaStateUseCase.unsubscribe()
    }

    protected abstract fun hideMiniPlayer()
    protected abstract fun showNoConnectionBanner()
    protected abstract fun hideNoConnectionBanner()
    protected abstract fun showKaraokeNotification()
}
