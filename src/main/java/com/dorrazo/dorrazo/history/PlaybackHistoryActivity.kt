/*
 * Shows the playback history screen as a RecyclerView whose layout manager and adapter come from a
 * PlaybackHistoryScreenViewModel. The list's background is a layered parallax drawable that starts
 * faint at alpha 25 and turns fully opaque when the view model's historySubject emits true.
 * Scrolling goes through ScrollPositionPublisher: a scroll listener publishes the negated dy, and
 * a subscription to observeScroll scrolls the drawable by each value it receives. Mini-player and
 * offline-banner changes are handed to MiniPlayerLayouts, and onDestroy releases both
 * subscriptions and the window registration.
 */
package com.dorrazo.dorrazo.history

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.base.SlideItemAnimator2
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager
import com.dorrazo.dorrazo.leafscreens.LeafScreenActivity
import com.dorrazo.dorrazo.player.MiniPlayerLayouts
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.dorrazo.dorrazo.ui.base.WideDividerDecoration
import com.dorrazo.dorrazo.ui.drawable.StackedImageDrawable
import com.brirario.domain.interactor.ScrollPositionPublisher
import kotlinx.android.synthetic.main.activity_history.*
import rx.Subscription
import rx.functions.Action1
import javax.inject.Inject
import rx.subscriptions.Subscriptions

class PlaybackHistoryActivity : LeafScreenActivity() {

    @Inject
    lateinit var dayNightManager: ThemeManager

    @Inject
    lateinit var scrollUseCase: ScrollPositionPublisher

    lateinit var parallaxDrawable : StackedImageDrawable

    private lateinit var scrollSubscription : Subscription

    /**
     * Starts as an empty subscription, so onDestroy can unsubscribe it before setUpList assigns
     * the real one.
     */
    private var historySubscription : Subscription = Subscriptions.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before addWindow, because dayNightManager and scrollUseCase are
        // lateinit and throw if they are read while unset.
        DorrazoApp.appComponent.inject(this)
        dayNightManager.addWindow(window)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_history)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar_title.text = getString(R.string.history_btn)
        setUpList()
    }

    private fun setUpList() {
        // createViewModel returns a PlaybackHistoryScreenViewModel, and the cast throws if
        // requireViewModel yields any other type.
        val viewModel = requireViewModel() as PlaybackHistoryScreenViewModel
        val layoutManager = viewModel.layoutManager
        list.layoutManager = layoutManager
        list.adapter = viewModel.adapter
        list.itemAnimator = SlideItemAnimator2(this)
        list.itemAnimator.setAddDuration(resources.getInteger(R.integer.module_slide_in_animation_duration).toLong())
        list.addItemDecoration(WideDividerDecoration())
        // visual layers
        parallaxDrawable = StackedImageDrawable(this, listOf(R.drawable.wrapper_ic_bg0,
                R.drawable.wrapper_ic_bg1, R.drawable.wrapper_ic_bg2, R.drawable.wrapper_ic_bg3))
        // Alpha 25 out of 255 keeps the layers faint until history arrives.
        parallaxDrawable.setImageAlpha(25)
        historySubscription = viewModel.historySubject.subscribe(object : Action1<Boolean> {
            override fun call(new: Boolean) {
                // An emitted true, sent when history items are found, makes the layers fully
                // opaque, and false returns them to the faint 25.
                parallaxDrawable.setImageAlpha(if (new) 255 else 25)
                list.background = parallaxDrawable
            }
        })
        list.background = parallaxDrawable
        // orchestrate scroll animation
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Publishes the negated dy, so a 10 px scroll down publishes -10; the drawable's
                // offset is driven by observeScroll below.
                scrollUseCase.publishScroll(-dy)
            }
        })
        scrollSubscription = scrollUseCase.observeScroll()
                .subscribe(object : Action1<Int> {
                    override fun call(new: Int) {
                        parallaxDrawable.scrollBy(new)
                    }
                })
    }


    override fun createViewModel(): ViewModelLifecycle {
        return PlaybackHistoryScreenViewModel(this)
    }

    override fun createRouter(): BaseRouter {
        return DorrazoApp.appComponent.router
    }

    override fun setOnlineState(animate: Boolean) {
        val bottomView = player
        val recyclerView = list
        MiniPlayerLayouts.showMiniPlayer(this, bottomView, recyclerView, animate)
    }

    override fun hideMiniPlayer() {
        val bottomView = player
        val recyclerView = list
        MiniPlayerLayouts.hideMiniPlayer(this, bottomView, recyclerView)
    }

    override fun showNoConnectionBanner() {
        val bottomView = player
        val recyclerView = list
        MiniPlayerLayouts.showOfflineIndicator(this, bottomView, recyclerView)
    }

    override fun hideNoConnectionBanner() {
        val bottomView = player
        val recyclerView = list
        MiniPlayerLayouts.hideOfflineIndicator(this, bottomView, recyclerView)
    }

    /**
     * The notification is anchored to container, not to the list and player used by the other
     * banner methods.
     */
    override fun showKaraokeNotification() {
        val bottomView = container
        MiniPlayerLayouts.showOfflineNotification(bottomView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing removes the callbacks, which reference this activity's drawable, from the
        // scroll publisher and the view model's subject.
        scrollSubscription.unsubscribe()
        dayNightManager.removeWindow(window)
        historySubscription.unsubscribe()
    }
}
