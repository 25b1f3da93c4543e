/*
 * Relays leaf-screen models from publishers to observers through a PublishSubject, so an observer
 * receives only models published after it subscribes.
 */
package com.brirario.domain.interactor.profile

import com.brirario.domain.model.UserProfileLeafScreenModel

import rx.Observable
import rx.subjects.PublishSubject

class DefaultProfileInteractor {
    private val leafScreenLoadedSubject = PublishSubject.create<UserProfileLeafScreenModel>()

    fun observeLeafScreen(): Observable<UserProfileLeafScreenModel> = leafScreenLoadedSubject.asObservable()

    fun publishLeafScreen(leafScreen: UserProfileLeafScreenModel) = leafScreenLoadedSubject.onNext(leafScreen)

}
