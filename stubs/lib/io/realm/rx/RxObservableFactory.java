// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm.rx;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;
import rx.Observable;

/** Makes the Observables returned by asObservable(). */
public interface RxObservableFactory {
    <E extends RealmModel> Observable<RealmResults<E>> from(Realm realm, RealmResults<E> results);
}
