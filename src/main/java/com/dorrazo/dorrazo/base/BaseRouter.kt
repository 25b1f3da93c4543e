/*
 * Turns app-link URIs into Navigation values: each router resolves the URI, publishes the result
 * on a BehaviorSubject seeded with a Terminal, then hands the URI to its sub-routers unless the
 * result is Terminal. Subscribers receive only the latest and later navigations that are still
 * unhandled.
 */
package com.dorrazo.dorrazo.base

import android.net.Uri
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.utils.AppLinks
import rx.Observable
import rx.subjects.BehaviorSubject

abstract class BaseRouter(vararg subRouters: BaseRouter) {

    private val navigationSubject = BehaviorSubject.create<Navigation>(Terminal())

    private val subRouters: List<BaseRouter>

    init {
        this.subRouters = subRouters.toList()
    }

    fun observeNavigation(): Observable<Navigation> {
        return navigationSubject.filter(NotHandledFilter)
    }

    // Only app-link URIs are routed; a Terminal navigation stops propagation to sub-routers
    fun route(activity: FragmentActivity, uri: Uri) {
        if (uri.scheme != AppLinks.scheme) return
        val resolvedNavigation = resolve(activity, uri)
        navigationSubject.onNext(resolvedNavigation)
        if (resolvedNavigation !is Terminal) for (subRouter in subRouters) {
            subRouter.route(activity, uri)
        }
    }

    abstract fun resolve(activity: FragmentActivity, uri: Uri): Navigation

    protected fun matchesTarget(uri: Uri, target: String): Boolean {
        return uri.authority == target || uri.pathSegments.contains(target)
    }

    open abstract inner class Navigation {
        var isHandled = false
    }

    inner class Terminal : Navigation()
}
