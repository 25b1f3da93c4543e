/*
 * Shares one factory instance with no state, whose get() builds a new AppUtils on every call and
 * needs no dependencies.
 */
package com.dorrazo.dorrazo.utils;

import dagger.internal.Factory;

public final class AppUtilsFactory implements Factory<AppUtils> {
    private static final AppUtilsFactory instance = new AppUtilsFactory();

    @Override
    public AppUtils get() {
        return new AppUtils();
    }

    public static Factory<AppUtils> getInstance() {
        return instance;
    }
}
