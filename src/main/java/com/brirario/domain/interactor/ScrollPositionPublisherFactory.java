/*
 * Returns a new ScrollPositionPublisher from each get(). The class needs no dependencies, so
 * create hands back one shared factory instance.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;

public final class ScrollPositionPublisherFactory
    implements Factory<ScrollPositionPublisher> {
  
  private static final ScrollPositionPublisherFactory INSTANCE = new ScrollPositionPublisherFactory();
  
  @Override
  public ScrollPositionPublisher get()
  {
    return new ScrollPositionPublisher();
  }
  
  public static Factory<ScrollPositionPublisher> create() {
    return INSTANCE;
  }
}
