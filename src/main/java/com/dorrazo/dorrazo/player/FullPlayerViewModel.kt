/*
 * Backs the full player layout with observable title, subtitle, type-label visibility and
 * online/offline flags, filled from two use-case streams. onBind subscribes to network
 * connectivity and to the current media state, and onRecycle unsubscribes both, so the two calls
 * belong in pairs. The offline flag combines connectivity with the inForeground flag, which the
 * host toggles through enterForeground and exitForeground.
 */
package com.dorrazo.dorrazo.player

import android.content.Context
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.dorrazo.dorrazo.utils.OriginFormatter
import com.brirario.domain.interactor.ObserveNetworkConnected
import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase
import com.brirario.domain.model.MediaState
import com.brirario.domain.player.PlaybackContext
import rx.functions.Action1
import rx.observers.Subscribers
import javax.inject.Inject

class FullPlayerViewModel(private val context: Context) : ViewModelLifecycle {
    init {
        // Injection runs in init so the lateinit use cases are set before onBind reads them;
        // reading them earlier would throw UninitializedPropertyAccessException.
        DorrazoApp.appComponent.inject(this)
    }

    @Inject
    lateinit var observeInternetAvailabilityUseCase: ObserveNetworkConnected
    @Inject
    lateinit var getPlayerState: ObserveCurrentTrackUseCase

    private val title = ObservableField<String>()
    private val subtitle = ObservableField<String>()
    private val typeLabelVisibility = ObservableInt(View.GONE)
    private val online = ObservableField<Boolean>(false)
    private val offline = ObservableField<Boolean>(false)
    /**
     * Read only when a connectivity value arrives; enterForeground recomputes offline itself
     * instead of waiting for the next value.
     */
    private var inForeground = false

    fun getTitle(): ObservableField<String>? {
        return title
    }

    fun getSubtitle(): ObservableField<String>? {
        return subtitle
    }

    fun getTypeLabelVisibility(): ObservableInt? {
        return typeLabelVisibility
    }

    fun getOnline(): ObservableField<Boolean>? {
        return online
    }

    fun getOffline(): ObservableField<Boolean>? {
        return offline
    }

    override fun onAttach() {}

    override fun onBind() {
        // Offline is shown only while disconnected and in the foreground: connected=false with
        // inForeground=true gives offline=true, but the same value in the background gives false.
        observeInternetAvailabilityUseCase.execute(Unit, Subscribers.create<Boolean>(Action1<Boolean> { connected ->
            offline.set(!connected and inForeground)
            online.set(connected)
        }))

        getPlayerState.execute(Unit, Subscribers.create<MediaState>(Action1<MediaState> { t ->
            val showType = t.origin is PlaybackContext.Radio
            // The type label is shown only for a PlaybackContext.Radio origin, and the subtitle
            // becomes null when no track is playing.
            title.set(OriginFormatter.format(context, t.origin))
            subtitle.set(t.currentPlayingTrack?.name)
            typeLabelVisibility.set(if (showType) View.VISIBLE else View.GONE)

        }, Action1<Throwable> { error -> handleError(error) }))
    }

    override fun onDetach() {}

    override fun onRecycle() {
        getPlayerState.unsubscribe()
        observeInternetAvailabilityUseCase.unsubscribe()
    }

    // Errors of the media state stream are ignored
    private fun handleError(error: Throwable) {}

    fun enterForeground() {
        inForeground = true
        // Any online value other than true, including null, counts as offline, so entering the
        // foreground while disconnected shows offline immediately.
        offline.set(online.get() != true)
    }

    fun exitForeground() {
        // Leaving the foreground always clears offline, whatever the connectivity.
        offline.set(false)
        inForeground = false
    }
}
