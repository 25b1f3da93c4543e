/*
 * Loads a radio's track list from the repository and releases it no sooner than a caller-given
 * delay. The response is filtered, mapped to the domain radio model and then zipped with a
 * one-shot timer, so at most one list is emitted.
 */
package com.brirario.domain.interactor.playback

import android.content.Context
import com.brirario.data.entity.RadioResponse
import com.brirario.data.mapper.TrackSource
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.model.RadioModel
import com.brirario.domain.model.TrackModel
import com.brirario.domain.mapping.EntityMapper
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable
import java.util.concurrent.TimeUnit

class GetRadioTracksUseCase(private val context: Context, threadExecutor: ThreadExecutor,
                            postExecutionThread: SingleSupplier,
                            private val radioRepository: TrackSource,
                            private val preferences: AppPreferences) :
        UseCase<GetRadioTracksUseCase.RadioTracksParams, List<TrackModel>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: RadioTracksParams): Observable<List<TrackModel>> {
        return radioRepository.getTrack(params.trackId, preferences.isRandomizeTrack())
                .filter { response: RadioResponse ->
                    response.tracks?.isNotEmpty() ?: false
                }
                .map { EntityMapper.toDomain(it) as RadioModel }
                .zipWith(Observable.timer(params.delay, TimeUnit.MILLISECONDS)) { radio, _ ->
                    radio.tracks
                }
    }

    class RadioTracksParams(val delay: Long, val trackId: String)
}
