/*
 * Drives a search bar and its suggestion list. Edits to searchQuery swap the search and clear
 * icons and, while the field has focus, push the text into queryInputSubject. The suggestion use
 * case reads that subject, and each list it returns is turned into rows for the SearchItems
 * adapter. A row click either clears history or runs a search, which emits on searchQuerySubject,
 * saves the query and restarts the suggestion stream. onBind must run before typing has any
 * effect, and onRecycle releases both the use case and the click subscription.
 */
package com.dorrazo.dorrazo.search

import android.content.Context
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.search.item.SearchItems
import com.dorrazo.dorrazo.search.item.SearchItems.ItemType
import com.dorrazo.dorrazo.search.item.SuggestionItemWrapper
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.data.util.EMPTY
import com.brirario.domain.interactor.ClearCache
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.SaveSearchQuery
import com.brirario.domain.interactor.SearchHistoryUseCase
import com.brirario.domain.model.SuggestionModel
import rx.Subscription
import rx.subjects.PublishSubject
import javax.inject.Inject
import rx.subscriptions.Subscriptions

class SearchPresenter(
    private val activity: FragmentActivity,
    val searchField: EditText,
    private val dropFocusView: View
) : ViewModelLifecycle {

    @Inject
    lateinit var suggestionUseCase: SearchHistoryUseCase
    @Inject
    lateinit var clearRecentUseCase: ClearCache
    @Inject
    lateinit var addRecentUseCase: SaveSearchQuery

    val suggestionAdapter = SearchItems()
    val searchIconRes = ObservableInt(R.drawable.ic_app_search)
    val clearVisible = ObservableBoolean(false)
    val searchQuery = ObservableField(EMPTY)
    val suggestionsVisibility = ObservableInt(View.GONE)

    /**
     * Emits each committed query; nothing inside the presenter subscribes to it.
     */
    val searchQuerySubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Typed text that feeds the suggestion use case; a PublishSubject does not replay, so values
     * sent before subscribeSuggestions are lost.
     */
    private val queryInputSubject: PublishSubject<String> = PublishSubject.create()

    private var suggestionSubscription: Subscription = Subscriptions.empty()

    init {
        DorrazoApp.appComponent.inject(this)
        // Swaps the search icon for a clear icon while text is entered and forwards typed queries
        searchQuery.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                val query = searchQuery.get()
                if (query.isEmpty()) {
                    searchIconRes.set(R.drawable.ic_app_search)
                    clearVisible.set(false)
                } else {
                    searchIconRes.set(R.drawable.ic_search_clear)
                    clearVisible.set(true)
                }
                // Text set while the field is unfocused, as in performSearch, updates the icon but
                // asks for no suggestions.
                if (searchField.hasFocus()) {
                    queryInputSubject.onNext(query)
                }
            }
        })
    }

    override fun onBind() {
        subscribeSuggestions()
        suggestionSubscription = suggestionAdapter.itemClicks().subscribe { item ->
            when (item.type) {
                ItemType.CLEAR -> clearRecentHistory()
                // The see-all row searches the live field text, not its own label.
                ItemType.FORCE_SEARCH -> performSearch(searchQuery.get())
                else -> performSearch(item.data.suggestion)
            }
        }

        // Sent after subscribing so that the non-replaying subject reaches the use case; the empty
        // query takes the short-query path.
        queryInputSubject.onNext(EMPTY)
    }

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    override fun onRecycle() {
        // Both must be released, because the use case holds the subscription to queryInputSubject.
        suggestionUseCase.unsubscribe()
        suggestionSubscription.unsubscribe()
    }

    fun onBackClicked(view: View) {
        ActivityCompat.finishAfterTransition(activity)
    }

    fun onClearClicked(view: View) {
        // Focus is taken first so that the empty text passes the hasFocus check and refreshes the
        // suggestions.
        showKeyboard()
        searchQuery.set(EMPTY)
    }

    fun onCloseClicked(view: View) {
        suggestionsVisibility.set(View.GONE)
        hideKeyboard()
    }

    fun performSearch(query: String) {
        // Stops the running suggestion stream; subscribeSuggestions below starts a fresh one on
        // the same subject.
        suggestionUseCase.unsubscribe()

        hideKeyboard()
        searchQuerySubject.onNext(query)
        // This is set after hideKeyboard has moved focus away, so the callback does not feed the
        // chosen query back as typed input.
        searchQuery.set(query)

        addRecentUseCase.execute(query)

        suggestionsVisibility.set(View.GONE)
        subscribeSuggestions()
    }

    private fun clearRecentHistory() {
        clearRecentUseCase.execute(Unit)
        suggestionAdapter.clearItems()
        suggestionsVisibility.set(View.GONE)
    }

    /**
     * Wraps each suggestion as RECENT or REMOTE, then may add one trailing row. If minQueryLength
     * were 3, query "ab" with two recents gives RECENT, RECENT, CLEAR, and "ab" with no
     * suggestions gives an empty list. "abc" always ends with a FORCE_SEARCH row labelled with the
     * see-all text and carrying "abc" as its query.
     */
    private fun buildSuggestionItems(suggestions: List<SuggestionModel>, query: String): List<SuggestionItemWrapper> {
        val suggestionItems = ArrayList<SuggestionItemWrapper>(suggestions.size)
        suggestions.forEach {
            val type = if (it.isRecent) ItemType.RECENT else ItemType.REMOTE
            suggestionItems.add(SuggestionItemWrapper(type, it, query))
        }

        if (query.length < SearchHistoryUseCase.minQueryLength) {
            if (suggestions.isNotEmpty()) {
                val clearRecentText = activity.getString(R.string.search_clear_recent)
                suggestionItems.add(
                    SuggestionItemWrapper(
                        ItemType.CLEAR,
                        SuggestionModel(clearRecentText),
                        clearRecentText
                    )
                )
            }
        } else {
            val seeAllText = activity.getString(R.string.search_see_all_results, query)
            suggestionItems.add(
                SuggestionItemWrapper(
                    ItemType.FORCE_SEARCH,
                    SuggestionModel(seeAllText),
                    query
                )
            )
        }

        return suggestionItems
    }

    private fun subscribeSuggestions() {
        suggestionUseCase.execute(
            queryInputSubject.asObservable(),
            object : ErrorLoggingSubscriber<List<SuggestionModel>>() {
                override fun onNext(t: List<SuggestionModel>) {
                    val query = searchQuery.get()
                    // A long query never hides the list, because buildSuggestionItems always adds
                    // the see-all row for it.
                    val hideSuggestions =
                        t.isEmpty() && query.length < SearchHistoryUseCase.minQueryLength
                    suggestionsVisibility.set(if (hideSuggestions) View.GONE else View.VISIBLE)
                    suggestionAdapter.submitItems(buildSuggestionItems(t, query))
                }
            }
        )
    }

    private fun showKeyboard() {
        searchField.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(searchField, 0)
    }

    fun hideKeyboard() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(searchField.windowToken, 0)
        // Clearing focus and handing it to dropFocusView is what makes later hasFocus checks in
        // the text callback fail.
        searchField.clearFocus()
        dropFocusView.requestFocus()
    }

}
