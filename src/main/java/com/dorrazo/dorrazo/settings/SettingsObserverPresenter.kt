/*
 * Connects a settings screen lifecycle to its list adapter. The adapter is created once; on bind,
 * and on every state emission while attached, a fresh presenter rebuilds the rows. Detach stops
 * the state subscription.
 */
package com.dorrazo.dorrazo.settings

import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.settings.items.SettingsAdapter
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.domain.auth.AuthState2 as AuthState
import com.brirario.domain.interactor.injected.LicenseOrNaUseCase
import rx.observers.Subscribers
import javax.inject.Inject

class SettingsObserverPresenter(val context: FragmentActivity) : ViewModelLifecycle {

    @Inject lateinit var observerSettingsStateUseCase: LicenseOrNaUseCase

    val settingsItemBuilder: SettingsAdapter

    init {
        DorrazoApp.appComponent.inject(this)
        settingsItemBuilder = SettingsAdapter(context)
    }

    override fun onBind() {
        val baseScreen = SettingsListPresenter(context)
        settingsItemBuilder.setItems(baseScreen.getSettingsItems())
    }

    override fun onAttach() {
        // A new presenter is built for each emission, so getSettingsItems reads the controller's
        // current state. The emitted AuthState itself is ignored.
        observerSettingsStateUseCase.execute(Unit, Subscribers.create<AuthState> { _ ->
            val baseScreen = SettingsListPresenter(context)
            settingsItemBuilder.setItems(baseScreen.getSettingsItems())
        })
    }

    override fun onDetach() {
        observerSettingsStateUseCase.unsubscribe()
    }

    override fun onRecycle() {

    }

    // The names SettingsActivity calls, after its own lifecycle.
    val itemBuilder: SettingsAdapter get() = settingsItemBuilder
    /**
     * The activity callbacks map onto the lifecycle in this order: create binds, resume attaches,
     * pause detaches and destroy recycles.
     */
    fun onCreate() = onBind()
    fun onResume() = onAttach()
    fun onPause() = onDetach()
    fun onDestroy() = onRecycle()
}
