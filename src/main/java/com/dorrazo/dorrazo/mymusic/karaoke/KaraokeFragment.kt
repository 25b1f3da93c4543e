/*
 * Hosts the karaoke grid. It creates a KaraokeViewModel in onCreate, then in onCreateView binds a
 * three-column grid to that view model's adapter. A span lookup makes sort header, tab and empty
 * rows fill a whole line, while each snap takes one cell. Injection happens in onViewCreated, so
 * the router field is set by onStart. In onStart, snap route results reselect the default tab and
 * are marked handled, and onStop unsubscribes.
 */
package com.dorrazo.dorrazo.mymusic.karaoke

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseRouter.Navigation
import com.dorrazo.dorrazo.databinding.MyMusicKaraokeBinding
import com.dorrazo.dorrazo.mymusic.BaseMyMusicFragment
import com.dorrazo.dorrazo.mymusic.MyMusicAdapter
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class KaraokeFragment : BaseMyMusicFragment() {

    @Inject
    lateinit var snapsRouter: SnapsRouter
    private var snapsSubscription: Subscription = Subscriptions.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which casts this field to KaraokeViewModel.
        viewModel = KaraokeViewModel(activity)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MyMusicKaraokeBinding.inflate(inflater, container, false)
        val viewModel = viewModel as KaraokeViewModel

        val lman = GridLayoutManager(activity, columnCount)
        lman.spanSizeLookup = KaraokeSpanSizeLookup()

        binding.myMusicKaraokeKaraokeGrid.layoutManager = lman
        binding.myMusicKaraokeKaraokeGrid.adapter = viewModel.adapter
        bindRecyclerView(binding.myMusicKaraokeKaraokeGrid)

        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills snapsRouter; onStart relies on this having run first, or reading the lateinit
        // field throws.
        DorrazoApp.appComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Only SnapsRouteResult values reach applyResult, and setting isHandled afterwards marks
        // that navigation as consumed.
        snapsSubscription = snapsRouter.observeNavigation()
                .filter { it is SnapsRouter.SnapsRouteResult }
                .subscribe {
                    applyResult(it)
                    it.isHandled = true
                }
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart, so a restarted fragment holds one fresh subscription instead of
        // stacking listeners.
        snapsSubscription.unsubscribe()
    }

    private fun applyResult(result: Navigation) {
        val viewModel = viewModel as KaraokeViewModel
        when (result) {
            is SnapsRouter.SnapsRouteResult -> viewModel.selectTab(defaultTabId)
            else -> viewModel.selectTab(defaultTabId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val spanSize = 1

    private inner class KaraokeSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

        /**
         * Example with columnCount 3: a sort header spans 3 cells, while each snap row spans 1, so
         * three snaps share a line.
         */
        override fun getSpanSize(position: Int): Int {
            val viewModel = viewModel as KaraokeViewModel
            val type = viewModel.adapter.getItemViewType(position)
            return when {
                type == MyMusicAdapter.ItemType.HEADER_SORT.ordinal -> columnCount
                type == MyMusicAdapter.ItemType.KARAOKE_TABS.ordinal -> columnCount
                type == MyMusicAdapter.ItemType.EMPTY_VIEW.ordinal -> columnCount
                else -> spanSize
            }
        }
    }

    companion object {
        val defaultTabId = R.id.my_music_karaoke_tabs_my_snaps_tab
        val columnCount = 3
    }
}
