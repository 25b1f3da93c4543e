/*
 * Loads the artist's About content by id and passes its modules to the inherited adapter.
 */
package com.dorrazo.dorrazo.leafscreens.artist

import android.content.Context
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel
import com.brirario.domain.interactor.GetLeafScreenAbout
import com.brirario.domain.model.ArtistLeafScreenModel
import rx.observers.Subscribers
import javax.inject.Inject

class ArtistAboutPresenter(context: Context, private val artistId: String) : BaseRecyclerViewModel(context) {

    @set:Inject
    lateinit var getAboutUseCase: GetLeafScreenAbout

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun loadData() {
        // The modules of each emitted leaf screen go to the adapter.
        getAboutUseCase.execute(artistId, Subscribers.create<ArtistLeafScreenModel> { leafScreen ->
            adapter.setModules(leafScreen.modules)
        })
    }

    override fun refreshData() {
        // Refreshing only cancels the running load; nothing here starts a new one.
        getAboutUseCase.unsubscribe()
    }
}
