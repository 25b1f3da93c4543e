/*
 * Fetches a radio by id from the track source, with the randomize setting read from preferences on
 * each build. The outcome is wrapped in RadioResponse, so subscribers get a Success or an Error
 * item instead of an error signal.
 */
package com.brirario.domain.interactor

import com.brirario.data.mapper.TrackSource
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.model.RadioModel
import com.brirario.domain.mapping.EntityMapper
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

/**
 * Load a radio for the given id.
 */
class GetRadioUseCase constructor(threadExecutor: ThreadExecutor,
                              postExecutionThread: SingleSupplier,
                              private val radioRepository: TrackSource,
                              private val preferences: AppPreferences) : UseCase<String, GetRadioUseCase.RadioResponse>(threadExecutor, postExecutionThread) {

    public override fun buildUseCaseObservable(param: String): Observable<RadioResponse> {
        return radioRepository.getTrack(param, preferences.isRandomizeTrack())
                .map { EntityMapper.toDomain(it) as RadioModel }
                .switchMap {
                    // A radio with no tracks counts as an Error, the same as a failed fetch. Each
                    // inner stream is a single just, so every radio emitted upstream yields
                    // exactly one response.
                    if (it.tracks.isEmpty()) {
                        Observable.just(RadioResponse.Error())
                    } else {
                        Observable.just(RadioResponse.Success(it))
                    }
                }
                .onErrorResumeNext(Observable.just(RadioResponse.Error()))
    }

    /**
     * A when over a RadioResponse only needs the Success and Error branches; only Success carries
     * data.
     */
    sealed class RadioResponse {
        class Success (val radio: RadioModel) : RadioResponse()
        class Error : RadioResponse()
    }
}
