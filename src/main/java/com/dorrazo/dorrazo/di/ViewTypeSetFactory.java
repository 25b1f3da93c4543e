/*
 * Gets the view factory map from its provider and hands it to AppModule2.provideHolderIdSet. The
 * map is fetched anew on each get(), so the returned set reflects the map the provider gives at
 * that call.
 */
package com.dorrazo.dorrazo.di;

import android.view.ViewGroup;
import com.dorrazo.dorrazo.ui.base.module.BindingComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.HashMap;
import java.util.Set;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;

/**
 * Supplies a set of Integer keys that AppModule2.provideHolderIdSet derives from the view factory
 * map.
 */
public final class ViewTypeSetFactory implements Factory<Set<Integer>> {
  private final AppModule2 module;

  /**
   * The same map type ViewAdapterFactory consumes: Integer keys, with values that are functions
   * from a ViewGroup to a BindingComponent.
   */
  private final Provider<HashMap<Integer, Function1<ViewGroup, BindingComponent<?, ?, ?>>>> viewFactoryMapProvider;

  public ViewTypeSetFactory(AppModule2 module,
      Provider<HashMap<Integer, Function1<ViewGroup, BindingComponent<?, ?, ?>>>> viewFactoryMapProvider) {
    assert module != null;
    this.module = module;
    assert viewFactoryMapProvider != null;
    this.viewFactoryMapProvider = viewFactoryMapProvider;
  }

  @Override
  public Set<Integer> get() {
    // The module is called after the map is fetched. A null set throws NullPointerException with
    // the message below, while an empty set passes the check.
    return Preconditions.checkNotNull(
        module.provideHolderIdSet(viewFactoryMapProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<Integer>> create(AppModule2 module,
      Provider<HashMap<Integer, Function1<ViewGroup, BindingComponent<?, ?, ?>>>> viewFactoryMapProvider) {
    return new ViewTypeSetFactory(module, viewFactoryMapProvider);
  }
}
