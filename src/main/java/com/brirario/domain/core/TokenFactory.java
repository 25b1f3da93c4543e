package com.brirario.domain.core;

import a.a.b_2;
import javax.a.a_2;

/**
 * @see RadioUrlBuilder
 */
public final class TokenFactory implements b_2 {

  private final a_2<String> rawToken;

  @Override
  public Object b() {
    return this.create();
  }

  public TokenFactory(
      a_2<String> rawTokenProvider) {
    assert rawTokenProvider != null;
    this.rawToken = rawTokenProvider;
  }

  public RadioUrlBuilder create() {
    // The string is read from the provider at each create() call, so a changed value is seen by
    // later builders only.
    return new RadioUrlBuilder(rawToken.b());
  }

  public static b_2<RadioUrlBuilder> create(
      a_2<String> rawTokenProvider) {
    return new TokenFactory(rawTokenProvider);
  }
}
