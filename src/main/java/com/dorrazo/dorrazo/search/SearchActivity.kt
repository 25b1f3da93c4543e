/*
 * Hosts the search screen: onCreate binds a SearchPresenter to the layout and wires the suggestion
 * list, the scrolling background and the results fragment, then sends keyboard search actions into
 * performSearch. SearchQuery events from the router reach performSearch too, and the presenter's
 * query stream, exposed through clearPlayerFragments, is what SearchResultsPresenter listens to
 * for loading results. Mini player visibility is driven three ways: setOnlineState and
 * hideMiniPlayer, a layout listener that reacts to the keyboard, and searchFocusSubject once
 * subscribePlayerState runs. Subscriptions follow the lifecycle: navigation from onStart to
 * onStop, presenter attach from onResume to onPause, and the rest released in onDestroy.
 */
package com.dorrazo.dorrazo.search

import android.animation.LayoutTransition
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.transition.Transition
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.ViewIds
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BasePlayerActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.base.SlideItemAnimator2
import com.dorrazo.dorrazo.databinding.SearchBinding
import com.dorrazo.dorrazo.player.MiniPlayerLayouts
import com.dorrazo.dorrazo.search.item.SearchItems
import com.dorrazo.dorrazo.ui.drawable.StackedImageDrawable
import com.brirario.domain.interactor.ScrollPositionPublisher
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class SearchActivity: BasePlayerActivity() {

    //injectables
    @Inject lateinit var searchRouter: SearchRouter
    @Inject lateinit var scrollUseCase: ScrollPositionPublisher

    private lateinit var scrollSubscription: Subscription
    private lateinit var viewModel: SearchPresenter
    //layout state tracking
    private var transitionDone = false
    /**
     * Set by setOnlineState and cleared by hideMiniPlayer; the layout listener reads it so that
     * the mini player comes back after the keyboard closes only if it was shown before.
     */
    private var playerShown = false
    /**
     * Duration in milliseconds for every change animation of the root layout.
     */
    private val transitionDuration = 200L

    private var searchSubscription : Subscription = Subscriptions.empty() //search navigation events Subscription
    /**
     * Starts with false, and a BehaviorSubject replays its latest value to each new subscriber. A
     * banner event that comes before subscribePlayerState still takes effect when it subscribes,
     * and with no event yet, the first subscription hides the mini player.
     */
    private val searchFocusSubject : BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    /**
     * Starting as an empty subscription lets subscribePlayerState and onDestroy unsubscribe with
     * no null or init checks.
     */
    private var focusSubscription : Subscription = Subscriptions.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so searchRouter is already set should the base
        // class call createRouter while it is being created.
        DorrazoApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SearchBinding>(this, R.layout.activity_search)

        //setup presenter and bind it to layout
        viewModel = SearchPresenter(this, findViewById<EditText>(ViewIds.search_search_field),
                findViewById<View>(ViewIds.search_top_bar_bg))
        binding.setViewModel(viewModel)

        //setup recyclerview
        binding.resultsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Only CLEAR and FORCE_SEARCH rows get extra spacing and a line; see DividerDecoration.
        binding.resultsList.addItemDecoration(DividerDecoration(this))
        // The list shows the presenter's suggestions, not the search results; results live in
        // SearchResultsFragment.
        binding.resultsList.adapter = viewModel.suggestionAdapter
        binding.resultsList.itemAnimator = SlideItemAnimator2(this)

        //animate layout changes of the root layout
        val transition = LayoutTransition()
        transition.setDuration(transitionDuration)
        // Appearing views start animating at once, while the other change types keep the default
        // start delays of LayoutTransition.
        transition.setStartDelay(LayoutTransition.APPEARING, 0)
        binding.rootLayout.layoutTransition = transition

        //add background drawable
        val drawable = StackedImageDrawable(this, listOf(R.drawable.wrapper_ic_bg0,
                R.drawable.wrapper_ic_bg1, R.drawable.wrapper_ic_bg2, R.drawable.wrapper_ic_bg3))
        // 0xFF is full opacity for the stacked background images.
        drawable.setImageAlpha(0xFF)
        binding.modulesContainer.background = drawable
        // Each scroll position published by the use case moves the background layers; released in
        // onDestroy.
        scrollSubscription = scrollUseCase.observeScroll().subscribe { position -> drawable.scrollBy(position) }

        //load the results
        if (savedInstanceState == null) {
            // Only on a fresh start: after recreation the fragment manager restores the results
            // fragment itself, and replacing it again would discard that restored instance.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.search_modules_container, SearchResultsFragment())
                    .commit()
        }

        //search string handling
        binding.searchInput.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val criteria = view.text.toString()
                // A blank query is ignored, yet the search action is still reported as consumed by
                // returning true.
                if (!criteria.isBlank())
                    viewModel.performSearch(criteria)
                true
            } else {
                false // pass on to other listeners.
            }
        }


        //notify presenter view is bound, so typing shows suggestions from the start; the opening
        //transition's end does not come where none runs (a search link, a host without transitions)
        viewModel.onBind()

        // Shared element transitions exist only from Lollipop on; older devices set up the
        // listeners immediately in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val returnTransition = window.sharedElementReturnTransition
            returnTransition?.addListener(object : Transition.TransitionListener {
                // Kept per listener: it tells the first transition event apart from later ones,
                // because the two are handled differently.
                private var firstTransition = true

                override fun onTransitionStart(transition: Transition) {
                    // The first start event is skipped; from the second start on, the keyboard is
                    // hidden and the search field is emptied.
                    if (!firstTransition) {
                        //hide the keyboard and clear the search edittext
                        viewModel.hideKeyboard()
                        findViewById<EditText>(ViewIds.search_search_field).text.clear()
                    }
                }

                override fun onTransitionEnd(transition: Transition) {
                    // The layout listener is set up only once; doing it on every end event would
                    // stack duplicate listeners.
                    if (firstTransition) {
                        //adjust the mini player when keyboard popup shown
                        binding.rootLayout.addOnLayoutChangeListener(LayoutChangeListener())
                    }
                    firstTransition = false
                    // From here on, setOnlineState and hideMiniPlayer pass true to
                    // MiniPlayerLayouts; before Lollipop this never becomes true.
                    // subscribePlayerState runs on every end event, which is fine because it drops
                    // its previous subscription first.
                    transitionDone = true
                    //start following the mini player visibility events
                    subscribePlayerState()
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }
            })
        } else {
            //adjust the mini player when keyboard popup shown
            binding.rootLayout.addOnLayoutChangeListener(LayoutChangeListener())
            //start following the mini player visibility events
            subscribePlayerState()
        }
    }

    override fun onStart() {
        super.onStart()
        // Router navigation is followed only between onStart and onStop; each SearchQuery starts a
        // search and is marked handled.
        searchSubscription = searchRouter.observeNavigation()
                .ofType(SearchRouter.SearchQuery::class.java)
                .subscribe {
                    viewModel.performSearch(it.query)
                    it.isHandled = true
                }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onDetach in onPause, so the presenter is attached only while the screen is
        // resumed.
        viewModel.onAttach()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onDetach()
    }

    override fun onStop() {
        super.onStop()
        searchSubscription.unsubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what onCreate and subscribePlayerState set up; the presenter is recycled here
        // and never re-created for this activity.
        scrollSubscription.unsubscribe()
        viewModel.onRecycle()
        focusSubscription.unsubscribe()
    }

    //catch back press event, so that device does not go back when suggestions are shown
    override fun onBackPressed() {
        // While the player sheet is shown, this method does nothing, so the back press goes no
        // further here.
        if (!playerRouter.isPlayerSheetShown(supportFragmentManager)) {
            // The first back press with suggestions visible only hides them and the keyboard, and
            // a later press goes back as usual.
            if (viewModel.suggestionsVisibility.get() == View.VISIBLE) {
                //hide keyboard and suggestions
                viewModel.hideKeyboard()
                viewModel.suggestionsVisibility.set(View.GONE)
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun setOnlineState(online: Boolean) {
        val playerView = findViewById<FrameLayout>(ViewIds.player)
        val content = findViewById<FrameLayout>(ViewIds.search_modules_container)
        // The online flag is not read; the mini player is shown and the shown state is recorded
        // for the layout listener.
        MiniPlayerLayouts.showMiniPlayer(this, playerView, content, transitionDone)
        playerShown = true
    }

    override fun hideMiniPlayer() {
        val playerView = findViewById<FrameLayout>(ViewIds.player)
        val content = findViewById<FrameLayout>(ViewIds.search_modules_container)
        MiniPlayerLayouts.hideMiniPlayer(this, playerView, content, transitionDone)
        playerShown = false
    }

    override fun showNoConnectionBanner() {
        // True and false go into searchFocusSubject, which shows or hides the mini player once
        // subscribePlayerState has subscribed.
        searchFocusSubject.onNext(true)
    }

    override fun hideNoConnectionBanner() {
        searchFocusSubject.onNext(false)
    }

    override fun showKaraokeNotification() {
        // The notification goes into the coordinator container found by ViewIds.container.
        val container = findViewById<CoordinatorLayout>(ViewIds.container)
        MiniPlayerLayouts.showOfflineNotification(container)
    }

    /**
     * The injected searchRouter acts as the base router, and it is the same router whose
     * navigation events onStart follows.
     */
    override fun createRouter(): BaseRouter = searchRouter

    /**
     * Emits the search queries of the presenter
     */
    fun clearPlayerFragments(): Observable<String> = viewModel.searchQuerySubject

    //show or hide the mini player on every emitted state
    private fun subscribePlayerState() {
        // Dropping the old subscription first keeps a single subscription alive, however often the
        // transition ends.
        focusSubscription.unsubscribe()
        focusSubscription = searchFocusSubject.subscribe {
            val playerView = findViewById<FrameLayout>(ViewIds.player)
            val content = findViewById<FrameLayout>(ViewIds.search_modules_container)
            // These calls use the three-argument overloads, unlike the four-argument ones that
            // pass transitionDone.
            if (it) MiniPlayerLayouts.showMiniPlayer(this, playerView, content)
            else MiniPlayerLayouts.hideMiniPlayer(this, playerView, content)
        }
    }

    //adjust the mini player when keyboard become visible
    private inner class LayoutChangeListener : View.OnLayoutChangeListener {

        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

            val playerView = findViewById<FrameLayout>(ViewIds.player)
            val content = findViewById<FrameLayout>(ViewIds.search_modules_container)
            // A root that gets shorter, for example bottom going from 1800 to 1000 when the
            // keyboard opens, hides the mini player. A root that grows back shows it again only if
            // playerShown is set.
            if (oldBottom > bottom) {
                MiniPlayerLayouts.hideMiniPlayer(this@SearchActivity, playerView, content, false)
            } else
                if (bottom > oldBottom && playerShown) {
                    MiniPlayerLayouts.showMiniPlayer(this@SearchActivity, playerView, content, false)
                }
        }
    }

    //divider decoration for recyclerview
    private inner class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
        /**
         * Paint, height, offset and margin are read once from resources in init and reused on
         * every draw.
         */
        private val dividerPaint = Paint()
        private val dividerHeight: Int
        private val topOffset: Int
        private val sideMargin: Int

        init {
            dividerPaint.color = ContextCompat.getColor(context, R.color.search_item_divider_color)
            dividerPaint.style = Paint.Style.FILL
            dividerHeight = context.resources.getDimensionPixelSize(R.dimen.search_item_divider_height)
            topOffset = context.resources.getDimensionPixelSize(R.dimen.search_item_top_ofsset)
            sideMargin = context.resources.getDimensionPixelSize(R.dimen.search_item_divider_side_margin)
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                // The row type comes from the adapter position of each visible child, compared
                // with SearchItems.ItemType ordinals.
                val type = parent.adapter.getItemViewType(parent.getChildAdapterPosition(child))
                if (type == SearchItems.ItemType.CLEAR.ordinal || type == SearchItems.ItemType.FORCE_SEARCH.ordinal) {
                    // The line sits inside the gap added by getItemOffsets: with topOffset 16 and
                    // child.top 200, it spans from y 184 to 184 plus dividerHeight, inset by
                    // sideMargin on both sides.
                    val top = child.top - topOffset
                    canvas.drawRect(sideMargin.toFloat(), top.toFloat(), (parent.width - sideMargin).toFloat(), (top + dividerHeight).toFloat(), dividerPaint)
                }
            }
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val type = parent.adapter.getItemViewType(parent.getChildAdapterPosition(view))
            if (type == SearchItems.ItemType.CLEAR.ordinal || type == SearchItems.ItemType.FORCE_SEARCH.ordinal) {
                outRect.top = topOffset
                // The same offset goes below the row as above it, so CLEAR and FORCE_SEARCH rows
                // get equal space on both sides.
                outRect.bottom = outRect.top

            }
        }

    }
}
