/*
 * Exposes one shared, stateless factory through getInstance() whose get() constructs a new
 * DefaultProfileInteractor each call, with no dependencies or member injection.
 */
package com.brirario.domain.interactor.profile;

import dagger.internal.Factory;

public final class DefaultProfileInteractorFactory implements Factory<DefaultProfileInteractor> {
  private static final DefaultProfileInteractorFactory instance = new DefaultProfileInteractorFactory();

  @Override
  public DefaultProfileInteractor get() {
    return new DefaultProfileInteractor();
  }

  public static Factory<DefaultProfileInteractor> getInstance() {
    return instance;
  }
}
