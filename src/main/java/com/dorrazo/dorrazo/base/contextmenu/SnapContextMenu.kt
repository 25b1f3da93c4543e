/*
 * Builds the bottom-sheet action list for one queued snap, taken from the QueueItem inside
 * SnapParams. Each entry pairs a title and icon with a lambda that runs only when the user picks
 * it. Navigation goes through Navigator, removal and retry go through SnapUploadManager, and
 * sharing goes through ShareSnapUseCase with an Rx subscriber. The artist and album entries are
 * always added; the karaoke, remove, retry and share entries depend on the snap's track, owner and
 * upload status.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.app.Activity
import android.support.v4.app.FragmentActivity
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.base.contextmenu.item.ContextMenuEntry
import com.dorrazo.dorrazo.base.contextmenu.item.ContextMenuItem
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeObservable
import com.dorrazo.dorrazo.karaoke.share.ShareSnapUseCase
import com.brirario.domain.player.service.SnapUploadManager
import com.brirario.domain.upload.model.QueueItem
import util.log.AppLogger
import rx.observers.Subscribers
import javax.inject.Inject

class SnapContextMenu @Inject constructor(
        private val router: Navigator,
        private val snapsQueue: SnapUploadManager,
        private val shareSnapUseCase: ShareSnapUseCase,
        private val pressSnapKaraokeObservable: PressSnapKaraokeObservable) : BottomSheetMenu<SnapContextMenu.SnapParams>() {

    /**
     * Entries appear in the order they are added here. The lambdas capture context and param, so
     * each action uses the same QueueItem the menu was built from.
     */
    override fun buildActions(context: FragmentActivity, param: SnapParams): List<ContextMenuItem> {
        return mutableListOf<ContextMenuItem>().apply {

            add(ContextMenuItem(ContextMenuEntry(
                    title= context.getString(R.string.context_menu_go_to_artist),
                    iconRes = R.drawable.ic_menu_go_to_artist),
                    action= { router.openArtist(context, param.snapsQueueItem.snapModel.originalTrack.artist) }))

            add(ContextMenuItem(ContextMenuEntry(
                    title= context.getString(R.string.context_menu_go_to_album),
                    iconRes = R.drawable.ic_menu_go_to_album),
                    action= { router.openAlbumLeafScreen(context, param.snapsQueueItem.snapModel.originalTrack.album) }))

            val karaokeInfo = param.snapsQueueItem.snapModel.originalTrack.karaokeInfo
            // Karaoke is offered only when the original track has karaoke info. Its action first
            // asks the router to open karaoke, then emits on pressSnapKaraokeObservable so
            // listeners learn about the tap.
            if (karaokeInfo != null) {
                add(ContextMenuItem(ContextMenuEntry(
                        title= context.getString(R.string.context_menu_go_to_karaoke),
                        iconRes = R.drawable.ic_karaoke),
                        action= { router.openKaraoke(context, param.snapsQueueItem.snapModel.originalTrack);
                            pressSnapKaraokeObservable.emit()
                        }))
            }

            // Only the user's own snaps can be removed.
            if (param.snapsQueueItem.isUserSnap) {
                add(ContextMenuItem(ContextMenuEntry(
                        title= context.getString(R.string.context_menu_remove_snap),
                        iconRes = R.drawable.ic_remove_snap),
                        action= { snapsQueue.deleteSnap(param.snapsQueueItem.snapModel) }))
            }
            // Retry needs both conditions. A failed snap of the user shows remove and retry
            // together, while another user's snap never shows retry, whatever its status.
            if (param.snapsQueueItem.isUserSnap && param.snapsQueueItem.status == QueueItem.UploadStatus.FAILED) {
                add(ContextMenuItem(ContextMenuEntry(
                        title= context.getString(R.string.context_menu_retry_upload),
                        iconRes = R.drawable.ic_retry_upload),
                        action= { snapsQueue.uploadSnap(param.snapsQueueItem.snapModel) }))
            }

            // Share is offered only when hasDifferentRemoteId() is true. The action packs the
            // activity, local video name and snap id into a Triple for the use case. Its
            // subscriber ignores the emitted Unit, logs any error, and calls unsubscribe on the
            // use case from the completion callback.
            if (param.snapsQueueItem.snapModel.hasDifferentRemoteId()) {
                add(ContextMenuItem(ContextMenuEntry(
                        title= context.getString(R.string.context_menu_share),
                        iconRes = R.drawable.ic_share_blue),
                        action= {
                            val request= Triple(context as Activity,
                                    param.snapsQueueItem.snapModel.localVideoName,
                                    param.snapsQueueItem.snapModel.id)

                            val subscriber = Subscribers.create<Unit>(
                                    { },
                                    { t -> AppLogger.e(t, "Can't get content URI for given path") },
                                    { shareSnapUseCase.unsubscribe() })
                            shareSnapUseCase.execute(request, subscriber)

                        }))
            }


        }
    }

    /**
     * Wraps the single QueueItem that every entry and action reads its snap model, owner flag and
     * status from.
     */
    data class SnapParams(val snapsQueueItem: QueueItem)

}
