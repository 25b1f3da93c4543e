/*
 * Turns a list of items into a flat list for an alphabetical index. Items are sorted by a
 * normalised title: lower-cased and passed through removePrefix("the "). Each run of titles that
 * share a first letter gets one letter header in front of it. Titles that don't start with a
 * letter are collected into a '#' section at the end. The lifecycle callbacks are empty, so
 * subclasses only gain the section builder.
 */
package com.dorrazo.dorrazo.mymusic

import com.dorrazo.dorrazo.mymusic.core.HeaderLetterItem
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.data.util.removePrefix
import com.brirario.domain.model.EmptyCheck

abstract class AlphabeticalSectionBase : ViewModelLifecycle {
    override fun onAttach() {
    }

    override fun onDetach() {
    }

    override fun onBind() {
    }

    override fun onRecycle() {
    }

    /**
     * The sort and the header letter use the same normalised title, so headers come out in
     * ascending order, one per letter. Example: "Beatles", "abba", "2Pac" sort as "2pac", "abba",
     * "beatles" and give [A, abba, B, Beatles, #, 2Pac].
     */
    protected fun <T : EmptyCheck> buildAlphabeticalSections(
            data: List<T>,
            getTitle: (T) -> String,
            buildContentItem: (T) -> MyMusicItem
    ): ArrayList<MyMusicItem> {
        val result = ArrayList<MyMusicItem>()
        val specialTitleSection = ArrayList<MyMusicItem>()
        var previousHeaderLetter: Char? = null

        data.sortedWith(TitleComparator(getTitle)).forEach {
            val title = getTitle(it)
            val titleFirstWord = title.toLowerCase().removePrefix("the ")
            // A null or empty normalised title gives no header letter, so that item falls into the
            // '#' section.
            val headerLetter = if (titleFirstWord.isNullOrEmpty()) null else titleFirstWord[0].toUpperCase()

            if (headerLetter != null && headerLetter.isLetter()) {
                // Because the input is already sorted, comparing with the previous letter is
                // enough to add exactly one header per run.
                if (previousHeaderLetter != headerLetter) {
                    previousHeaderLetter = headerLetter
                    result.add(HeaderLetterItem(headerLetter))
                }
                result.add(buildContentItem(it))
            } else specialTitleSection.add(buildContentItem(it))
        }

        // Titles that don't start with a letter go into a trailing '#' section
        if (!specialTitleSection.isEmpty()) {
            result.add(HeaderLetterItem('#'))
            result.addAll(specialTitleSection)
        }

        return result
    }


    /**
     * Uses the same normalised key as the header letter; compareValues orders a null key before
     * any string.
     */
    private class TitleComparator<T>(private val getTitle: (T) -> String) : Comparator<T> {
        override fun compare(first: T, second: T): Int =
                compareValues(getTitle(first).toLowerCase().removePrefix("the "),
                        getTitle(second).toLowerCase().removePrefix("the "))
    }

    companion object
}
