/*
 * Supplies the EventTracker as an MParticleTracker built from the context, the preferences and the
 * environment, partner and territory strings, all passed through unchanged.
 */
package com.dorrazo.dorrazo.di

import android.content.Context
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.EventTracker
import com.brirario.domain.core.MParticleTracker

/**
 * Provider module for the analytics reporter.
 */
open class AnalyticsModule {

    /**
     * Each call builds a new tracker.
     */
    fun provideDomainConfig(context: Context, preferences: AppPreferences, environment: String, partnerName: String,
                            territory: String): EventTracker {
        return MParticleTracker(context, preferences, environment, partnerName, territory)
    }
}
