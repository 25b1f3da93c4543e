/*
 * Hosts two view pagers that stay on the same position: the content pager, whose adapter comes
 * from HistoryPagerController, and the header pager. A tab selection, whether it comes from a
 * click or from a tab link, moves the header pager and reports the tab to TabBarEventsObserver and
 * the event tracker. Both subscriptions live from onStart to onStop, and every position uses
 * HistoryNavAdapter's constants.
 */
package com.dorrazo.dorrazo.historynav

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.databinding.FragmentTabsBinding
import com.dorrazo.dorrazo.discover.HeaderDiscoveryFragment
import com.dorrazo.dorrazo.mymusic.MyMusicFragment
import com.dorrazo.dorrazo.player.PlayerSheetHelper
import com.dorrazo.dorrazo.search.SearchFragment
import com.brirario.domain.core.EventTracker
import com.brirario.domain.interactor.ScrollPositionPublisher
import com.brirario.domain.interactor.TabBarEventsObserver
import javax.inject.Inject
import rx.Subscription
import rx.subscriptions.Subscriptions

/**
 * The main screen's tab host: the collapsing header over the Discover, Browse and My Music tabs.
 * Tab clicks go to the TabBarEventsObserver, tab links from the MediaLibrary router select a tab,
 * and the tabs' scrolling expands or collapses the header.
 */
class DiscoverScreenFragment : Fragment() {

    @Inject
    lateinit var scrollPublisher: ScrollPositionPublisher

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var mediaLibrary: MediaLibrary

    @Inject
    lateinit var playerSheetHelper: PlayerSheetHelper

    @Inject
    lateinit var tabSwitcher: TabBarEventsObserver

    private lateinit var binding: FragmentTabsBinding
    /**
     * Both start empty so onStop can always unsubscribe; each onStart replaces them with live
     * subscriptions.
     */
    private var navigationSubscription: Subscription = Subscriptions.empty()
    private var scrollSubscription: Subscription = Subscriptions.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens in onCreate so the fields are set before onStart subscribes through
        // them.
        DorrazoApp.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTabsBinding.inflate(inflater)
        // The fragment is attached while its view is created, which the !! on context relies on.
        val pagerController = HistoryPagerController(context!!, childFragmentManager)
        binding.setViewModel(pagerController)
        binding.viewPager.adapter = pagerController.getAdapter()
        // This creates the tabs from the content adapter's pages, so it must come before the icon
        // loop; getTabAt returns null for a position without a tab, and ?. then skips it.
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.headerViewPager.adapter = HeaderAdapter()
        // The tab icons are image views, so the theme's TabIcons can swap them for day and night.
        val icons = intArrayOf(R.drawable.ic_discovery_selector, R.drawable.ic_search_selector, R.drawable.ic_library_selector)
        for (position in icons.indices) {
            val icon = ImageView(context)
            icon.setImageResource(icons[position])
            binding.tabs.getTabAt(position)?.customView = icon
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selecting a tab moves the header pager as well and reports the choice.
            override fun onTabSelected(tab: TabLayout.Tab) = selectTab(tab.position)

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // A click on the shown tab is passed on too: its list scrolls back to the top.
            override fun onTabReselected(tab: TabLayout.Tab) = selectTab(tab.position)
        })
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Router tab events are only handled between onStart and onStop.
        navigationSubscription = mediaLibrary.observeNavigation().subscribe { navigation ->
            handleNavigation(navigation)
        }
        // Scrolling a list up (a positive value) shows the header again, scrolling down hides it.
        scrollSubscription = scrollPublisher.observeScroll()
                .filter { it != 0 }
                .map { it > 0 }
                .distinctUntilChanged()
                .subscribe { binding.appBarLayout.setExpanded(it) }
    }

    override fun onStop() {
        super.onStop()
        navigationSubscription.unsubscribe()
        scrollSubscription.unsubscribe()
    }

    /**
     * Any navigation that is not a tab returns early and keeps its isHandled value. For a tab,
     * setting the content pager's page also selects the matching tab through setupWithViewPager,
     * so onTabSelected runs selectTab and the event is reported the same way as a click.
     */
    private fun handleNavigation(navigation: BaseRouter.Navigation) {
        val position = when (navigation) {
            is MediaLibrary.DiscoverTab -> HistoryNavAdapter.discoverTab
            is MediaLibrary.BrowseTab -> HistoryNavAdapter.browseTab
            is MediaLibrary.MyMusicTab -> HistoryNavAdapter.myMusicTab
            else -> return
        }
        binding.viewPager.currentItem = position
        navigation.isHandled = true
    }

    /**
     * Positions other than Discover and Browse count as My Music; for example, 2 sets the header
     * to its third page, calls selectMyMusic and reports "My Music".
     */
    private fun selectTab(position: Int) {
        binding.headerViewPager.currentItem = position
        when (position) {
            HistoryNavAdapter.discoverTab -> {
                tabSwitcher.selectDiscover()
                eventTracker.reportNavigationEvent("Discover")
            }
            HistoryNavAdapter.browseTab -> {
                tabSwitcher.selectBrowse()
                eventTracker.reportNavigationEvent("Browse")
            }
            else -> {
                tabSwitcher.selectMyMusic()
                eventTracker.reportNavigationEvent("My Music")
            }
        }
    }

    /**
     * The header over each tab, in the tabs' order: Discover's carousel, the search field that opens
     * search, the signed-in user's My Music header. It shows the header of the selected tab.
     */
    private inner class HeaderAdapter : FragmentPagerAdapter(childFragmentManager) {

        /**
         * The else branch serves position 2, as in HistoryNavAdapter, so both pagers show matching
         * pages.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            HistoryNavAdapter.discoverTab -> HeaderDiscoveryFragment()
            HistoryNavAdapter.browseTab -> SearchFragment()
            else -> MyMusicFragment()
        }

        /**
         * This must equal the content pager's page count, or some tab would have no header page.
         */
        override fun getCount(): Int = 3
    }
}
