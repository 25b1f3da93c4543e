/*
 * Fans one visible-item position and one mute flag out to every row. Each view holder created here
 * gets observables backed by two shared subjects, and setVisibleItemPosition and setMuted push new
 * values into all of them at once.
 */
package com.dorrazo.dorrazo.karaoke.feed

import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ItemSnapsFeedBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.SnapModel
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class KaraokeFeedAdapter : BaseAdapter<SnapModel, KaraokeSnapViewModel, ItemSnapsFeedBinding>() {

    /**
     * This is a PublishSubject, so a row that subscribes later misses any positions emitted before
     * it subscribed.
     */
    private val visibleItemPositionSubject = PublishSubject.create<Int>()
    /**
     * This is a BehaviorSubject, so a newly created row gets the latest mute state straight away.
     * Before the first setMuted call there is nothing to replay.
     */
    private val muteStateSubject = BehaviorSubject.create<Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<SnapModel, KaraokeSnapViewModel, *> {
        // distinctUntilChanged applies per subscription, so sending position 3 twice in a row
        // reaches each row only once.
        val visibleItemPositionObservable = visibleItemPositionSubject.asObservable().distinctUntilChanged()
        val mutedObservable = muteStateSubject.asObservable()

        return ItemSnapsFeedViewHolder(parent, visibleItemPositionObservable, mutedObservable)
    }

    fun setVisibleItemPosition(position: Int) {
        visibleItemPositionSubject.onNext(position)
    }

    fun setMuted(muted: Boolean) {
        muteStateSubject.onNext(muted)
    }

}
