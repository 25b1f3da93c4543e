/*
 * Drives the karaoke tab bar: selectedFlag holds the chosen tab id for data binding, and each
 * change to it is republished as an Rx event through selectedTabChanges. The property callback is
 * attached in onBind and removed in onRecycle. bind copies the item's selected tab and subscribes
 * to the item's stream to update badgeCount.
 */
package com.dorrazo.dorrazo.mymusic.karaoke

import android.databinding.Observable
import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import rx.Subscription
import rx.subscriptions.Subscriptions
import rx.subjects.PublishSubject

class KaraokeTabsViewModel : ItemViewModel<MyMusicItem>() {

    val badgeMax = ObservableField("100")
    val badgeText = ObservableField("0")
    val badgeCount = ObservableField("0")

    val selectedFlag = ObservableInt()
    private val selectedTabChangedSubject = PublishSubject.create<Int>()

    private val tabChangeCallback: TabChangeCallback = TabChangeCallback()
    private var tabSubscription: Subscription = Subscriptions.empty()

    val selectedTabChanges: rx.Observable<Int>
        get() = selectedTabChangedSubject.asObservable()

    override fun onBind() {
        super.onBind()
        selectedFlag.addOnPropertyChangedCallback(tabChangeCallback)
    }

    override fun bind(item: MyMusicItem, position: Int) {
        if (item is KaraokeTabsItem) {
            selectedFlag.set(item.selectedTabId)
            // Drops the subscription from a previous item, so a recycled holder never updates the
            // badge from two streams.
            tabSubscription.unsubscribe()
            // An item without a selection stream leaves the badge count as it is.
            tabSubscription = item.tabSelectionChanges?.subscribe {
                badgeCount.set(String.format("%d", it))
            } ?: Subscriptions.empty()
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        selectedFlag.removeOnPropertyChangedCallback(tabChangeCallback)
        tabSubscription.unsubscribe()
    }

    private inner class TabChangeCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Emits the new tab id, not the property id, so subscribers get the tab that was
            // chosen.
            selectedTabChangedSubject.onNext(selectedFlag.get())
        }
    }
}
