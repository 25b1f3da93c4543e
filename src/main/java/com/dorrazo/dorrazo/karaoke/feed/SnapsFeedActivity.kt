/*
 * Shows a vertical, scrolling feed of snaps that arrive as intent extras, with
 * KaraokeFeedViewModel owning the adapter. onCreate wires up the list, and each scroll event
 * reports the first visible position to the view model. The lifecycle callbacks come in pairs:
 * onStart binds and onStop recycles the feed and each attached row's view model, onResume attaches
 * and subscribes to the offline use case and onPause undoes both. The window is registered with
 * the theme manager from onCreate until onDestroy.
 */
package com.dorrazo.dorrazo.karaoke.feed

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.WindowManager
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager
import com.dorrazo.dorrazo.databinding.SnapsFeedBinding
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeUseCase
import com.dorrazo.dorrazo.player.MiniPlayerLayouts
import com.brirario.domain.model.SnapModel
import kotlinx.android.synthetic.main.activity_snaps_feed.*
import rx.observers.Subscribers
import javax.inject.Inject

class SnapsFeedActivity : BaseActivity() {
    @Inject
    lateinit var dayNightManager: ThemeManager

    @Inject
    lateinit var mainRouter: Navigator

    @Inject
    lateinit var observePressSnapKaraokeOfflineUseCase: PressSnapKaraokeUseCase

    lateinit private var viewModel: KaraokeFeedViewModel

    /**
     * Injection runs during construction, so the injected fields are set before onCreate uses
     * them.
     */
    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        dayNightManager.addWindow(window)

        val binding = DataBindingUtil.setContentView<SnapsFeedBinding>(this, R.layout.activity_snaps_feed)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // These keys are the ones createArgs writes, and either extra is null when the caller left
        // it out.
        var snapId = intent.getStringExtra(ExtrasBuilder.snapIdKey)
        var snaps = intent.getParcelableArrayListExtra<SnapModel>(ExtrasBuilder.snapsKey)

        viewModel = KaraokeFeedViewModel(snapId, snaps, binding.snapsFeedList)

        binding.setFeedViewModel(viewModel)

        binding.snapsFeedList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // setHasFixedSize tells the list that adapter changes never resize the RecyclerView
        // itself.
        binding.snapsFeedList.setHasFixedSize(true)
        binding.snapsFeedList.adapter = viewModel.feedAdapter

        val layoutManager = binding.snapsFeedList.layoutManager as LinearLayoutManager
        binding.snapsFeedList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                // This fires on every scroll delta, so the same position can be reported many
                // times, and it is -1 (NO_POSITION) while the list has no items.
                viewModel.onVisibleItemChanged(layoutManager.findFirstVisibleItemPosition())
            }
        })
    }

    override fun onStart() {
        super.onStart()
        viewModel.onBind()
    }


    override fun onResume() {
        super.onResume()
        viewModel.onAttach()
        // Each emission shows the offline notice, and since the subscription lives from onResume
        // to onPause, the notice appears only while the feed is in the foreground.
        observePressSnapKaraokeOfflineUseCase.execute(Unit, Subscribers.create<Unit> { refreshLayout() })
    }

    override fun onPause() {
        super.onPause()
        viewModel.onDetach()
        observePressSnapKaraokeOfflineUseCase.unsubscribe()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onRecycle()

        // Recycle the view models of all item views currently attached to the list
        (0 until snaps_feed_list.childCount)
                .map { snaps_feed_list.getChildAt(it) }
                .forEach { (snaps_feed_list.getChildViewHolder(it) as ItemSnapsFeedViewHolder).viewModel.onRecycle() }
    }

    override fun createRouter(): BaseRouter = mainRouter as BaseRouter

    override fun onDestroy() {
        super.onDestroy()
        // This matches the addWindow call in onCreate.
        dayNightManager.removeWindow(window)
    }

    private fun refreshLayout() {
        var coordinatorLayout: CoordinatorLayout = this.container
        MiniPlayerLayouts.showOfflineNotification(coordinatorLayout)
    }

    companion object ExtrasBuilder {

        private val snapIdKey = "snapId"
        private val snapsKey = "snaps"

        /**
         * The returned Bundle must end up in the launching intent's extras, because onCreate reads
         * from there.
         */
        fun createArgs(snapId: String, snaps: ArrayList<SnapModel>): Bundle {
            val args = Bundle()
            args.putString(snapIdKey, snapId)
            args.putParcelableArrayList(snapsKey, snaps)
            return args
        }
    }
}
