/*
 * Hosts a user profile screen. onCreate inflates the data-bound layout and binds the
 * UserProfileLeafScreenViewModel created from the intent's id extra. It wires the model's tab
 * adapter into the view pager and tab strip and sets the toolbar with an up button and no title.
 * The activity listens to the app bar's offset to fade the header content as the bar collapses.
 * The mini-player and connection hooks all pass to MiniPlayerLayouts, placed against the player
 * view and the view pager.
 */
package com.dorrazo.dorrazo.leafscreens.profile

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.databinding.ActivityUserProfileScreenBinding
import com.dorrazo.dorrazo.leafscreens.BaseLeafScreenActivity
import com.dorrazo.dorrazo.player.MiniPlayerLayouts
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.data.util.getEmpty
import kotlinx.android.synthetic.main.activity_user_profile_screen.*

class UserProfileActivity : BaseLeafScreenActivity(), AppBarLayout.OnOffsetChangedListener {

    private var scrollRange: Int = 0

    private lateinit var headerContent: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityUserProfileScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile_screen)
        // requireViewModel returns what createViewModel built, and that is always this type, so
        // the cast holds.
        val viewModel = requireViewModel() as UserProfileLeafScreenViewModel
        binding.setViewModel(viewModel)

        binding.viewPager.adapter = viewModel.tabsAdapter

        binding.tabs.setupWithViewPager(binding.viewPager)

        // headerContent must be set before the offset listener is added below, because
        // onOffsetChanged reads this lateinit field.
        headerContent = binding.mainTabsParallaxContent

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setTitle(getEmpty())
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
        // Registered last, so the first offset callback finds the header view already in place.
        binding.barLayout.addOnOffsetChangedListener(this)
    }

    override fun setOnlineState(isOnline: Boolean) {
        MiniPlayerLayouts.showMiniPlayer(this, this.player, this.view_pager, isOnline)
    }

    override fun hideMiniPlayer() {
        MiniPlayerLayouts.hideMiniPlayer(this, this.player, this.view_pager)
    }

    override fun showNoConnectionBanner() {
        MiniPlayerLayouts.showOfflineIndicator(this, this.player, this.view_pager)
    }

    override fun hideNoConnectionBanner() {
        MiniPlayerLayouts.hideOfflineIndicator(this, this.player, this.view_pager)
    }

    override fun showKaraokeNotification() {
        MiniPlayerLayouts.showOfflineNotification(this.container)
    }

    override fun createRouter(): BaseRouter {
        return DorrazoApp.appComponent.router
    }

    override fun createViewModel(): ViewModelLifecycle {
        // The profile id comes from the launching intent's ID_EXTRA and is passed on to the tabs
        // adapter.
        return UserProfileLeafScreenViewModel(this, this.intent.getStringExtra(BaseLeafScreenActivity.ID_EXTRA))
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.let {
            // The total scroll range is cached on the first callback and is not read again.
            if (scrollRange == 0) {
                scrollRange = it.totalScrollRange
            }
            // With a range of 300 and an offset of -150, coeff is 0.5 and alpha is 0.5; at -300
            // the header is fully hidden with alpha 0.
            val coeff = Math.abs(verticalOffset).toFloat() / scrollRange

            // Fade the header out as the app bar collapses
            headerContent.alpha = 1 - coeff
        }
    }
}
