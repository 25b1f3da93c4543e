/*
 * Builds a RadioUrlBuilder from a provided String. create() reads the provider again on every
 * call, get() forwards to create(), and the static create(...) wraps a provider in a new factory.
 */
package com.brirario.domain.core;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * @see RadioUrlBuilder
 */
public final class TokenFactory implements Factory {

  private final Provider<String> rawToken;

  @Override
  public Object get() {
    return this.create();
  }

  public TokenFactory(
      Provider<String> rawTokenProvider) {
    assert rawTokenProvider != null;
    this.rawToken = rawTokenProvider;
  }

  public RadioUrlBuilder create() {
    return new RadioUrlBuilder(rawToken.get());
  }

  public static Factory<RadioUrlBuilder> create(
      Provider<String> rawTokenProvider) {
    return new TokenFactory(rawTokenProvider);
  }
}
