/*
 * Builds a ViewHolderFactory by fetching a HashMap of Integer keys to
 * ViewGroup-to-BindingComponent functions from its provider and passing it to
 * AppModule2.provideComponentAdapter. ViewFactoryMapFactory supplies that map type, and
 * ViewTypeSetFactory consumes the same type.
 */
package com.dorrazo.dorrazo.di;

import android.view.ViewGroup;
import com.dorrazo.dorrazo.ui.base.ViewHolderFactory;
import com.dorrazo.dorrazo.ui.base.module.BindingComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.HashMap;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;

/**
 * Supplies the ViewHolderFactory that AppModule2.provideComponentAdapter builds from the view
 * factory map.
 */
public final class ViewAdapterFactory implements Factory<ViewHolderFactory> {
  private final AppModule2 module;

  /**
   * Each entry maps an Integer key to a function that turns a parent ViewGroup into a
   * BindingComponent. The map is read on every get().
   */
  private final Provider<HashMap<Integer, Function1<ViewGroup, BindingComponent<?, ?, ?>>>> viewFactoryMapProvider;

  public ViewAdapterFactory(AppModule2 module,
      Provider<HashMap<Integer, Function1<ViewGroup, BindingComponent<?, ?, ?>>>> viewFactoryMapProvider) {
    assert module != null;
    this.module = module;
    assert viewFactoryMapProvider != null;
    this.viewFactoryMapProvider = viewFactoryMapProvider;
  }

  @Override
  public ViewHolderFactory get() {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideComponentAdapter(viewFactoryMapProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same module and map provider as the constructor and returns them behind the Factory
   * interface.
   */
  public static Factory<ViewHolderFactory> create(AppModule2 module,
      Provider<HashMap<Integer, Function1<ViewGroup, BindingComponent<?, ?, ?>>>> viewFactoryMapProvider) {
    return new ViewAdapterFactory(module, viewFactoryMapProvider);
  }
}
