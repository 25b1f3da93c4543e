/*
 * Supplies pager adapters for history navigation from one context and fragment manager. getAdapter
 * creates a new HistoryNavHolder on every call, while getCachedAdapter always returns the single
 * HistoryNavAdapter made when the controller was constructed.
 */
package com.dorrazo.dorrazo.historynav

import android.content.Context
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.dorrazo.dorrazo.base.PagerController

class HistoryPagerController(private val context: Context,
                             private val fragmentManager: FragmentManager) : PagerController() {

    private val pagerAdapter: FragmentPagerAdapter = HistoryNavAdapter(context, fragmentManager)

    override fun getAdapter(): FragmentPagerAdapter {
        return createHolder()
    }

    fun getCachedAdapter(): FragmentPagerAdapter {
        return pagerAdapter
    }

    fun createHolder(): HistoryNavHolder {
        return HistoryNavHolder(context, fragmentManager)
    }
}
