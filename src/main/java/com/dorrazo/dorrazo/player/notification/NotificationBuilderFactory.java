/*
 * Builds MediaSessionManager objects for the dependency graph: each get call goes through
 * newInstance, which constructs a new manager from the Context the provider returns at that
 * moment. This class keeps no cached instance.
 */
package com.dorrazo.dorrazo.player.notification;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationBuilderFactory implements Factory<MediaSessionManager> {
  private final Provider<Context> contextProvider;

  public NotificationBuilderFactory(Provider<Context> contextProvider) {  
	  assert contextProvider != null;
	  this.contextProvider = contextProvider;
  }

  @Override
  public MediaSessionManager get() {  
    return newInstance();
  }

  public static Factory<MediaSessionManager> create(Provider<Context> contextProvider) {  
      return new NotificationBuilderFactory(contextProvider);
  }

  public MediaSessionManager newInstance() {
    return new MediaSessionManager(contextProvider.get());
  }
}
