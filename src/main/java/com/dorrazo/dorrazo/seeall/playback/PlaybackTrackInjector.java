/*
 * Sets the router field of a FeaturedSeeAllViewModel to a Navigator from one provider on each
 * injectMembers call.
 */
package com.dorrazo.dorrazo.seeall.playback;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaybackTrackInjector implements MembersInjector<FeaturedSeeAllViewModel> {

  private final Provider<com.dorrazo.dorrazo.Navigator> appContext;

  public PlaybackTrackInjector(Provider<com.dorrazo.dorrazo.Navigator> appContext) {
    assert appContext != null;
    this.appContext = appContext;
  }

  public static MembersInjector<FeaturedSeeAllViewModel> create(
      Provider<com.dorrazo.dorrazo.Navigator> appContext) {
    return new PlaybackTrackInjector(appContext);
  }

  @Override
  public void injectMembers(FeaturedSeeAllViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() happens per injection, so the view model holds whatever Navigator the provider
    // returns at that call.
    instance.router = appContext.get();
  }
}
