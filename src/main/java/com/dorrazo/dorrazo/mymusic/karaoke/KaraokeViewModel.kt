/*
 * Supplies the karaoke list. onBind subscribes to the recording history use case, and each result
 * rebuilds the adapter's items from the snaps and the selected tab. Taps on snap rows open the
 * snaps feed at that snap, and when the adapter creates a tab bar holder, its selection events
 * update selectedTabId. onRecycle releases the click, tab and use case subscriptions, so onBind
 * and onRecycle must alternate to avoid duplicate listeners.
 */
package com.dorrazo.dorrazo.mymusic.karaoke

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.mymusic.MyMusicAdapter
import com.dorrazo.dorrazo.mymusic.core.EmptyItem
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.mymusic.core.SortHeaderItem
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.domain.interactor.GetRecordingHistory
import com.brirario.domain.model.EmptyState
import com.brirario.domain.model.SnapModel
import com.brirario.domain.player.service.SnapUploadManager
import rx.Subscription
import rx.observers.Subscribers
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class KaraokeViewModel(val context: Context) : ViewModelLifecycle {

    private var tabsSubscription: Subscription = Subscriptions.empty()
    private var clickSubscription: Subscription = Subscriptions.empty()
    private var tabSelectSubscription: Subscription = Subscriptions.empty()

    /* Module Types we rely upon */
    @Inject
    lateinit var observeMySnapsUseCase: GetRecordingHistory


    @Inject
    lateinit var snapUploadManager: SnapUploadManager
    @Inject
    lateinit var mainRouter: Navigator

    private var selectedTabId = KaraokeFragment.defaultTabId

    /**
     * Runs in the constructor, so the use case, upload manager and router are set before onBind
     * uses them.
     */
    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onAttach() {
    }

    override fun onBind() {
        /* Common Setup */
        clickSubscription = adapter.itemClicks
                           .filter { it is KaraokeContentItem }
                           .subscribe {
                               mainRouter.openSnapsFeed(context as FragmentActivity, (it as KaraokeContentItem).snap.id, arrayListOf())
                           }
        selectTab(selectedTabId)

        /* Do My Music Subscriptions */
        observeMySnapsUseCase.execute(Unit, Subscribers.create<List<SnapModel>> {
            // Each emission replaces the whole list, and selectedTabId is read when the result
            // arrives, so a tab change only shows with the next result.
            adapter.setItems(buildItems(it, selectedTabId))
        })
    }

    val adapter = KaraokeViewModelAdapter()

    fun selectTab(tabId: Int) {
        setSelectedTabId(tabId)
    }

    private fun setSelectedTabId(tab: Int) {
        selectedTabId = tab;
        when (tab) {
            KaraokeFragment.defaultTabId -> {
            }
        }
    }

    private fun createEmptyItem(): EmptyItem {
        val emptyState = EmptyState(R.drawable.ic_my_music_karaoke_large,
                R.string.my_music_karaoke_no_snaps,
                R.string.my_music_karaoke_no_snaps_hint)
        return EmptyItem(emptyState)
    }

    /**
     * The result always starts with the sort header. Example: three snaps give four rows, the
     * header plus three content rows, while no snaps on the default tab give the header plus the
     * empty item.
     */
    private fun buildItems(mySnaps: List<SnapModel>, selectedTabId: Int): List<MyMusicItem> {
        val items = ArrayList<MyMusicItem>()

        // Add the Sort Header.
        items.add(SortHeaderItem(R.string.my_music_karaoke_title, 8))

        // Add Content
        if (mySnaps.isEmpty()) {
            // Any other tab with no snaps throws here, because only the default tab has an empty
            // state.
            when (selectedTabId) {
                KaraokeFragment.defaultTabId -> items.add(createEmptyItem())
                else -> throw IllegalArgumentException("No empty state for the selected tab")
            }
        }
        else {
            mySnaps.forEach { items.add(KaraokeContentItem(it)) }
        }
        return items;
    }

    override fun onDetach() {
    }

    override fun onRecycle() {
        /* Common Teardown */
        tabSelectSubscription.unsubscribe()
        // The tab and click subscriptions may still be the empty placeholders, whose unsubscribe
        // does nothing.
        tabsSubscription.unsubscribe()
        clickSubscription.unsubscribe()

        /* Do My Music Teardown */
        observeMySnapsUseCase.unsubscribe()
    }

    /**
     * Row holders come from MyMusicAdapter; this adds a hook so tab bar holders report their
     * selections back to this view model.
     */
    inner class KaraokeViewModelAdapter : MyMusicAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
           return createBindingViewHolder(parent, viewType) as RecyclerView.ViewHolder
        }

        override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<MyMusicItem, ItemViewModel<MyMusicItem>, *> {
            val holder = super.createBindingViewHolder(parent, viewType)
            if (viewType == MyMusicAdapter.ItemType.KARAOKE_TABS.ordinal) {
                // Only the newest tab bar holder is listened to, because the earlier subscription
                // is dropped before the new one replaces it.
                tabsSubscription.unsubscribe()
                tabsSubscription = (holder as KaraokeTabsViewHolder).tabSelectionChanges
                        .subscribe { setSelectedTabId(it) }
            }
            return holder
        }
    }
}
