/*
 * Backs one artist row for the data-binding layout: it fills observable fields from an ArtistModel
 * and tracks whether the artist is followed. The follow state comes from the IsTrackSaved use
 * case, and both bindModel and onSubscribe start that observation, while onUnsubscribe cancels it
 * and the follow action. The init block must run injection before any method touches the lateinit
 * use cases or router.
 */
package com.dorrazo.dorrazo.artist.single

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
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.IsTrackSaved
import com.brirario.domain.interactor.RealmTransactionInteractor
import com.brirario.domain.model.ArtistModel
import javax.inject.Inject

class SingleArtistViewModel(private val context: Context) : ModuleItemBinder<ArtistModel>() {

    val name = ObservableField<String>()
    val imageUrl = ObservableField<String>()
    val followers = ObservableField<String>()
    val following = ObservableBoolean()

    @Inject lateinit var followArtistUseCase: RealmTransactionInteractor
    @Inject lateinit var observeMyArtistUseCase: IsTrackSaved
    @Inject lateinit var router: Navigator

    private var color: Int = Color.BLACK


    init {
        // Fills the three @Inject lateinit fields; reading any of them before this would throw
        // UninitializedPropertyAccessException.
        DorrazoApp.appComponent.inject(this)
    }

    override fun bindModel(data: ArtistModel) {
        // The inherited color2 value is kept in color and pushed into the inherited visibility
        // field.
        color = color2
        visibility.set(color)

        name.set(data.name)
        imageUrl.set(data.imageUrl)

        followers.set(context.getString(R.string.artist_collection_item_followers, data.followers))
        observeFollowState(data)
    }

    private fun observeFollowState(artist: ArtistModel?) {
        // A null artist starts no observation, so following keeps its last value.
        if (artist != null) {
            observeMyArtistUseCase.execute(artist, object : ErrorLoggingSubscriber<Boolean>() {
                override fun onNext(value: Boolean) {
                    following.set(value)
                }
            })
        }
    }

    fun onFollowClick(view: View) {
        // Requires a bound model; with none, the !! throws NullPointerException.
        followArtistUseCase.execute(model!!)
    }

    fun onRouterClick(view: View) {
        // The cast throws ClassCastException unless the context is a FragmentActivity.
        router.openArtistLeafScreen(context as FragmentActivity, model)
    }

    override fun onUnsubscribe() {
        super.onUnsubscribe()
        observeMyArtistUseCase.unsubscribe()
        followArtistUseCase.unsubscribe()
    }

    override fun onSubscribe() {
        super.onSubscribe()
        // Restarts the follow-state observation for the current model after it was cancelled in
        // onUnsubscribe.
        observeFollowState(model)
    }


}
