/*
 * Contract for a host that can show and hide a progress indicator.
 */
package com.dorrazo.dorrazo.base.ui

interface ProgressListener {
    fun showProgress()
    fun hideProgress()
}
