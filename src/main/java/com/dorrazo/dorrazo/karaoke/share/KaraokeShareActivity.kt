/*
 * Hosts the karaoke share screen and hands all of its behaviour to a ShareItem view model. The
 * track title and id arrive as intent extras under the companion keys. The activity forwards
 * lifecycle, back-press and activity-result events to the model, which closes the screen when the
 * share flow returns.
 */
package com.dorrazo.dorrazo.karaoke.share

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.databinding.ShareScreenBinding

class KaraokeShareActivity : BaseActivity() {

    override fun createRouter(): BaseRouter = DorrazoApp.appComponent.router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DorrazoApp.appComponent.inject(this)
        val binding = DataBindingUtil.setContentView<ShareScreenBinding>(this, R.layout.activity_karaoke_share_screen)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // These extras are expected under the keys that createArguments writes.
        val title = intent.getStringExtra(KaraokeShareActivity.titleKey)
        val trackId = intent.getStringExtra(KaraokeShareActivity.idKey)
        // The model is created only after injection and after the binding exists, since onBind
        // below starts its subscriptions.
        viewModel = ShareItem(this, title, trackId)
        binding.share = viewModel
        binding.share.onBind()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is passed on. ShareItem closes the screen when that code matches
        // the one its share intent was started with.
        viewModel.handleResult(requestCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribes the model's use cases so that no callback fires after destruction.
        viewModel.onRecycle()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The model's close handler runs after the default back handling and also calls finish and
        // navigates back through the router.
        viewModel.onCloseClick(null)
    }

    companion object {
        private val titleExtraKey = "TRACK_TITLE_EXTRA"
        val titleKey: String get() = titleExtraKey
        private val idExtraKey = "TRACK_ID_EXTRA"
        val idKey: String get() = idExtraKey

        /**
         * Builds the extras bundle that onCreate reads back through titleKey and idKey.
         */
        fun createArguments(trackTitle: String, trackId: String) = Bundle().apply {
            putString(titleKey, trackTitle)
            putString(idKey, trackId)
        }
    }

    /**
     * Assigned in onCreate; any of the overrides that run before that would throw.
     */
    private lateinit var viewModel: ShareItem
}
