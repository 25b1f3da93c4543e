/*
 * Pairs a collected module list with the user fixed at construction, producing the model that
 * LeafScreenModulesInteractor emits after its placeholder. toLeafScreen can also be called
 * directly.
 */
package com.brirario.domain.interactor

import com.brirario.domain.model.ModuleModel
import com.brirario.domain.model.UserModel
import com.brirario.domain.model.UserProfileLeafScreenModel
import rx.functions.Func1

class LeafScreenWithModules(private val user: UserModel) : Func1<ArrayList<ModuleModel>, UserProfileLeafScreenModel> {

    override fun call(modules: ArrayList<ModuleModel>): UserProfileLeafScreenModel {
        return toLeafScreen(modules)
    }

    fun toLeafScreen(modules: ArrayList<ModuleModel>): UserProfileLeafScreenModel {
        return UserProfileLeafScreenModel(user, modules)
    }
}
