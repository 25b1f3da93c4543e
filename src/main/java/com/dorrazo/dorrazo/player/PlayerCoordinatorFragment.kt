/*
 * Runs the player as a bottom sheet inside its container. It inflates FullPlayerBinding, wires in
 * FullPlayerViewModel, PlayPauseViewModel and PlaybackQueueAdapter, and fades the headers and
 * queue as the sheet slides. Subscriptions follow two lifecycles: the storage-eject and
 * media-state streams start in onCreateView and stop in onDestroyView, while the view models and
 * adapter bind in onStart and recycle or release in onStop. The media-state stream keeps the
 * expanded flag current, and the sheet callback uses that flag to undo drags while the queue is
 * empty.
 */
package com.dorrazo.dorrazo.player

import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.animation.FadeItemAnimator
import com.dorrazo.dorrazo.databinding.FullPlayerBinding
import com.dorrazo.dorrazo.player.controls.PlayPauseViewModel
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase
import com.brirario.domain.model.MediaState
import com.brirario.domain.player.StorageEjectUseCase
import rx.functions.Action1
import rx.observers.Subscribers
import javax.inject.Inject

class PlayerCoordinatorFragment : Fragment() {

    companion object {
        val TAG: String = PlayerCoordinatorFragment::class.java.simpleName
    }

    @Inject
    lateinit var getMediaStateUseCase: ObserveCurrentTrackUseCase

    @Inject
    lateinit var observeMediaStorageEjectUseCase: StorageEjectUseCase

    private lateinit var fullPlayerViewModel: FullPlayerViewModel
    private lateinit var miniPlayerViewModel: PlayPauseViewModel
    private lateinit var behaviour: BottomSheetBehavior<*>
    private lateinit var playerAdapter: PlaybackQueueAdapter
    // True while the playback queue has items; otherwise dragging the sheet open is undone
    private var expanded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onCreateView, which uses both injected use cases.
        DorrazoApp.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On storage eject the sheet is collapsed if it is expanded; the Boolean result is ignored
        // here.
        observeMediaStorageEjectUseCase.execute(Unit, Subscribers.create<Unit>(Action1<Unit> {
            isExpandedAndCollapsed()
        }))
        fullPlayerViewModel = FullPlayerViewModel(context)
        miniPlayerViewModel = PlayPauseViewModel(activity)
        playerAdapter = PlaybackQueueAdapter(activity)
        val layout = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Auto-measure and disabled nested scrolling (set below) let the list size to its content
        // inside the sheet instead of scrolling on its own.
        layout.setAutoMeasureEnabled(true)
        val binding: FullPlayerBinding = FullPlayerBinding.inflate(inflater, container, false)
        binding.viewModel = fullPlayerViewModel
        binding.setPlayerControls(miniPlayerViewModel)
        binding.queueList.layoutManager = layout
        binding.queueList.adapter = playerAdapter
        binding.queueList.isNestedScrollingEnabled = false
        binding.queueList.setHasFixedSize(true)
        binding.queueList.itemAnimator = FadeItemAnimator()
        // The integer resources are in milliseconds and are converted to Long, the type the
        // ItemAnimator durations take.
        binding.queueList.itemAnimator.addDuration = (resources.getInteger(R.integer.animation_add_duration).toLong())
        binding.queueList.itemAnimator.removeDuration = (resources.getInteger(R.integer.animation_remove_duration).toLong())
        binding.queueList.itemAnimator.moveDuration = (resources.getInteger(R.integer.animation_move_duration).toLong())
        // Selecting these views lets them marquee-scroll without focus, if the layout gives them a
        // marquee ellipsize.
        binding.artistName.setSelected(true)
        binding.mediaTitle.setSelected(true)
        // BottomSheetBehavior.from throws unless the container's layout params carry a
        // BottomSheetBehavior from a CoordinatorLayout parent.
        behaviour = BottomSheetBehavior.from(container)
        behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        behaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Expanding marks the full player as foreground, so the offline flag can appear.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.viewModel.enterForeground()
                }
                // Collapsing ends the foreground state. A drag that starts while the queue is
                // empty (expanded=false) is forced back to collapsed, and that in turn reaches
                // this branch and calls exitForeground.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.viewModel.exitForeground()
                } else if (!expanded && newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, v: Float) {
                // The offset v runs from 0 (collapsed) to 1 (expanded). At v=0.25 the collapsed
                // header alpha is 0.25 and the expanded header and progress alpha are 0.75. The
                // expanded header is hidden only at exactly 1, and the queue only at exactly 0.
                binding.queueList.scrollToPosition(0)
                binding.collapsedHeaderContainer.alpha = Math.abs(v)
                binding.expandedHeaderContainer.alpha = Math.abs(1 - v)
                binding.progressContainer.alpha = Math.abs(1 - v)
                binding.expandedHeaderContainer.visibility = (if (v == 1f) View.GONE else View.VISIBLE)
                binding.queueList.visibility = (if (v != 0f) View.VISIBLE else View.GONE)
            }
        })

        binding.collapseButton.setOnClickListener { v -> behaviour.state = BottomSheetBehavior.STATE_COLLAPSED }

        binding.expandButton.setOnClickListener { v -> behaviour.state = BottomSheetBehavior.STATE_EXPANDED }
        binding.expandedHeaderTitleContainer.setOnClickListener { v -> behaviour.state = BottomSheetBehavior.STATE_EXPANDED }

        binding.root.setOnClickListener(EmptyClickListener())

        // Until the first state arrives, expanded stays false, so any drag is undone. After that
        // it tracks whether the playback queue has items.
        getMediaStateUseCase.execute(Unit, object : ErrorLoggingSubscriber<MediaState>() {
            override fun onNext(state: MediaState) {
                expanded = !state.playbackQueue.isEmpty()
            }
        })
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Pairs with onStop, which releases the adapter and recycles both view models, so each
        // start/stop cycle subscribes once.
        fullPlayerViewModel.onBind()
        miniPlayerViewModel.onBind()
        playerAdapter.subscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These three undo the subscriptions made in onCreateView, so a recreated view does not
        // keep the old ones.
        observeMediaStorageEjectUseCase.unsubscribe()
        playerAdapter.unsubscribeQueue()
        getMediaStateUseCase.unsubscribe()
    }

    override fun onStop() {
        super.onStop()
        playerAdapter.release()
        fullPlayerViewModel.onRecycle()
        miniPlayerViewModel.onRecycle()
    }

    /**
     * Collapses the sheet only if it is fully expanded and reports whether it was. An expanded
     * sheet is collapsed and the method returns true; a collapsed or dragging sheet is left alone
     * and the method returns false. It reads behaviour, so it must not run before onCreateView has
     * set it.
     */
    fun isExpandedAndCollapsed(): Boolean {
        val isExpanded = behaviour.state == BottomSheetBehavior.STATE_EXPANDED
        if (isExpanded) {
            behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        return isExpanded
    }

    // Consumes clicks on the sheet so they do not reach the views below it
    private class EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View) {

        }
    }
}
