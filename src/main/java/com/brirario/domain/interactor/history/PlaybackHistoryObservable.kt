/*
 * Shares one live Realm query, over bookmarks whose track is set and sorted by order descending,
 * among all subscribers of items, and turns its updates into one growing list. The first
 * subscription to items subscribes the query and the accumulating chain in acquire; later ones
 * only raise a counter, and the last unsubscribe tears both down in release. The query emits the
 * full result once, then each change notification emits only the rows in the change set's ranges.
 * resultSubject relays these batches, empty ones are dropped, scan prepends each batch to one
 * shared list, and itemsSubject replays the latest list to new subscribers.
 */
package com.brirario.domain.interactor.history

import com.brirario.data.model.Bookmark
import util.log.AppLogger
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.functions.Func1
import rx.functions.Func2
import rx.subjects.BehaviorSubject
import rx.subscriptions.Subscriptions

class PlaybackHistoryObservable {

    companion object {

        /**
         * Drops empty batches, such as an empty first query result or a change set with no rows,
         * so scan never re-emits an unchanged list.
         */
        object NonEmptyFilter: Func1<List<Bookmark>, Boolean> {
            override fun call(items: List<Bookmark>) = items.isNotEmpty()
        }

        /**
         * Mutates and returns the same list instance, so every emission is that one object; e.g.
         * accumulated [A, B] plus batch [C] becomes [C, A, B].
         */
        object ItemsPrepender: Func2<MutableList<Bookmark>, List<Bookmark>, MutableList<Bookmark>> {
            override fun call(oldList: MutableList<Bookmark>, newItems: List<Bookmark>): MutableList<Bookmark> {
                oldList.addAll(0, newItems)
                return oldList
            }
        }
    }

    /**
     * Number of live subscriptions to items; read and written only inside synchronized(this) in
     * acquire and release.
     */
    private var referenceCount = 0
    /**
     * Subscription to the Realm query while referenceCount is above zero.
     */
    private var historySubscription: Subscription = Subscriptions.empty()
    /**
     * Keeps its last list after release, so a later first subscriber gets that list before the new
     * one.
     */
    private val itemsSubject: BehaviorSubject<List<Bookmark>> = BehaviorSubject.create()

    /**
     * BehaviorSubject, so the first batch, emitted synchronously during observable.subscribe() in
     * acquire, is still replayed to the scan chain that subscribes just after.
     */
    private val resultSubject: BehaviorSubject<List<Bookmark>> = BehaviorSubject.create()
    /**
     * Latest query result, set when the query is subscribed and cleared on the last release.
     */
    private var results: RealmResults<Bookmark>? = null
    private var resultSubscription: Subscription = Subscriptions.empty()

    /**
     * Each read wraps the subject again; every subscribe counts through acquire and every
     * unsubscribe through release.
     */
    val items: Observable<List<Bookmark>>
        get() = itemsSubject
                .doOnSubscribe { acquire() }
                .doOnUnsubscribe { release() }

    private val observable: Observable<List<Bookmark>>

    init {
        AppLogger.d("Observable init")
        // Each subscription opens its own Realm instance on the subscribing thread and keeps it
        // open until unsubscribed.
        observable = Observable.create<List<Bookmark>> { subscriber ->
            AppLogger.d("Starting playback history events observing. Thread: " + Thread.currentThread().name)
            val realm = Realm.getDefaultInstance()
            val listener = HistoryChangeListener(subscriber)
            val realmResults = realm.where(Bookmark::class.java)
                    .isNotNull("track")
                    .findAllSorted("order", Sort.DESCENDING)

            // Registered before the first emission, so changes after the initial snapshot still
            // reach the subscriber.
            realmResults.addChangeListener(listener)
            // Runs on unsubscription: removes the listener first, then closes the Realm this
            // subscription opened.
            subscriber.add(Subscriptions.create {
                realmResults.removeChangeListener(listener)
                realm.close()
            })

            AppLogger.d("First request. Playback history items count: ${realmResults.size}")

            // The whole sorted result goes out as the first batch; later batches carry only
            // changed rows.
            subscriber.onNext(realmResults)
            this.results = realmResults
        }
                .doOnNext { resultSubject.onNext(it) }
    }

    /**
     * Only the call that finds referenceCount at zero builds the pipelines, and the query is
     * subscribed before resultSubject so its first batch is waiting in the subject.
     */
    private fun acquire() {
        synchronized(this) {
            if (referenceCount == 0) {
                historySubscription = observable.subscribe()

                // Accumulates newest items at the front; the initial empty seed of scan is skipped
                resultSubscription = resultSubject
                        .filter(PlaybackHistoryObservable.Companion.NonEmptyFilter)
                        .scan(ArrayList<Bookmark>(), PlaybackHistoryObservable.Companion.ItemsPrepender)
                        .skip(1)
                        .map { it -> it as List<Bookmark> }
                        .subscribe { itemsSubject.onNext(it) }
            }
            referenceCount++
        }
    }

    /**
     * At zero, unsubscribing historySubscription triggers the teardown registered in the query,
     * which detaches the listener and closes the Realm.
     */
    private fun release() {
        synchronized(this) {
            referenceCount--
            AppLogger.d("References count to playback history result: $referenceCount")
            if (referenceCount == 0) {
                historySubscription.unsubscribe()
                resultSubscription.unsubscribe()
                results = null
            }
        }
    }

    private class HistoryChangeListener(private val subscriber: Subscriber<in List<Bookmark>>) : OrderedRealmCollectionChangeListener<RealmResults<Bookmark>> {


        override fun onChange(t: RealmResults<Bookmark>, changeSet: OrderedCollectionChangeSet?) {
            // A null change set emits nothing; the first full list already comes from the create
            // block.
            if (null != changeSet) {
                AppLogger.d("Observing playback history changes in Thread: " + Thread.currentThread().name)
                // No batch is built once the subscriber has gone.
                if (!subscriber.isUnsubscribed) {
                    val items = ArrayList<Bookmark>()

                    // Collects rows range by range with an exclusive end; a range starting at 0
                    // with length 2 adds rows 0 and 1.
                    for (range in changeSet.ranges) {
                        val startIndex = range.startIndex
                        items.addAll(t.subList(startIndex, startIndex + range.length))
                    }
                    AppLogger.d("New playback history items count: " + items.size)
                    subscriber.onNext(items)
                }
            }
        }
    }

}
