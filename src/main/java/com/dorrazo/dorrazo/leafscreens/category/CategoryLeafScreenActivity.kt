/*
 * Hosts the category screen. It reads a category id and type from the launch extras, builds a
 * CategoryLeafViewModel for the id, binds it to the layout, and shows its adapter in a vertical
 * list with dividers and a slide-in animation. The view model follows the activity's lifecycle:
 * onBind at creation, onAttach and onDetach on resume and pause, and onRecycle on destroy. As the
 * app bar collapses, the header image fades in step with the scroll offset. The cached scroll
 * range behind that fade is cleared whenever the view model's header size changes, so it is read
 * again from the bar. The mini player and banner hooks from the base activity delegate to
 * MiniPlayerLayouts, passing the player view and the module list.
 */
package com.dorrazo.dorrazo.leafscreens.category

import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.ViewIds
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BasePlayerActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.base.SlideItemAnimator
import com.dorrazo.dorrazo.databinding.ActivityCategoryLeafScreenBinding
import com.dorrazo.dorrazo.player.MiniPlayerLayouts
import com.dorrazo.dorrazo.utils.AppLinks
import com.brirario.data.util.EMPTY

/**
 * Displays category screen
 */
class CategoryLeafScreenActivity : BasePlayerActivity(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Incapsulates logic for building arguments for activity
     */
    companion object {
        /**
         * Both keys come from AppLinks.Scheme, so buildArguments and onCreate must use this same
         * pair for the values to round-trip.
         */
        private var ID_EXTRA = AppLinks.Scheme.categoryIdKey()
        private var categoryTypeExtraKey = AppLinks.Scheme.categoryTypeKey()

        /**
         * Stores id and type under the keys onCreate reads back; a key missing when read falls
         * back to EMPTY there.
         */
        fun buildArguments(id: String, type: String): Bundle {
            val arguments = Bundle()
            arguments.putString(ID_EXTRA, id)
            arguments.putString(categoryTypeExtraKey, type)
            return arguments
        }
    }

    private lateinit var viewModel: CategoryLeafViewModel

    /**
     * Cached total scroll range of the app bar; 0 means it is not measured yet, and
     * onOffsetChanged then reloads it from the bar.
     */
    private var scrollRange = 0
    private lateinit var headerContent: View

    /**
     * Kept in a field so the very instance registered in onCreate can be removed in onDestroy.
     */
    private val scrollRangeResetCallback = ScrollRangeResetCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        DorrazoApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityCategoryLeafScreenBinding>(
                this,
                R.layout.activity_category_leaf_screen
        )
        val context = this
        // The intent must carry an extras bundle, such as one from buildArguments; a missing id
        // inside it becomes EMPTY rather than null.
        viewModel = CategoryLeafViewModel(
                context,
                intent.extras.getString(ID_EXTRA, EMPTY)
        )
        binding.setViewModel(viewModel)

        val recyclerLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.modulesRecyclerView.apply {
            layoutManager = recyclerLayoutManager
            adapter = viewModel.adapter
            addItemDecoration(
                    DividerItemDecoration(
                            context,
                            recyclerLayoutManager.orientation
                    ).also {
                        it.setDrawable(ContextCompat.getDrawable(this@CategoryLeafScreenActivity, R.drawable.divider)!!)
                    })
            itemAnimator = SlideItemAnimator(context)
            itemAnimator!!.addDuration = resources.getInteger(R.integer.module_slide_in_animation_duration).toLong()

        }
        // Called only after the adapter is attached to the list, so modules the view model sets
        // have a list to appear in.
        viewModel.onBind()
        setSupportActionBar(binding.toolbar)
        // The title is blanked and the home button is enabled without the up indicator.
        supportActionBar?.run {
            title = EMPTY
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
        }
        // The header image is the view whose alpha onOffsetChanged lowers as the bar collapses.
        headerContent = binding.headerImage
        binding.appBar.addOnOffsetChangedListener(this)

        val categoryType = intent.extras.getString(categoryTypeExtraKey, EMPTY)
        // Only the exact strings Mood, Activity and Genre are matched. Any other value, including
        // EMPTY for a missing extra, uses the genre background.
        val backgroundImageResource = when (categoryType) {
            "Mood" -> R.drawable.category_leaf_header_bg_mood
            "Activity" -> R.drawable.category_leaf_header_bg_activity
            "Genre" -> R.drawable.category_leaf_header_bg_genre
            else -> R.drawable.category_leaf_header_bg_genre
        }

        binding.categoryHeaderBg.setImageResource(backgroundImageResource)
        // The view model shrinks headerSize for categories without radio, which changes the bar's
        // collapse distance. The callback then zeroes scrollRange so the next offset event
        // measures it again.
        viewModel.headerSize.addOnPropertyChangedCallback(scrollRangeResetCallback)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onAttach()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onDetach()
    }

    /**
     * Releases the view model's subscriptions and detaches both listeners registered in onCreate.
     * The app bar is found by ViewIds.bar_layout because no binding is kept after onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.onRecycle()
        viewModel.headerSize.removeOnPropertyChangedCallback(scrollRangeResetCallback)
        findViewById<AppBarLayout>(ViewIds.bar_layout).removeOnOffsetChangedListener(this)
    }

    override fun createRouter(): BaseRouter {
        return DorrazoApp.appComponent.router
    }

    override fun setOnlineState(fromPlaylist: Boolean) {
        MiniPlayerLayouts.showMiniPlayer(
                this,
                findViewById(ViewIds.player),
                findViewById(ViewIds.modules_recycler_view),
                fromPlaylist
        )
    }

    override fun hideMiniPlayer() {
        MiniPlayerLayouts.hideMiniPlayer(
                this,
                findViewById(ViewIds.player),
                findViewById(ViewIds.modules_recycler_view)
        )
    }

    override fun showNoConnectionBanner() {
        MiniPlayerLayouts.showMiniPlayer(
                this,
                findViewById(ViewIds.player),
                findViewById(ViewIds.modules_recycler_view)
        )
    }

    override fun hideNoConnectionBanner() {
        MiniPlayerLayouts.hideMiniPlayer(
                this,
                findViewById(ViewIds.player),
                findViewById(ViewIds.modules_recycler_view)
        )
    }

    /**
     * The offline notification is attached to the container view.
     */
    override fun showKaraokeNotification() {
        MiniPlayerLayouts.showOfflineNotification(
                findViewById(ViewIds.container)
        )
    }

    /*
    Logic for fading out content as app bar collapses
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset runs from 0 when expanded to minus totalScrollRange when fully collapsed,
        // so alpha moves from 1 to 0. For example, a range of 300 and an offset of -150 give a
        // percentage of 0.5 and an alpha of 0.5.
        appBarLayout?.let {
            if (scrollRange == 0) {
                scrollRange = it.totalScrollRange
            }
            val percentage = Math.abs(verticalOffset).toFloat() / scrollRange
            headerContent.alpha = 1 - percentage
        }
    }

    /**
     * Fires on any change of the view model's headerSize and only resets the cached range.
     */
    private inner class ScrollRangeResetCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            scrollRange = 0
        }
    }
}
