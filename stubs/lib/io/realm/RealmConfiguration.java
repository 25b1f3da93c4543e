// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.rx.RxObservableFactory;

/** Which store to open (by file name in the app's files folder), its schema version and migration, its modules and its Rx factory. */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String name;
    private final java.io.File directory;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final RxObservableFactory rxFactory;
    private final Object[] modules;

    private RealmConfiguration(Builder b) {
        this.name = b.name;
        this.directory = b.directory;
        this.schemaVersion = b.schemaVersion;
        this.migration = b.migration;
        this.rxFactory = b.rxFactory;
        this.modules = b.modules;
    }

    public String getRealmFileName() {
        return name;
    }

    /** The file in the files folder of the app that had called Realm.init when the configuration was built. */
    public String getPath() {
        // Gives the joined path as it stands; Realm returns the canonical path of the file.
        return new java.io.File(directory, name).getPath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    /**
     * Returns null when no factory was set, unlike Realm, whose build() installs a
     * RealmObservableFactory when RxJava is present and whose getter throws
     * UnsupportedOperationException when there is none.
     */
    public RxObservableFactory getRxFactory() {
        return rxFactory;
    }

    /**
     * No equals or hashCode is defined here, so two configurations built alike are unequal,
     * whereas Realm's configurations compare their settings.
     */
    @Override
    public String toString() {
        return "RealmConfiguration(" + name + ", schemaVersion " + schemaVersion + ", " + modules.length + " module(s))";
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private final java.io.File directory = Realm.filesDir;
        private long schemaVersion;
        private RealmMigration migration;
        private RxObservableFactory rxFactory;
        private Object[] modules = new Object[0];

        /**
         * Nothing is checked here, whereas Realm's Builder constructor throws
         * IllegalStateException when Realm.init has not been called.
         */
        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            Object[] all = new Object[1 + (additionalModules == null ? 0 : additionalModules.length)];
            all[0] = baseModule;
            for (int i = 1; i < all.length; i++) all[i] = additionalModules[i - 1];
            for (Object m : all) {
                if (m == null || !m.getClass().isAnnotationPresent(RealmModule.class)) {
                    throw new IllegalArgumentException((m == null ? "null" : m.getClass().getName()) + " is not a RealmModule. Add @RealmModule to the class definition.");
                }
            }
            this.modules = all;
            return this;
        }

        public Builder rxFactory(RxObservableFactory factory) {
            this.rxFactory = factory;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
