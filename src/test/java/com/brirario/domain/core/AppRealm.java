/*
 * Points Realm's default configuration at a new database file named with a random UUID, so each
 * call gives tests an empty store that no earlier test has written to. Realm.init has to run first
 * because it takes the Android context.
 */
package com.brirario.domain.core;

import com.brirario.data.db.AppRealmMigration;
import com.brirario.data.db.RealmModule;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.rx.RealmObservableFactory;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;

/** Test set-up: a fresh, empty default Realm configured as DorrazoApp configures it. */
public final class AppRealm {

    private AppRealm() {
    }

    public static void configureFresh() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("library-" + UUID.randomUUID() + ".realm")
                .modules(new RealmModule())
                .schemaVersion(AppRealmMigration.Companion.getSchemaVersion())
                .migration(new AppRealmMigration("me"))
                .rxFactory(new RealmObservableFactory())
                .build());
    }
}
