/*
 * Shows one module's full list on its own screen. The bundle built by createBundle carries the
 * module, the title and an optional collection index. createViewModel turns these into a
 * SeeAllScreenViewModel, and setupList gives that model's layout manager and adapter to the
 * RecyclerView. List scroll deltas go out through ScrollPositionPublisher and come back to shift a
 * stacked background drawable. The mini-player and offline banners are handed to MiniPlayerLayouts
 * along with the list.
 */
package com.dorrazo.dorrazo.seeall

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.SlideItemAnimator2
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager
import com.dorrazo.dorrazo.leafscreens.LeafScreenActivity
import com.dorrazo.dorrazo.player.MiniPlayerLayouts
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.dorrazo.dorrazo.ui.drawable.StackedImageDrawable
import com.brirario.domain.interactor.ScrollPositionPublisher
import com.brirario.domain.model.ModuleComponentModel
import kotlinx.android.synthetic.main.activity_seeall.*
import rx.Subscription
import javax.inject.Inject

open class SeeAllActivity : LeafScreenActivity() {
    @Inject
    lateinit var scrollUseCase: ScrollPositionPublisher
    @Inject
    lateinit var dayNightManager: ThemeManager

    private lateinit var scrollSubscription: Subscription
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because both lateinit fields are read on the following lines
        // and would throw if they were still unset.
        DorrazoApp.appComponent.inject(this)
        // This is paired with removeWindow in onDestroy.
        dayNightManager.addWindow(window)
        // The content must be set before the synthetic toolbar, toolbar_title and list views are
        // used below.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_seeall)
        // This is null when the extra is missing, and the title view is then given null text.
        val title: String? = intent.getStringExtra(titleKey)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar_title.text = title
        setupList()

    }

    private fun setupList() {
        // The cast holds only while createViewModel returns a SeeAllScreenViewModel, so a subclass
        // that overrides it with another type fails here.
        val model = requireViewModel() as SeeAllScreenViewModel
        with(list) {
            layoutManager = model.layoutManager
            adapter = model.adapter

            itemAnimator = SlideItemAnimator2(this@SeeAllActivity)
            itemAnimator.addDuration = resources.getInteger(R.integer.module_slide_in_animation_duration).toLong()
            val backgroundDrawable = StackedImageDrawable(this@SeeAllActivity,
                    listOf(R.drawable.wrapper_ic_bg0,
                            R.drawable.wrapper_ic_bg1,
                            R.drawable.wrapper_ic_bg2,
                            R.drawable.wrapper_ic_bg3))
            // An alpha of 255 means the drawable is fully opaque.
            backgroundDrawable.setImageAlpha(255)
            background = backgroundDrawable

            // The list's vertical scroll is published and moves the background drawable.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The value is negated, so content moving up with a positive dy gives a
                    // negative shift: a 12 px scroll down publishes -12.
                    scrollUseCase.publishScroll(-dy)
                }
            })
            // The subscription is kept so that onDestroy can end it, since it holds the drawable
            // for as long as it is active.
            scrollSubscription = scrollUseCase.observeScroll().subscribe { position ->
                backgroundDrawable.scrollBy(position)
            }
        }
    }

    /**
     * Each banner method passes the player and list views to MiniPlayerLayouts to arrange, while
     * the karaoke notification uses the container instead.
     */
    override fun setOnlineState(keepIndicatorBar: Boolean) {
        MiniPlayerLayouts.showMiniPlayer(
                this,
                player,
                list,
                keepIndicatorBar
        )
    }

    override fun hideMiniPlayer() {
        MiniPlayerLayouts.hideMiniPlayer(this, player, list)
    }

    override fun showNoConnectionBanner() {
        MiniPlayerLayouts.showOfflineIndicator(this, player, list)
    }

    override fun hideNoConnectionBanner() {
        MiniPlayerLayouts.hideOfflineIndicator(this, player, list)
    }

    override fun createRouter() = DorrazoApp.appComponent.router


    override fun showKaraokeNotification() {
        MiniPlayerLayouts.showOfflineNotification(
                container
        )
    }

    override fun createViewModel(): ViewModelLifecycle {
        val component = intent.getParcelableExtra<ModuleComponentModel>(moduleKey)
        // hasExtra tells an absent index apart from a stored one. When the index is absent, the
        // constructor default of -1 applies, so without the extra both branches give -1.
        return if (intent.hasExtra(collectionIndexKey)) {
            SeeAllScreenViewModel(this, component, intent.getIntExtra(collectionIndexKey, -1))
        } else {
            SeeAllScreenViewModel(this, component)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This ends the subscription made in setupList, so the publisher stops driving this
        // screen's drawable.
        scrollSubscription.unsubscribe()
        dayNightManager.removeWindow(window)
    }

    companion object {
        val moduleKey = "EXTRA_MODULE"
        val titleKey = "EXTRA_TITLE"
        val collectionIndexKey = "EXTRA_COLLECTION_INDEX"

        fun createBundle(moduleComponentModel: ModuleComponentModel?, title: String, collectionIndex: Int? = null): Bundle {
            return Bundle(3).apply {
                putParcelable(moduleKey, moduleComponentModel)
                putString(titleKey, title)
                // Only a non-null index is stored, and that is what createViewModel tests with
                // hasExtra: createBundle(m, "Top", 2) holds three entries, and with a null index
                // it holds two.
                collectionIndex?.let { putInt(collectionIndexKey, it) }
            }
        }

        /** The form Navigator calls: the same bundle under the navigator's argument names. */
        fun createArgs(module: ModuleComponentModel?, displayName: String, index: Int? = null): Bundle {
            // The arguments pass through unchanged, so the keys are the same three that
            // createBundle writes.
            return createBundle(module, displayName, index)
        }
    }
}
