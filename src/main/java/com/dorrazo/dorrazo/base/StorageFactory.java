/*
 * Produces a new MediaEjectReceiver on each get(). It is constructed with a MediaStorageEjector
 * from the provider, then passed through the stored members injector to fill its field
 * dependencies.
 */
package com.dorrazo.dorrazo.base;

import com.brirario.domain.storage.MediaStorageEjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class StorageFactory implements Factory<MediaEjectReceiver> {
  private final MembersInjector<MediaEjectReceiver> mediaEjectReceiverInjector;
  private final Provider<MediaStorageEjector> ejectorProvider;

  public StorageFactory(MembersInjector<MediaEjectReceiver> mediaEjectReceiverInjector, Provider<MediaStorageEjector> ejectorProvider) {
    assert mediaEjectReceiverInjector != null;
    this.mediaEjectReceiverInjector = mediaEjectReceiverInjector;
    assert ejectorProvider != null;
    this.ejectorProvider = ejectorProvider;
  }

  @Override
  public MediaEjectReceiver get() {
    // Each call fetches the ejector, constructs the receiver, then injects its fields. The
    // receiver's constructor therefore sees only the ejector, not the injected fields.
    return MembersInjectors.injectMembers(this.mediaEjectReceiverInjector, new MediaEjectReceiver(this.ejectorProvider.get()));
  }

  public static Factory<MediaEjectReceiver> create(MembersInjector<MediaEjectReceiver> mediaEjectReceiverInjector, Provider<MediaStorageEjector> ejectorProvider) {
    return new StorageFactory(mediaEjectReceiverInjector, ejectorProvider);
  }
}
