/*
 * Defines an app-bar behavior whose drag callback refuses every drag.
 */
package com.dorrazo.dorrazo.utils

import android.content.Context
import android.support.design.widget.AppBarLayout
import android.util.AttributeSet

// Keeps the app bar from being dragged directly
class PlayerQueueBehavior(context: Context?, attr:AttributeSet?):AppBarLayout.Behavior(){
    init {
       setDragCallback(object:AppBarLayout.Behavior.DragCallback(){
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
               // Returning false for every call blocks drags on any app bar this behavior is
               // attached to.
               return false
            }
        } )
    }
}
