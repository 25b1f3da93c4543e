/*
 * Item view model base adding one bindable visibility int, initially 0.
 */
package com.dorrazo.dorrazo.ui.base

import android.databinding.ObservableInt

abstract class VisibilityViewModel<in Model> : ItemViewModel<Model>() {
  val visibility = ObservableInt()
}
