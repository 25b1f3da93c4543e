/*
 * Swaps the karaoke fragments in R.id.container of the given activity. Only the review goes on the
 * back stack, so navigateBack from the review pops to the recorder, while from the recorder it
 * finishes the activity. All transactions use commitAllowingStateLoss, so they still run after the
 * activity has saved its state.
 */
package com.dorrazo.dorrazo.karaoke

import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentActivity
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.karaoke.share.KaraokeShareActivity
import com.brirario.domain.model.KaraokeRecordModel
import com.brirario.domain.model.TrackModel

/**
 * Moves between the karaoke screens inside KaraokeActivity's container: recording, then review,
 * then the share screen. It resolves no app links.
 */
class KaraokeRouter : BaseRouter() {

    override fun resolve(activity: FragmentActivity, uri: Uri): Navigation = Terminal()

    fun openKaraoke(activity: FragmentActivity, track: TrackModel) {
        // Replaces whatever is in the container and adds no back-stack entry.
        activity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, KaraokeRecordingFragment.newInstance(track))
                .commitAllowingStateLoss()
    }

    /**
     * The review replaces the recorder; back from the review returns to a fresh recorder.
     */
    fun openRecordingReview(activity: FragmentActivity, model: KaraokeRecordModel) {
        activity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, KaraokeReviewFragment.newInstance(model))
                .addToBackStack(null)
                .commitAllowingStateLoss()
    }

    /**
     * Opens the share screen for the snap being composed and closes the karaoke screens.
     */
    fun openShare(activity: FragmentActivity, track: TrackModel) {
        val intent = Intent(activity, KaraokeShareActivity::class.java)
        intent.putExtras(KaraokeShareActivity.createArguments(track.name, track.trackId))
        activity.startActivity(intent)
        // The activity finishes right after starting the share screen, so going back from there
        // does not return to karaoke.
        activity.finish()
    }

    fun navigateBack(activity: FragmentActivity) {
        // popBackStackImmediate returns false when nothing was popped, and only then does the
        // activity close.
        if (!activity.supportFragmentManager.popBackStackImmediate()) {
            activity.finish()
        }
    }
}
