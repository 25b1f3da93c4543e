package com.brirario.data.db

/**
 * Groups Realm model classes into a schema module for the main store.
 */
@io.realm.annotations.RealmModule
class RealmModule
