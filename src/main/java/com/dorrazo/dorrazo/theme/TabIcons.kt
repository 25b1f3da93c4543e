/*
 * Sets the icons of the first three tabs of a TabLayout to day or night selector drawables, fading
 * them when animated. Each tab's custom view must be an ImageView; a missing tab, missing custom
 * view or other view type is skipped.
 */
package com.dorrazo.dorrazo.theme

import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.support.design.widget.TabLayout
import android.view.View
import android.widget.ImageView
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.theme.ThemeApplier

class TabIcons(private val view: View, private val night: Boolean, private val animated: Boolean) : ThemeApplier {
    override fun apply() {
        if(view is TabLayout) {
            // getTabAt returns null for an index past the tab count, so a layout with fewer than
            // three tabs is handled.
            val tab1Icon: View? = view.getTabAt(0)?.customView
            setTabIcon(tab1Icon, R.drawable.ic_discovery_selector, R.drawable.ic_discovery_selector_night)

            val tab2Icon: View? = view.getTabAt(1)?.customView
            setTabIcon(tab2Icon, R.drawable.ic_search_selector, R.drawable.ic_search_selector_night)

            val tab3Icon: View? = view.getTabAt(2)?.customView
            setTabIcon(tab3Icon, R.drawable.ic_library_selector, R.drawable.ic_library_selector_night)
        }
    }

    private fun setTabIcon(tabIcon: View?, @DrawableRes resIdDay: Int, @DrawableRes resIdNight: Int) {
        // A null custom view fails this check too.
        if (tabIcon is ImageView) {
            val imageDrawable = if(night) {
                ContextCompat.getDrawable(view.context, resIdNight)
            } else {
                ContextCompat.getDrawable(view.context, resIdDay)
            }

            setImageWithFade(tabIcon, imageDrawable, animated)
        }
    }
}
