package com.dorrazo.dorrazo.historynav

import android.content.Context
import android.support.v4.app.FragmentManager

/**
 * The tab adapter handed to a view pager; HistoryPagerController builds one per call.
 */
class HistoryNavHolder(context: Context, fragmentManager: FragmentManager) : HistoryNavAdapter(context, fragmentManager)
