// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm.rx;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmResults;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * RxJava 1 Observables of results: each subscriber gets the results at once and again after every
 * commit that changes them (on the committing thread); unsubscribing removes the listener. They never
 * complete.
 */
public class RealmObservableFactory implements RxObservableFactory {
    /**
     * The realm argument goes unused in this stub, whereas Realm's own factory opens a Realm from
     * that realm's configuration for each subscriber and closes it on unsubscribing.
     */
    @Override
    public <E extends RealmModel> Observable<RealmResults<E>> from(Realm realm, final RealmResults<E> results) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<RealmResults<E>>() {
            @Override
            public void call(final Subscriber<? super RealmResults<E>> subscriber) {
                final RealmChangeListener<RealmResults<E>> listener = new RealmChangeListener<RealmResults<E>>() {
                    @Override
                    public void onChange(RealmResults<E> element) {
                        if (!subscriber.isUnsubscribed()) subscriber.onNext(element);
                    }
                };
                results.addChangeListener(listener);
                subscriber.add(Subscriptions.create(() -> results.removeChangeListener(listener)));
                if (!subscriber.isUnsubscribed()) subscriber.onNext(results);
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmObservableFactory;
    }

    @Override
    public int hashCode() {
        return 37;
    }
}
