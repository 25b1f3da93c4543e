package com.brirario.domain.interactor.history;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.h_2;

/**
 * Builds a TrimPlaybackHistory from an h_2 and a SingleSupplier.
 */
public final class ChainedFactoryZeta implements a.a.b_2 {
  private final a.a_2<TrimPlaybackHistory> membersInjector;

  private final javax.a.a_2<h_2> dependency1;

  private final javax.a.a_2<SingleSupplier> dependency2;

  @Override
  public Object b() {
    return createInstance();
  }

  public ChainedFactoryZeta(
      a.a_2<TrimPlaybackHistory> membersInjector, 
      javax.a.a_2<h_2> dependency1, 
      javax.a.a_2<SingleSupplier> dependency2) {
    // These checks run only when assertions are enabled. Otherwise a null provider surfaces later,
    // in createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependency1 != null;
    this.dependency1 = dependency1;
    assert dependency2 != null;
    this.dependency2 = dependency2;
  }

  public TrimPlaybackHistory createInstance() {
    // Both providers are read once per call, dependency1 first.
    return a.a.c_2.a(membersInjector, new TrimPlaybackHistory(dependency1.b(), dependency2.b()));
  }

  public static a.a.b_2<TrimPlaybackHistory> create(
      a.a_2<TrimPlaybackHistory> membersInjector, 
      javax.a.a_2<h_2> dependency1, 
      javax.a.a_2<SingleSupplier> dependency2) {
    // Same result as calling the constructor directly.
    return new ChainedFactoryZeta(membersInjector, dependency1, dependency2);
  }
}
