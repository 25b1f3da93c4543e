/*
 * Binds an artist into a header row's observable fields, including a pluralised karaoke song
 * count, and keeps the followed flag in step with a subscription to the saved-state interactor.
 * bindModel resets followed to false before subscribing, onBind subscribes again for the current
 * model, and onRecycle cancels only the observation. A follow click does nothing when no model is
 * bound. The router click casts the context to FragmentActivity.
 */
package com.dorrazo.dorrazo.injection.provider.datasetextra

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

class ArtistSingleHeaderViewModel(private val context: Context) : ModuleItemBinder<ArtistModel>() {

    init {
        // Injection runs in init, so the lateinit interactors and router are set before bind or
        // click handlers use them.
        DorrazoApp.appComponent.inject(this)
    }

    @Inject lateinit var router: Navigator

    val title = ObservableField<String>()

    val subtitle = ObservableField<String>()

    val karaokeText = ObservableField<String>()

    private val followersText = ObservableField<String>()

    val followed: ObservableBoolean = ObservableBoolean()

    private var textColor: Int = Color.BLACK

    @Inject
    lateinit var followArtistCase: RealmTransactionInteractor

    @Inject
    lateinit var observeArtistFollowCase: IsTrackSaved

    override fun onBind() {
        super.onBind()
        model?.let {
            observeFollowed(it)
        }
    }

    override fun bindModel(data: ArtistModel) {
        textColor = this.color2
        colorHolder.set(textColor)

        title.set(data.imageUrl)

        subtitle.set(data.name)

        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so karaokeCount 1 picks the singular form and shows 1.
        karaokeText.set(context.resources.getQuantityString(R.plurals.artist_karaoke_songs_count, data.karaokeCount, data.karaokeCount))

        followersText.set(context.getString(R.string.artist_collection_item_followers, data.followers))

        // Clearing followed first stops a recycled row from showing the previous artist's state
        // until the new result arrives.
        followed.set(false)

        observeFollowed(data)
    }

    override fun onRecycle() {
        super.onRecycle()
        observeArtistFollowCase.unsubscribe()
    }

    fun onFollowClick(view: View) {
        model?.let {
            followArtistCase.execute(it)
        }
    }

    fun onRouterClick(view: View) {
        router.openArtistLeafScreen(context as FragmentActivity, model)
    }

    private fun observeFollowed(model: ArtistModel) {
        // Only one observation is live at a time; the earlier one is cancelled before the new one
        // starts.
        observeArtistFollowCase.unsubscribe()

        // Failures go to ErrorLoggingSubscriber's own handling; followed changes only when onNext
        // delivers a value.
        observeArtistFollowCase.execute(model, object : ErrorLoggingSubscriber<Boolean>() {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                followed.set(t)
            }
        })
    }
}
