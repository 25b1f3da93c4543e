/*
 * Loads the discover modules and passes the header track list to the adapter the fragment shows.
 * onBind starts the request, and the subscriber keeps only the header body component. onRecycle
 * cancels the request through the interactor.
 */
package com.dorrazo.dorrazo.discover

import android.support.v4.app.FragmentActivity

import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.data.layout.ComponentType
import com.brirario.domain.interactor.DiscoverModulesInteractor
import com.brirario.domain.model.ItemListModel as ListContentModel
import com.brirario.domain.model.ModuleModel
import com.brirario.domain.model.TrackModel

import rx.observers.Subscribers

import javax.inject.Inject

class HeaderDiscoveryViewModel(private val activity: FragmentActivity) : ViewModelLifecycle {

    @Inject
    lateinit var getDiscoverHeaderUseCase: DiscoverModulesInteractor
    val headerAdapter = DiscoverHeaderAdapter()

    init {
        // Injection runs in the constructor, so getDiscoverHeaderUseCase is set before onBind uses
        // it.
        DorrazoApp.appComponent.inject(this)
    }

    override fun onBind() {
        val subscriber = Subscribers.create<ModuleModel> {
            // Only the first component whose viewType equals the DISCOVER_HEADER_BODY ordinal is
            // used. If no component matches, the adapter keeps its current items.
            it.components.find { it.viewType == ComponentType.DISCOVER_HEADER_BODY.ordinal }?.let {
                // The content is cast without a check to a list of tracks.
                headerAdapter.setItems((it.content as ListContentModel<TrackModel>).items)
            }
        }
        getDiscoverHeaderUseCase.execute(Unit, subscriber)
    }

    override fun onRecycle() {
        getDiscoverHeaderUseCase.unsubscribe()
    }

    override fun onAttach() {

    }

    override fun onDetach() {
    }
}
