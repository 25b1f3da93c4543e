package com.brirario.data.db

import io.realm.annotations.RealmModule

/**
 * Groups Realm model classes into a schema module for the events store.
 */
@RealmModule
class RealmEventsModule
