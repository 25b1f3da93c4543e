/*
 * Reduce step that adds each module to the accumulator in place and returns the same list.
 */
package com.brirario.domain.interactor

import com.brirario.domain.model.ModuleModel
import rx.functions.Func2

object ModuleAppender : Func2<ArrayList<ModuleModel>, ModuleModel, ArrayList<ModuleModel>> {

    override fun call(p1: ArrayList<ModuleModel>, p2: ModuleModel): ArrayList<ModuleModel> {
        return appendModule(p1, p2)
    }

    /**
     * Because the list is mutated rather than copied, one instance ends up holding every module,
     * in arrival order.
     */
    private fun appendModule(list: ArrayList<ModuleModel>, next: ModuleModel): ArrayList<ModuleModel> {
        list.add(next)
        return list
    }
}
