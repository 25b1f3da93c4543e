/*
 * Loads karaoke lyrics for a LyricsItem. It uses the cached file from StorageFacade when that file
 * is complete. Otherwise it fetches the text through UrlStore.resolveUrl, retrying on auth errors
 * and then network errors. Fetched text is written to a temporary file and copied over the item's
 * own file before it moves on. Either way, SplitLinesMapper splits the text into lines and
 * ParseLyricsMapper builds the KaraokeLyricsModel.
 */
package com.brirario.domain.interactor

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.data.module.NetworkRetryPolicy
import com.brirario.data.mapper.UrlStore
import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.auth.AuthController
import com.brirario.domain.downloadqueue.model.LyricsItem
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import com.brirario.domain.model.KaraokeLyricsModel
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.toFile
import com.brirario.domain.core.AuthErrorRetrier
import rx.Observable
import rx.functions.Action1
import rx.schedulers.Schedulers
import java.io.BufferedReader
import java.io.FileReader
import java.util.concurrent.Callable

class LoadLyricsInteractor(val threadExecutor: ThreadExecutor,
                           postExecutionThread: SingleSupplier,
                           private val lyricsRepository: UrlStore,
                           private val fileManager: StorageFacade,
                           val webRequestObservableTransformer: NetworkRetryPolicy,
                           val authTransformer: AuthErrorRetrier,
                           stateMachineManager: AuthController,
                           deviceInfo: DeviceInfo,
                           authManager: AuthStore)
    : StateAwareUseCase<LyricsItem, KaraokeLyricsModel>(Schedulers.from(threadExecutor),
        postExecutionThread.get(),
        stateMachineManager, deviceInfo, authManager) {

    override fun buildUseCaseObservable(param: LyricsItem): Observable<KaraokeLyricsModel> {

        // This runs on each subscription. A file that is not complete returns EMPTY instead of
        // being read.
        return Observable.fromCallable(Callable {
            val result = fileManager.getFile(param)
            if (!result.isComplete()) {
                return@Callable EMPTY
            }

            val text = StringBuilder()
            val br = BufferedReader(FileReader(result.getPath()))
            // appendln adds a line separator after every line, including the last one.
            var line: String? = br.readLine()
            while (line != null) {
                text.appendln(line)
                line = br.readLine()
            }
            br.close()
            return@Callable text.toString()
        }).flatMap { result ->
            if (!result.isNullOrEmpty()) {
                Observable.just(result)
            } else {
                lyricsRepository.resolveUrl(param.url)
                        .compose { authTransformer.retryOnAuthError(it, Schedulers.from(threadExecutor)) }
                        .compose { webRequestObservableTransformer.retryOnNetworkError(it, ReturnErrorFunction) }
                        .doOnNext(Action1<String> { lyrics ->
                            // written to a temporary file first, then copied over the cached one
                            val tempFileDesc = LyricsItem(param.id + "_temp", param.url)
                            // The temporary file's id is the item id with "_temp" appended. Only
                            // that file is written directly, and the item's own file is replaced
                            // by the copy.
                            val tempFile = fileManager.getFile(tempFileDesc)
                            tempFile.write(lyrics.toByteArray(), 0)
                            fileManager.copyFile(tempFile.toFile(), fileManager.getFile(param).toFile())
                        })
            }

        }.map(SplitLinesMapper).flatMap(ParseLyricsMapper)
    }
}
