/*
 * Limits any realm configuration built with this module to the PlayEvent class alone.
 */
package com.brirario.data.db

import com.brirario.data.model.PlayEvent
import io.realm.annotations.RealmModule

@RealmModule(classes = [PlayEvent::class])
class RealmEventsModule
