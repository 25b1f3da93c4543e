package com.brirario.domain.interactor.basic;

import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Builds an ErrorsUseCase from three providers. Each provider is read again on every
 * createInstance call.
 */
public final class DependentFactory implements a.a.b_2 {
  private final a.a_2<ErrorsUseCase> membersInjector;

  private final javax.a.a_2<ThreadExecutor> dependency1;

  private final javax.a.a_2<SingleSupplier> dependency2;

  private final javax.a.a_2<ErrorRelay> dependency3;

  @Override
  public Object b() {
    return createInstance();
  }

  public DependentFactory(
      a.a_2<ErrorsUseCase> membersInjector, 
      javax.a.a_2<ThreadExecutor> dependency1, 
      javax.a.a_2<SingleSupplier> dependency2, 
      javax.a.a_2<ErrorRelay> dependency3) {
    // These checks run only when assertions are enabled. Without them a null provider is stored
    // and fails later, inside createInstance.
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
    // object and membersInjector go to a.a.c_2.a, and its result is what callers get.
    return a.a.c_2.a(membersInjector, new ErrorsUseCase(dependency1.b(), dependency2.b(), dependency3.b()));
  }

  public static a.a.b_2<ErrorsUseCase> create(
      a.a_2<ErrorsUseCase> membersInjector, 
      javax.a.a_2<ThreadExecutor> dependency1, 
      javax.a.a_2<SingleSupplier> dependency2, 
      javax.a.a_2<ErrorRelay> dependency3) {
    // Adds nothing over the constructor, so both paths give equal factories.
    return new DependentFactory(membersInjector, dependency1, dependency2, dependency3);
  }
}
