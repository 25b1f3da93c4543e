/*
 * Base for the view models of paged screens; each subclass supplies its pager's
 * FragmentPagerAdapter.
 */
package com.dorrazo.dorrazo.base

import android.support.v4.app.FragmentPagerAdapter

/**
 * View model of a paged screen: gives the adapter its view pager shows.
 */
abstract class PagerController {

    abstract fun getAdapter(): FragmentPagerAdapter
}
