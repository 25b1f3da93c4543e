/*
 * Turns a stream of typed queries into lists of search suggestions. Queries are debounced and
 * normalised with trimLowercase. Short queries are answered from locally stored view history, and
 * longer ones from the remote auto-suggestion service, with matches found in view history flagged
 * recent. switchMap drops the lookup for a superseded query, and results are delivered on
 * postExecutionScheduler.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.ViewHistory
import com.brirario.data.module.RemoteDataSource
import com.brirario.data.util.trimLowercase
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.SuggestionModel
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import util.log.AppLogger
import io.realm.Sort
import rx.Observable
import rx.Scheduler
import rx.Subscriber
import rx.functions.Func1
import rx.schedulers.Schedulers

class SearchHistoryUseCase(
        scheduler: Scheduler,
        val networkExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val restApiService: RemoteDataSource): UseCase<Observable<String>, List<SuggestionModel>>(scheduler, postExecutionThread) {

    companion object {
        var debounceMillis = 200L
        var minQueryLength = 3
        var maxResults = 7
        /**
         * Splits an itemId into words at runs of non-word characters.
         */
        val wordRegex = Regex("\\W+")
    }

    override fun buildUseCaseObservable(param: Observable<String>) = param
                .debounce(debounceMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
                .observeOn(scheduler)
                .doOnNext{ AppLogger.d("Thread -> ${Thread.currentThread()}")}
                .map(String::trimLowercase)
                .switchMap(Func1<String, Observable<List<SuggestionModel>>> {
                    // For example, with minQueryLength 3, "ab" is answered locally and "abc" goes
                    // to the network. An empty query also stays local and returns the most recent
                    // history unfiltered.
                    if (it.length < minQueryLength) {
                         Observable.just(searchRealm(it))
                    } else {
                        restApiService.getAutoSuggestions(it)
                                .doOnNext { AppLogger.d("Network thread-> ${Thread.currentThread()}") }
                                .subscribeOn(Schedulers.from(networkExecutor))
                                .observeOn(scheduler)
                                .flatMap { Observable.just(it.markStoredResults()) }
                    }
                })
                .observeOn(postExecutionScheduler)
                .unsubscribeOn(scheduler)

    /**
     * Subscribes the caller directly to the built observable and registers the subscription
     * through addSubscription.
     */
    override fun execute(param:  Observable<String>, useCaseSubscriber:  Subscriber<List<SuggestionModel>>) {
        val subscription = buildUseCaseObservable(param).subscribe(useCaseSubscriber)
        addSubscription(subscription)
    }

    private fun List<String>.markStoredResults(): List<SuggestionModel> {
        if (isEmpty()) return emptyList()
        // Keys are the normalised strings so they can match stored itemIds. Duplicates collapse:
        // for ["Rock", "rock "] one entry keyed "rock" remains, keeping the first one's position
        // and holding the last one's text.
        val preparedResult = map { it.trimLowercase() to SuggestionModel(it, false) }
        val result = mutableMapOf<String, SuggestionModel>().also { it.putAll(preparedResult) }
        useRealm({ realm ->
            val storedIds = realm.where(ViewHistory::class.java).`in`("itemId", preparedResult.map { it.first }.toTypedArray()).findAllSorted("viewedAt", Sort.DESCENDING)
            // Replacing under the same key keeps the entry's position in the map, so the server's
            // order survives.
            storedIds.forEach { result[it.itemId]?.run {
                isRecent = true
                result.put(it.itemId, this)
            }
            }
        })
        // Truncation happens after deduplication, so up to maxResults distinct suggestions are
        // returned.
        return result.values.toList().take(maxResults)
    }

    /**
     * Matching is by whole word, ignoring case: the query "rock" matches the itemId "classic-rock"
     * but not "rocket". Each hit becomes a recent suggestion whose text is the itemType, newest
     * first.
     */
    private fun searchRealm(query: String): List<SuggestionModel> = useRealm({
        it.where(ViewHistory::class.java)
                .findAllSorted("viewedAt", Sort.DESCENDING)
                .run {
                    if (query.isNotEmpty()) {
                        asSequence()
                                .filter { viewHistory ->
                                    viewHistory.itemId.split(wordRegex).any { it.equals(query, true) }
                                }
                    }
                    else asSequence()
                }
                .take(maxResults)
                .map { SuggestionModel(it.itemType, true) }
                .toList() })
}
