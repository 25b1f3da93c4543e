// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
/**
 * A small working stand-in for the Realm database API the app uses (Realm itself runs only on Android
 * devices): objects are kept in memory per configuration file name, by class, for the life of the
 * process; queries filter, sort and aggregate by field name through reflection; writes need a
 * transaction; listeners and asObservable() are told after commits; migrations run through
 * DynamicRealm when the configured schema version is newer than the stored one.
 */
package io.realm;
