/*
 * Supplies ErrorsUseCase objects to dagger. The static create method packs a member injector and
 * three providers into a factory. Each get or createInstance call reads the providers, constructs
 * a new ErrorsUseCase from them and runs member injection on it. Nothing is cached, so two calls
 * give two separate objects.
 */
package com.brirario.domain.interactor.basic;

import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class DependentFactory implements dagger.internal.Factory {
  /**
   * Applied to each new ErrorsUseCase only after its constructor returns, so injected members are
   * set on a fully built object.
   */
  private final dagger.MembersInjector<ErrorsUseCase> membersInjector;

  private final javax.inject.Provider<ThreadExecutor> dependency1;

  private final javax.inject.Provider<SingleSupplier> dependency2;

  private final javax.inject.Provider<ErrorRelay> dependency3;

  @Override
  public Object get() {
    return createInstance();
  }

  public DependentFactory(
      dagger.MembersInjector<ErrorsUseCase> membersInjector, 
      javax.inject.Provider<ThreadExecutor> dependency1, 
      javax.inject.Provider<SingleSupplier> dependency2, 
      javax.inject.Provider<ErrorRelay> dependency3) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and throws NullPointerException once createInstance calls its get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependency1 != null;
    this.dependency1 = dependency1;
    assert dependency2 != null;
    this.dependency2 = dependency2;
    assert dependency3 != null;
    this.dependency3 = dependency3;
  }

  public ErrorsUseCase createInstance() {
    // Java evaluates the arguments left to right, so the providers are read in that order. The new
    // object and membersInjector go to MembersInjectors.injectMembers, and its result is what callers get.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ErrorsUseCase(dependency1.get(), dependency2.get(), dependency3.get()));
  }

  /**
   * Gives callers a Factory typed to ErrorsUseCase, which the raw class declaration does not
   * carry.
   */
  public static dagger.internal.Factory<ErrorsUseCase> create(
      dagger.MembersInjector<ErrorsUseCase> membersInjector, 
      javax.inject.Provider<ThreadExecutor> dependency1, 
      javax.inject.Provider<SingleSupplier> dependency2, 
      javax.inject.Provider<ErrorRelay> dependency3) {
    return new DependentFactory(membersInjector, dependency1, dependency2, dependency3);
  }
}
