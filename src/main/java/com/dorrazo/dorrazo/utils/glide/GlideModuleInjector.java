package com.dorrazo.dorrazo.utils.glide;

import com.brirario.data.module.ApiEndpoints;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of a DorrazoGlideModule after it is built, since the module's own
 * construction does not go through this injector.
 */
public final class GlideModuleInjector implements MembersInjector<DorrazoGlideModule> {
  private final Provider<ApiEndpoints> providerProvider;

  public GlideModuleInjector(Provider<ApiEndpoints> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<DorrazoGlideModule> create(Provider<ApiEndpoints> providerProvider) {    return new GlideModuleInjector(providerProvider);
  }

  @Override
  public void injectMembers(DorrazoGlideModule instance) {
    // A null instance fails here with a clear message rather than later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is typed by its own declaration; the value is one ApiEndpoints fetched from the
    // provider on each injection.
    instance.okHttpClientProvider = providerProvider.get();
  }
}
