/*
 * Binds AuthActionHandler by returning the given NaAuthActionHandler unchanged; the component
 * passes an instance, builder.g, into the factory behind af_2.
 */
package com.dorrazo.dorrazo.di

import com.brirario.domain.license.AuthActionHandler
import com.brirario.domain.license.NaAuthActionHandler

/**
 * Provider module for the handler that runs the auth state machine's actions.
 */
open class CommandControlModule {

    fun provideCommandControl(actionHandler: NaAuthActionHandler): AuthActionHandler {
        return actionHandler
    }
}
