/*
 * A BaseMessageDialog whose message is the share-processing wait string.
 */
package com.dorrazo.dorrazo.base.ui

import com.dorrazo.dhiraagu.R

class ShareWaitFragment: BaseMessageDialog() {
    override fun getMessage(): String = getString(R.string.dialog_share_wait_processing)
}
