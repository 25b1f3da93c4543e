package com.brirario.domain.interactor

import com.brirario.domain.model.UserModel
import rx.Subscriber

/** Looks the user up by id; the result arrives through [subscriber]. */
fun UserModelInteractor.getById(userId: String, subscriber: Subscriber<UserModel>) = execute(userId, subscriber)

/** Drops the running lookup, so the next getById starts afresh. */
fun UserModelInteractor.refresh() = unsubscribe()
