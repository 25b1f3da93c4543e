package com.brirario.domain.interactor

/** Runs the use case with [param], as execute(param) does: `useCase(param)`. */
operator fun <P> UseCase<P, *>.invoke(param: P) = execute(param)
