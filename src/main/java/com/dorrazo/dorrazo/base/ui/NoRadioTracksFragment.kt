/*
 * A BaseMessageDialog whose message is the no-radio-tracks-found string.
 */
package com.dorrazo.dorrazo.base.ui

import com.dorrazo.dhiraagu.R

class NoRadioTracksFragment : BaseMessageDialog() {
    override fun getMessage(): String = getString(R.string.no_track_radio_found)
}
