/*
 * Drives the category screen. It loads a category and its modules through an injected use case,
 * publishes the name, header sizes and radio button state as observable fields for data binding,
 * and hands the modules to the inherited adapter. Once a category arrives, it follows the playback
 * origin so the radio button reads as playing and stays disabled while this category's radio
 * plays. A radio click checks connectivity, runs inside the auth controller, fetches tracks and
 * starts playback, and restores the button on empty results or errors. Events from the logout use
 * case reset the button, and onRecycle unsubscribes the use cases, the playback subscription and
 * the auth controller.
 */
package com.dorrazo.dorrazo.leafscreens.category

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.auth.ReasonErrorDialogFragment
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel
import com.brirario.data.module.NetworkStateObservable
import com.brirario.domain.auth.AuthController
import com.brirario.domain.core.EventTracker
import com.brirario.domain.interactor.GetCategoryScreen
import com.brirario.domain.interactor.GetRadioWithSignInUseCase
import com.brirario.domain.interactor.basic.ErrorRelay
import com.brirario.domain.interactor.injected.AuthStateUseCase
import com.brirario.domain.model.CategoryModel
import com.brirario.domain.player.PlaybackContext
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.player.radio.RadioSignInException
import com.brirario.domain.player.radio.RadioStartException
import javax.inject.Inject
import rx.Subscription
import rx.observers.Subscribers
import rx.subscriptions.Subscriptions
import util.log.AppLogger

class CategoryLeafViewModel(context: Context, private val categoryId: String) : BaseRecyclerViewModel(context) {

    /**
     * Constants
     */
    val invalidId = -1

    /**
     * Public properties
     */
    val headerSize = ObservableInt(context.resources.getDimensionPixelSize(R.dimen.category_leaf_header_size))
    /**
     * headerSize and titleTopMargin start at the with-radio dimensions; loadData switches both to
     * the no-radio values when the category has no radio URL.
     */
    val titleTopMargin = ObservableInt(context.resources.getDimensionPixelSize(R.dimen.category_leaf_screen_title_expanded_top_margin))
    val title = ObservableField<String?>()
    val subtitle = ObservableField<String?>()
    /**
     * Hidden until a loaded category turns out to have a radio URL.
     */
    val radioButtonVisibility = ObservableInt(View.GONE)
    /**
     * radioButtonEnabled and radioLabel change together: enabled with the play label when idle,
     * and disabled with the loading or playing label otherwise.
     */
    val radioButtonEnabled = ObservableBoolean(true)
    val radioLabel = ObservableField<String>(context.getString(R.string.category_play_radio))

    /**
     * Injected Properties
     */
    @Inject
    lateinit var appComponent: Navigator
    @Inject
    lateinit var getCategoryLeafScreenUseCase: GetCategoryScreen
    @Inject
    lateinit var getRadioTracksUseCase: GetRadioWithSignInUseCase
    @Inject
    lateinit var mediaController: RadioPlaybackManager
    @Inject
    lateinit var errorsObservable: ErrorRelay
    @Inject
    lateinit var analyticsReporter : EventTracker
    @Inject
    lateinit var observeLogOutUseCase : AuthStateUseCase
    @Inject
   lateinit var networkStateObservable: NetworkStateObservable
    @Inject
    lateinit var authStateMachineManager : AuthController

    /**
     * Private properties
     */
    private var category: CategoryModel? = null
    /**
     * Starts as an empty subscription so unsubscribe can run safely before any real subscription
     * exists.
     */
    private var radioSubscription: Subscription = Subscriptions.empty()

    init {
        // Injection runs in the constructor, so every injected field is set before onBind or
        // loadData can use it.
        DorrazoApp.appComponent.inject(this)
    }

    override fun onBind() {
        super.onBind()
        adapter.setPlaybackContext(PlaybackContext.NoneContext())
        // Each event this use case emits puts the radio button back to its enabled play state,
        // undoing a loading or playing state.
        observeLogOutUseCase.execute(Unit,Subscribers.create {
            radioLabel.set(context.getString(R.string.category_play_radio))
            radioButtonEnabled.set(true)
        })
    }

    override fun onRecycle() {
        super.onRecycle()
        getRadioTracksUseCase.unsubscribe()
        radioSubscription.unsubscribe()
        authStateMachineManager.unsubscribe()
        observeLogOutUseCase.unsubscribe()
        resetAuth()
    }

    override fun loadData() {
        // Any load still pending is dropped first, so an older response cannot overwrite a newer
        // one.
        getCategoryLeafScreenUseCase.unsubscribe()
        getCategoryLeafScreenUseCase.execute(
                categoryId,
                Subscribers.create { categoryScreen ->
                    category = categoryScreen.category

                    // When category is null, the title, subtitle and radio state stay as they
                    // were, but the modules are still passed to the adapter.
                    categoryScreen.category?.let {
                        subtitle.set(it.name)
                        title.set(it.imageUrl)

                        // A null or empty radioUrl hides the button and switches to the smaller
                        // header; the activity watches headerSize to measure its scroll range
                        // again.
                        if (it.radioUrl.isNullOrEmpty()) {
                            radioButtonVisibility.set(View.GONE)
                            headerSize.set(context.resources.getDimensionPixelSize(R.dimen.category_leaf_header_size_no_radio))
                            titleTopMargin.set(context.resources.getDimensionPixelSize(R.dimen.category_leaf_screen_title_expanded_top_margin_no_radio))
                        } else {
                            radioButtonVisibility.set(View.VISIBLE)
                        }

                        // Each reload replaces the playback-origin subscription instead of adding
                        // another one.
                        radioSubscription.unsubscribe()

                        radioSubscription = mediaController.observePlaybackOrigin().subscribe {
                            // Shows playing only when the origin is a Radio context whose category
                            // equals this one. For example, another category's radio playing gives
                            // the enabled play label.
                            if (it !is PlaybackContext.Radio || category != it.category) {
                                radioLabel.set(context.getString(R.string.category_play_radio))
                                radioButtonEnabled.set(true)
                            } else {
                                radioLabel.set(context.getString(R.string.category_radio_playing))
                                radioButtonEnabled.set(false)
                            }
                        }
                    }


                    adapter.setModules(categoryScreen.modules)
                }
        )
    }

    override fun refreshData() {
        getCategoryLeafScreenUseCase.unsubscribe()
    }

    fun onRadioClick(v: View) {

        // With no connection, the error dialog is shown at once and the auth controller is never
        // entered.
        if(!networkStateObservable.isConnectedNow()) {
            showRadioStartError()
        } else {
            authStateMachineManager.runAuthorizedWithoutReset {
                radioButtonEnabled.set(false)
                radioLabel.set(context.getString(R.string.category_radio_loading))
                // Nothing is fetched until loadData has stored a category.
                category?.let { selectedCategory ->
                    getRadioTracksUseCase.execute(
                            selectedCategory.radioUrl,
                            Subscribers.create({
                                resetAuth()
                                // An empty track list counts as a failure; showRadioStartError
                                // also restores the button.
                                if (it.tracks.isEmpty()) {
                                    showRadioStartError()
                                } else {
                                    radioLabel.set(context.getString(R.string.category_radio_playing))
                                    radioButtonEnabled.set(false)
                                    // After playback starts, the playback-origin subscription from
                                    // loadData also reports this category as playing.
                                    mediaController.playRadio(it.id, selectedCategory, it.tracks)
                                    analyticsReporter.reportCategoryRadio(selectedCategory.name, selectedCategory.id, it.id)
                                }
                            }, {
                                resetAuth()
                                radioLabel.set(context.getString(R.string.category_play_radio))
                                radioButtonEnabled.set(true)
                                AppLogger.e(it, "Can't start radio playback")
                                // Sign-in failures are only logged; any other error is pushed to
                                // the shared relay as a RadioStartException.
                                if (it !is RadioSignInException) {
                                    errorsObservable.pushError(RadioStartException())
                                }
                            })
                    )
                }
            }
        }
    }

    private fun resetAuth() {
        authStateMachineManager.unsubscribe()
    }

    /**
     * Requires context to be a FragmentActivity. The dialog is added with no tag, and the button
     * goes back to its idle state.
     */
    private fun showRadioStartError() {
        (context as FragmentActivity).supportFragmentManager.beginTransaction().apply {
            add(ReasonErrorDialogFragment.newInstance(context.getString(R.string.category_radio_start_error)), null)
            commit()
        }
        radioLabel.set(context.getString(R.string.category_play_radio))
        radioButtonEnabled.set(true)
    }

}
