/*
 * Removes a downloaded snap in three steps. First a thumbnail path is obtained for the local video
 * name. Then the Download record with the model's id is deleted, and a remove sync event is
 * recorded in the same Realm transaction. Finally the video file and the thumbnail file are
 * deleted from storage. The stream emits no item and completes after all steps have run.
 */
package com.brirario.domain.interactor

import com.brirario.data.entity.sync.SyncActions
import com.brirario.data.entity.sync.SyncEventType
import com.brirario.data.model.Download
import com.brirario.data.util.EMPTY
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.deleteSnapshot
import com.brirario.domain.core.recordSyncEvent
import com.brirario.domain.core.useRealm
import com.brirario.domain.downloadqueue.model.SnapItem
import com.brirario.domain.model.SnapModel
import com.brirario.domain.player2.ThumbnailGenerator
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.toFile
import rx.Observable
import rx.Scheduler
import java.io.File

class DeleteDownload(scheduler: Scheduler, postExecutionThread: SingleSupplier,
  private val thumbnailManager: ThumbnailGenerator,
  private val fileManager: StorageFacade,
  private val prefs: AppPreferences)
  : UseCase<SnapModel, Unit>(scheduler, postExecutionThread) {

  override fun buildUseCaseObservable(param: SnapModel): Observable<Unit> {
    return Observable.defer {
      thumbnailManager.generateThumbnail(param.localVideoName)
        .flatMap { thumbnailPath ->
          Observable.create<Unit> { subscriber ->
            useRealm({ realm ->
              val download = realm.where(Download::class.java).equalTo("id", param.id).findFirst()
              // When no record matches the id, the database step is skipped, but the files are
              // still deleted below.
              if (download != null) {
                // Putting both calls in one transaction makes the snapshot deletion and its sync
                // event commit together.
                realm.executeTransaction {
                  realm.deleteSnapshot(download, prefs.getUserId())
                  realm.recordSyncEvent(param.remoteId, SyncEventType.UserKaraokeType, SyncActions.remove)
                }
              }
            })
            // An empty local video name leaves the file step out. Otherwise both files are deleted
            // whether or not a record was found, and the results of delete() are not checked.
            if (param.localVideoName.isNotEmpty()) {
              fileManager.getFile(SnapItem(param.localVideoName, EMPTY)).toFile().delete()
              File(thumbnailPath).delete()
            }
            subscriber.onCompleted()
          }
        }
    }
  }
}
