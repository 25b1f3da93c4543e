package com.dorrazo.dorrazo.base

import rx.functions.Func1

/**
 * Rx predicate that passes only navigations whose isHandled flag is still false.
 */
internal object NotHandledFilter : Func1<BaseRouter.Navigation, Boolean> {
    override fun call(navigation: BaseRouter.Navigation): Boolean {
        return !navigation.isHandled
    }
}
