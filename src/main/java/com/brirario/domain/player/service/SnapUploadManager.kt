/*
 * Runs a one-at-a-time upload queue for recorded snaps. Every queue command goes into
 * commandSubject and is folded by QueueAction.reduce into a State. Commands come from saveSnap and
 * uploadSnap, from the recording history stream, and from handleResult after each upload. Each new
 * State is republished for the UI. When a state names a current snap and has applyImmediate set,
 * it drives thumbnail generation and then a multipart POST to the karaoke upload endpoint.
 * handleResult feeds the outcome back as UploadDone or FailUpload, so the reducer picks what comes
 * next, and switchMap cancels an in-flight upload when a newer qualifying state arrives.
 */
package com.brirario.domain.player.service

import com.google.gson.Gson
import com.brirario.data.entity.Snap
import com.brirario.data.module.ApiEndpoints
import com.brirario.data.module.isIoException
import com.brirario.data.module.NetworkStateObservable
import com.brirario.data.module.ProgressRequestBody
import com.brirario.data.util.EMPTY
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.downloadqueue.model.SnapItem
import com.brirario.domain.interactor.DeleteDownload
import com.brirario.domain.interactor.GetRecordingHistory
import com.brirario.domain.interactor.InsertItem
import com.brirario.domain.interactor.UserKaraokeSaver
import com.brirario.domain.model.SnapModel
import com.brirario.domain.mapping.EntityMapper
import com.brirario.domain.player2.ThumbnailGenerator
import com.brirario.domain.upload.model.QueueItem
import com.brirario.domain.upload.model.SnapResult
import com.brirario.domain.upload.model.State
import com.brirario.domain.upload.queue.QueueAction
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.toFile
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import rx.Observable
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func1
import rx.functions.Func2
import rx.observers.Subscribers
import rx.schedulers.Schedulers

/**
 * realmScheduler is used only to subscribe to the history stream, and observeMySnapsUseCase is not
 * kept as a field because init is its only user.
 */
class SnapUploadManager(
        private val realmScheduler: Scheduler,
        private val prefs: AppPreferences,
        private val thumbnailManager: ThumbnailGenerator,
        private val okHttpClientProvider: ApiEndpoints,
        private val apiUrl: String,
        private val networkStateObservable: NetworkStateObservable,
        private var updateSnapDownloadStatusUseCase: UserKaraokeSaver,
        private val saveSnapUseCase: InsertItem,
        private val deleteSnapUseCase: DeleteDownload,
        private val gson: Gson,
        private val fileManager: StorageFacade,
        observeMySnapsUseCase: GetRecordingHistory) {

  private val queueName = "uploadQueue"
  /**
   * Serialized because actions arrive from several threads: the history stream, UI calls and
   * OkHttp callbacks through handleResult.
   */
  private val commandSubject: rx.subjects.Subject<QueueAction, QueueAction> = rx.subjects.PublishSubject.create<QueueAction>().toSerialized()
  /**
   * Holds the latest reduced State, which the upload pipeline in init consumes.
   */
  private val stateSubject: rx.subjects.BehaviorSubject<State> = rx.subjects.BehaviorSubject.create()
  /**
   * Receives every reduced State, and the same State object again on each progress tick, so a late
   * UI subscriber gets the newest state at once.
   */
  private val uiStateSubject: rx.subjects.BehaviorSubject<State> = rx.subjects.BehaviorSubject.create()

  init {

    // Each emitted snap list becomes a SyncSnaps action carrying the user id read at emission
    // time.
    observeMySnapsUseCase.buildUseCaseObservable(Unit)
            .subscribeOn(realmScheduler)
            .observeOn(Schedulers.io())
            .subscribe(Action1<List<SnapModel>> { commandSubject.onNext(QueueAction.SyncSnaps(it, prefs.getUserId())) })

    // Reduces queue actions into the current upload state
    commandSubject.onBackpressureBuffer()
            .observeOn(Schedulers.io())
            .scan(State(), UiStateReducer)
            .subscribe(Action1<State> { stateSubject.onNext(it) })

    // Every state reaches the UI first. Only states passing HasPendingUploadFilter go on to an
    // upload, after ClearUploadingFunc has run on them.
    stateSubject.onBackpressureBuffer()
            .observeOn(Schedulers.io())
            .doOnNext(Action1<State> { uiStateSubject.onNext(it) })
            .filter(HasPendingUploadFilter)
            .doOnNext(ClearUploadingFunc)
            .flatMap({
              // The state travels with the thumbnail path so that switchMap reads the same current
              // snap that passed the filter.
              it.currentUploadingSnap!!.let { item ->
                thumbnailManager.generateThumbnail(item.snapModel.localVideoName)
                        .map { imagePath -> Pair(it, imagePath)
                        }
              }
            })
            .switchMap { pair ->
              val state = pair.first
              // Non-null because HasPendingUploadFilter passed, and ClearUploadingFunc changes
              // only startUpload, not the reference.
              val item = state.currentUploadingSnap!!

              val snapModel = item.snapModel
              val originalTrack = snapModel.originalTrack

              // The video file is looked up through fileManager by the snap's local video name.
              val uploadedFile = snapModel.localVideoName.let {
                fileManager.getFile(SnapItem(it, EMPTY)).toFile()
              }

              val mediaType = MediaType.parse("video/mp4")!!

              // Called by the request body while bytes are written; it mutates the shared
              // QueueItem and re-emits the same State without a reducer step.
              val onProgress: (Float) -> Unit = {
                item.uploadProgress = it
                uiStateSubject.onNext(state)
              }

              val requestBody = ProgressRequestBody(mediaType, uploadedFile, onProgress)

              // The part name joins the track id and the video's extension, e.g. track id 42 with
              // an mp4 file gives karaoke_42.mp4.
              val multipartBodyBuilder = MultipartBody.Builder()
                      .setType(MultipartBody.FORM)
                      .addFormDataPart("video",
                              "karaoke_${originalTrack.trackId}.${uploadedFile.extension}",
                              requestBody)

              val thumbnailPath = pair.second

              // The thumbnail part is added only when generation produced a path; with a null path
              // the video uploads without it.
              if (thumbnailPath != null) {
                val file = File(thumbnailPath)
                multipartBodyBuilder.addFormDataPart("thumbnail",
                        "thumbnail_karaoke_${originalTrack.trackId}.${file.extension}",
                        RequestBody.create(MediaType.parse("image/png"), file))
              }

              // The boolean goes out as the string true or false.
              multipartBodyBuilder
                      .addFormDataPart("original_track", originalTrack.trackId)
                      .addFormDataPart("description", snapModel.description)
                      .addFormDataPart("submitted_for_idol", snapModel.submitToDorrazoIdol.toString())

              // The path is appended directly to apiUrl, so the base URL must end with a slash.
              val request = Request.Builder()
                      .url("${apiUrl}karaoke/upload/")
                      .addHeader("SESSION", prefs.getSessionToken())
                      .post(multipartBodyBuilder.build()).build()

              // The call is built here but enqueued only when the Observable below is subscribed,
              // which switchMap does at once.
              val call = okHttpClientProvider.primary.newCall(request)
              // Emits the upload result; the request is cancelled on unsubscribe
              Observable.create(Observable.OnSubscribe<SnapResult> { subscriber ->
                call.enqueue(object : Callback {
                  override fun onFailure(call: Call?, e: IOException) {
                    subscriber.onError(e)
                  }

                  override fun onResponse(call: Call?, response: Response) {
                    // Only successful status codes are parsed; any other status becomes a Failure
                    // value rather than an error.
                    if (response.isSuccessful()) {
                      try {
                        val snap = gson.fromJson<Snap>(response.body()!!.string(), Snap::class.java)
                        // The server's snap is mapped to the domain model but keeps the local id,
                        // so observeUploadState filters keep matching it.
                        val resultSnap = with(EntityMapper) {
                          (this.toDomain(snap) as SnapModel).copy(id = snapModel.id)
                        }
                        subscriber.onNext(SnapResult.Success(resultSnap))
                      } catch (e: Exception) {
                        subscriber.onError(e)
                      }
                    } else {
                      subscriber.onNext(SnapResult.Failure(
                              snapModel,
                              IllegalStateException("Snap upload failed: ${response}")))
                    }
                    subscriber.onCompleted()
                  }
                })
              })
                      .doOnError(Action1<Throwable> {
                        // Only I/O failures are reported to networkStateObservable; parse errors
                        // are not.
                        if (it.isIoException()) {
                          networkStateObservable.onRequestFailed()
                        }
                      })
                      .onErrorResumeNext({ throwable -> Observable.just(SnapResult.Failure(snapModel, throwable)) })
                      .doOnUnsubscribe(Action0 { call.cancel() })
            }
            .subscribe(Action1<SnapResult> { handleResult(it) })
  }

  /**
   * AddSnap is sent only when the insert use case emits, so a failed save queues nothing.
   */
  fun saveSnap(snap: SnapModel) {
    val subscriber = Subscribers.create(Action1<Unit> { commandSubject.onNext(QueueAction.AddSnap(snap, prefs.getUserId())) })
    saveSnapUseCase.execute(snap, subscriber)
  }

  fun deleteSnap(snap: SnapModel) {
    // Deletes through the use case only; the queue gets no action here.
    deleteSnapUseCase.execute(snap)
  }

  fun uploadSnap(snap: SnapModel) {
    // Queues the snap directly, without the save step that saveSnap performs first.
    commandSubject.onNext(QueueAction.AddSnap(snap, prefs.getUserId()))
  }

  /**
   * Emits every queue item with the snap's id on each state change, delivered on the main thread.
   */
  fun observeUploadState(snap: SnapModel) =
          uiStateSubject
                  .flatMap(SnapsFlattenFunc)
                  .filter { it.snapModel.id == snap.id }
                  .observeOn(AndroidSchedulers.mainThread())

  // Marks a successful upload as uploaded, then advances the queue
  private fun handleResult(it: SnapResult) {
    if (it is SnapResult.Success) {
      // Marks the copy that already carries the local id, so the stored record is updated, not a
      // new one.
      val snap = it.snap.copy(isUploaded = true)
      updateSnapDownloadStatusUseCase.execute(snap)
      // This action lets the reducer move past the finished snap.
      commandSubject.onNext(QueueAction.UploadDone())
    } else if (it is SnapResult.Failure) {
      util.log.AppLogger.d("Subscribe Error")
      // A non-success response, a parse error and a network error all arrive here as FailUpload;
      // what follows is up to QueueAction.reduce.
      commandSubject.onNext(QueueAction.FailUpload())
    }
  }

  /**
   * The scan accumulator, seeded with State(); each action computes the next state from the
   * previous one.
   */
  private object UiStateReducer : Func2<State, QueueAction, State> {
    override fun call(state: State, action: QueueAction) = action.reduce(state)
  }

  private object HasPendingUploadFilter : Func1<State, Boolean> {
    /**
     * Both conditions must hold: a current snap without applyImmediate starts no upload.
     */
    override fun call(it: State) =
            it.currentUploadingSnap != null && it.applyImmediate
  }

  private object ClearUploadingFunc : Action1<State> {
    override fun call(it: State) {
      // Mutates the item held in the state before the upload starts, so a later SyncSnaps does not
      // queue the snap again once it is no longer the current one.
      it.currentUploadingSnap!!.startUpload = false
    }
  }

  private object SnapsFlattenFunc : Func1<State, Observable<QueueItem>> {
    /**
     * Used by observeUploadState to split each State into its queue items.
     */
    override fun call(state: State) = Observable.from(state.snapsList)
  }
}
