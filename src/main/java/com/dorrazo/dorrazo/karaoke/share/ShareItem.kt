/*
 * Acts as the view model for the share screen. On bind it subscribes to snap-processing state: the
 * idle state sets the loading flag, and the success state stores the snap, requests its thumbnail
 * and clears the flag. The share action either shows a wait dialog while loading or starts the
 * share use case with the stored snap. The result code of the share activity closes the screen,
 * and onRecycle unsubscribes all three use cases.
 */
package com.dorrazo.dorrazo.karaoke.share

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.ui.ShareWaitFragment
import com.dorrazo.dorrazo.karaoke.KaraokeRouter
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.domain.core.EventTracker
import com.brirario.domain.interactor.GetSnapDetails
import com.brirario.domain.interactor.ThumbnailUrlInteractor
import com.brirario.domain.model.SnapModel
import com.brirario.domain.player2.SnapState
import javax.inject.Inject
import rx.observers.Subscribers
import util.log.AppLogger

class ShareItem(
    private val activity: FragmentActivity,
    val trackTitle: String,
    private val trackId: String
) : ViewModelLifecycle {

    init {
        // Injection runs in the constructor, so the @Inject fields are set before onBind uses
        // them.
        DorrazoApp.appComponent.inject(this)
    }

    /**
     * Call only once the model is bound; state updates may arrive on the subscriber at any time
     * afterwards.
     */
    override fun onBind() {
        observeComposingUseCase.execute(Unit, Subscribers.create {
            handleState(it)
        })
        analyticsReporter.reportKaraokeShareScreen(trackId)
    }

    override fun onRecycle() {
        getVideoThumbnailUseCase.unsubscribe()
        shareSnapUseCase.unsubscribe()
        observeComposingUseCase.unsubscribe()
    }

    /**
     * A null state is ignored. An error state is only logged, so the loading flag keeps its
     * current value.
     */
    private fun handleState(state: SnapState?) {
        if (null != state) {
            when (state) {
                is SnapState.IdleState -> {
                    loading.set(true)
                }
                is SnapState.SuccessState -> {
                    // The stored snap is what onShareClick later shares; until a success state
                    // arrives it stays null.
                    track = state.snap
                    getVideoThumbnailUseCase.execute(state.snap, Subscribers.create {
                        thumbnailUrl.set(it)
                    })
                    loading.set(false)
                }
                is SnapState.ErrorState -> AppLogger.w(state.e.message)
                else -> AppLogger.e("Unknown SnapProcessingState")
            }
        }
    }

    /**
     * Runs for back presses (with a null view) and after sharing finishes, as well as for the
     * close button.
     */
    fun onCloseClick(view: View?) {
        activity.finish()
        router.navigateBack(activity)
    }

    /**
     * While loading, a ShareWaitFragment is added with state loss allowed. If loading is false but
     * no snap has arrived yet, nothing happens.
     */
    fun onShareClick(view: View) {
        if (loading.get()) {
            activity.supportFragmentManager.beginTransaction()
                .add(ShareWaitFragment(), null)
                .commitAllowingStateLoss()
        } else {
            track?.let {
                // The triple carries the activity, the snap's local video name and its id, in the
                // order ShareSnapUseCase reads them.
                shareSnapUseCase.execute(Triple(activity, it.localVideoName, it.id))
            }
        }
    }

    fun handleResult(requestCode: Int) {
        // 8800 is the request code the share intent is started with
        if (requestCode == 8800) {
            onCloseClick(null)
        }
    }

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    /**
     * Starts false and is set to true only by an idle state.
     */
    val loading = ObservableBoolean(false)
    val thumbnailUrl = ObservableField<String>()
    private var track: SnapModel? = null

    @Inject
    lateinit var getVideoThumbnailUseCase: ThumbnailUrlInteractor
    @Inject
    lateinit var router: KaraokeRouter
    @Inject
    lateinit var shareSnapUseCase: ShareSnapUseCase
    @Inject
    lateinit var observeComposingUseCase: GetSnapDetails
    @Inject
    lateinit var analyticsReporter: EventTracker
}
