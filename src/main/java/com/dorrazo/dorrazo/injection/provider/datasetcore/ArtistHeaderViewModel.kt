/*
 * Drives an artist header row through data binding. bindModel copies the artist's fields into
 * observable fields the layout reads and starts watching whether the artist is followed, so the
 * followed flag updates on its own. onBind restarts that watch for the current model, and
 * onRecycle stops both interactors. Clicks either run the follow interactor with the bound model
 * or open the artist screen, which needs the context to be a FragmentActivity.
 */
package com.dorrazo.dorrazo.injection.provider.datasetcore

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.Color
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.interactor.IsTrackSaved
import com.brirario.domain.interactor.RealmTransactionInteractor
import com.brirario.domain.model.ArtistModel
import rx.observers.Subscribers
import javax.inject.Inject

class ArtistHeaderViewModel(private val context: Context) : ModuleItemBinder<ArtistModel>() {

    init {
        // Injection runs in init, before any method can touch the lateinit router or interactors.
        DorrazoApp.appComponent.inject(this)
    }

    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val followersText = ObservableField<String>()
    private var textColor: Int = Color.BLACK

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var followArtistUseCase: RealmTransactionInteractor

    @Inject
    lateinit var observeArtistFollowedUseCase: IsTrackSaved

    val followed: ObservableBoolean = ObservableBoolean(false)

    override fun onBind() {
        model?.let { observeFollowed(it) }
    }

    override fun bindModel(data: ArtistModel) {
        textColor = this.color2
        colorHolder.set(textColor)

        title.set(data.imageUrl)
        subtitle.set(data.name)
        followersText.set(context.getString(R.string.artist_collection_item_followers, data.followers))
        observeFollowed(data)
    }

    override fun onRecycle() {
        super.onRecycle()
        observeArtistFollowedUseCase.unsubscribe()
        followArtistUseCase.unsubscribe()
    }

    fun onFollowClick(view: View) {
        followArtistUseCase.execute(model!!)
    }

    fun onRouterClick(view: View) {
        router.openArtistLeafScreen(context as FragmentActivity, model)
    }

    private fun observeFollowed(model: ArtistModel) {
        // Ending the earlier subscription first keeps only one live, so a recycled row cannot
        // receive followed results for the artist it showed before.
        observeArtistFollowedUseCase.unsubscribe()
        // The empty error handler swallows failures, leaving followed at its last value.
        observeArtistFollowedUseCase.execute(model, Subscribers.create({ followed.set(it) }, { }))
    }

}
