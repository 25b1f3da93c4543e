/*
 * Fetches one module on demand from a single component. It builds a Module with the component's
 * color scheme, the code for its view type and its url, adding an offset query parameter when one
 * is given. The result goes through ModuleLoader, and only the first built module is kept.
 * OffsetModuleMapper then cuts item lists down to their last item when an offset was used.
 */
package com.brirario.domain.interactor

import android.net.Uri
import com.brirario.data.layout.Block
import com.brirario.data.layout.ComponentCodes
import com.brirario.data.layout.Module
import com.brirario.domain.model.ModuleComponentModel
import com.brirario.domain.model.ModuleModel
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class RequiredModuleInteractor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val modulesObservable: ModuleLoader)
    : UseCase<RequiredModuleInteractor.RequiredModuleComponent, ModuleModel>(threadExecutor, postExecutionThread) {

    private val offsetKey = "offset"

    override fun buildUseCaseObservable(param: RequiredModuleComponent): Observable<ModuleModel> {
        val component = param.component
        val module = Module()
        module.colorScheme = component.colorScheme
        val componentTypeCode = ComponentCodes.codeFor(component.viewType)
        val url = appendOffset(component.url, param.offset)
        module.body = Block(componentTypeCode, url)
        val observable = Observable.just(listOf(module))
        return modulesObservable.buildModules(observable)
                .first()
                .map(OffsetModuleMapper(param)) // map offseted modules
    }

    private fun appendOffset(url: String, offset: Int): String {
        return if (offset != -1) {
            val builder = Uri.parse(url).buildUpon()
            // For example, offset 20 turns a url ending in /items into /items?offset=20, and a url
            // that already has a query keeps its parameters and gains this one.
            builder.appendQueryParameter(offsetKey, "" + offset).build().toString()
        } else url
    }

    /**
     * An offset of -1 means none: the url is left as is and the module is not remapped.
     */
    data class RequiredModuleComponent(val component: ModuleComponentModel, val offset: Int)
}
