/*
 * Supplies the HashMap that AppModule2.provideComponentMap returns, from Integer keys to
 * ViewGroup-to-BindingComponent functions. This map type is the input of ViewAdapterFactory and
 * ViewTypeSetFactory.
 */
package com.dorrazo.dorrazo.di;

import android.view.ViewGroup;
import com.dorrazo.dorrazo.ui.base.module.BindingComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;

public final class ViewFactoryMapFactory
    implements Factory<HashMap<Integer, Function1<ViewGroup, BindingComponent<?, ?, ?>>>> {
  private final AppModule2 module;

  public ViewFactoryMapFactory(AppModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HashMap<Integer, Function1<ViewGroup, BindingComponent<?, ?, ?>>> get() {
    // The map is fetched from the module on every get(), and a null map throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideComponentMap(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HashMap<Integer, Function1<ViewGroup, BindingComponent<?, ?, ?>>>> create(
      AppModule2 module) {
    return new ViewFactoryMapFactory(module);
  }
}
