/*
 * Builds an NaAuthActionHandler from fourteen collaborators: thirteen action and command objects
 * from com.brirario.domain.action plus an AuthStore. It constructs the handler with one get() call
 * on each provider, then runs a members injector on it. Every action type the handler takes has a
 * factory in com.brirario.domain.action, and each of those builds a new object per get(). If those
 * factories are the providers supplied here, every handler receives its own set of actions, and
 * building one handler sets off a chain of further provider calls.
 */
package com.brirario.domain.license;

import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.action.AttainLicenseCommand;
import com.brirario.domain.action.AttainLicenseSilentCommand;
import com.brirario.domain.action.AuthRetry;
import com.brirario.domain.action.ClearMediaTokenAction;
import com.brirario.domain.action.ClearTokenAction;
import com.brirario.domain.action.DeviceSignInAction;
import com.brirario.domain.action.LicenceValidationAction;
import com.brirario.domain.action.SignInAction;
import com.brirario.domain.action.SignOutAction;
import com.brirario.domain.action.SilentSignInAction;
import com.brirario.domain.action.TokenSignInAction;
import com.brirario.domain.action.UpdateLicenseCommand;
import com.brirario.domain.action.UserSignInAction;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UsecaseFactory implements Factory<NaAuthActionHandler> {
  /**
   * Runs after the constructor, so the handler's constructor cannot use anything this injector
   * sets; it finishes the object before create() returns it.
   */
  private final MembersInjector<NaAuthActionHandler> naAuthActionHandlerMembersInjector;
  private final Provider<SignInAction> signInActionProvider;
  private final Provider<AttainLicenseCommand> attainLicenseCommandProvider;
  private final Provider<UserSignInAction> userSignInActionProvider;
  private final Provider<TokenSignInAction> tokenSignInActionProvider;
  private final Provider<UpdateLicenseCommand> updateLicenseCommandProvider;
  private final Provider<ClearTokenAction> clearTokenActionProvider;
  private final Provider<LicenceValidationAction> licenceValidationActionProvider;
  private final Provider<ClearMediaTokenAction> clearMediaTokenActionProvider;
  private final Provider<SignOutAction> signOutActionProvider;
  private final Provider<DeviceSignInAction> deviceSignInActionProvider;
  private final Provider<AttainLicenseSilentCommand> attainLicenseSilentCommandProvider;
  private final Provider<AuthRetry> authRetryProvider;
  private final Provider<SilentSignInAction> silentSignInActionProvider;
  /**
   * AuthStore reaches the handler directly and also through several actions (token, device and
   * user sign-in, licence commands and AuthRetry); whether all of these share one instance depends
   * on the AuthStore providers supplied.
   */
  private final Provider<AuthStore> authStoreProvider;

  @Override
  public NaAuthActionHandler get() {  
    return create();
  }

  /**
   * Takes fifteen arguments, the injector followed by fourteen providers, in the same order as the
   * fields. Each is checked only when assertions are enabled; without them a null is stored and
   * shows up as a NullPointerException in create().
   */
  public UsecaseFactory(MembersInjector<NaAuthActionHandler> naAuthActionHandlerMembersInjector, Provider<SignInAction> signInActionProvider, Provider<AttainLicenseCommand> attainLicenseCommandProvider, Provider<UserSignInAction> userSignInActionProvider, Provider<TokenSignInAction> tokenSignInActionProvider, Provider<UpdateLicenseCommand> updateLicenseCommandProvider, Provider<ClearTokenAction> clearTokenActionProvider, Provider<LicenceValidationAction> licenceValidationActionProvider, Provider<ClearMediaTokenAction> clearMediaTokenActionProvider, Provider<SignOutAction> signOutActionProvider, Provider<DeviceSignInAction> deviceSignInActionProvider, Provider<AttainLicenseSilentCommand> attainLicenseSilentCommandProvider, Provider<AuthRetry> authRetryProvider, Provider<SilentSignInAction> silentSignInActionProvider, Provider<AuthStore> authStoreProvider) {  
    assert naAuthActionHandlerMembersInjector != null;
    this.naAuthActionHandlerMembersInjector = naAuthActionHandlerMembersInjector;
    assert signInActionProvider != null;
    this.signInActionProvider = signInActionProvider;
    assert attainLicenseCommandProvider != null;
    this.attainLicenseCommandProvider = attainLicenseCommandProvider;
    assert userSignInActionProvider != null;
    this.userSignInActionProvider = userSignInActionProvider;
    assert tokenSignInActionProvider != null;
    this.tokenSignInActionProvider = tokenSignInActionProvider;
    assert updateLicenseCommandProvider != null;
    this.updateLicenseCommandProvider = updateLicenseCommandProvider;
    assert clearTokenActionProvider != null;
    this.clearTokenActionProvider = clearTokenActionProvider;
    assert licenceValidationActionProvider != null;
    this.licenceValidationActionProvider = licenceValidationActionProvider;
    assert clearMediaTokenActionProvider != null;
    this.clearMediaTokenActionProvider = clearMediaTokenActionProvider;
    assert signOutActionProvider != null;
    this.signOutActionProvider = signOutActionProvider;
    assert deviceSignInActionProvider != null;
    this.deviceSignInActionProvider = deviceSignInActionProvider;
    assert attainLicenseSilentCommandProvider != null;
    this.attainLicenseSilentCommandProvider = attainLicenseSilentCommandProvider;
    assert authRetryProvider != null;
    this.authRetryProvider = authRetryProvider;
    assert silentSignInActionProvider != null;
    this.silentSignInActionProvider = silentSignInActionProvider;
    assert authStoreProvider != null;
    this.authStoreProvider = authStoreProvider;
  }

  /**
   * Java evaluates the fourteen get() calls left to right, from signInActionProvider to
   * authStoreProvider, before the constructor runs, and the order of the arguments must match the
   * constructor's parameters. If any get() throws, the actions already built are dropped, no
   * handler is made and no injection runs. For example, if tokenSignInActionProvider is a
   * LoginUsecaseFactory, its get() alone makes three more provider calls, so one handler costs
   * fourteen direct provider calls plus all those nested ones.
   */
  public NaAuthActionHandler create() {    return MembersInjectors.injectMembers(naAuthActionHandlerMembersInjector, new NaAuthActionHandler(signInActionProvider.get(), attainLicenseCommandProvider.get(), userSignInActionProvider.get(), tokenSignInActionProvider.get(), updateLicenseCommandProvider.get(), clearTokenActionProvider.get(), licenceValidationActionProvider.get(), clearMediaTokenActionProvider.get(), signOutActionProvider.get(), deviceSignInActionProvider.get(), attainLicenseSilentCommandProvider.get(), authRetryProvider.get(), silentSignInActionProvider.get(), authStoreProvider.get()));
  }

  /**
   * Static overload that only stores the injector and fourteen providers in a new factory; no
   * handler or action is built until get() or the no-argument create() is called.
   */
  public static Factory<NaAuthActionHandler> create(MembersInjector<NaAuthActionHandler> naAuthActionHandlerMembersInjector, Provider<SignInAction> signInActionProvider, Provider<AttainLicenseCommand> attainLicenseCommandProvider, Provider<UserSignInAction> userSignInActionProvider, Provider<TokenSignInAction> tokenSignInActionProvider, Provider<UpdateLicenseCommand> updateLicenseCommandProvider, Provider<ClearTokenAction> clearTokenActionProvider, Provider<LicenceValidationAction> licenceValidationActionProvider, Provider<ClearMediaTokenAction> clearMediaTokenActionProvider, Provider<SignOutAction> signOutActionProvider, Provider<DeviceSignInAction> deviceSignInActionProvider, Provider<AttainLicenseSilentCommand> attainLicenseSilentCommandProvider, Provider<AuthRetry> authRetryProvider, Provider<SilentSignInAction> silentSignInActionProvider, Provider<AuthStore> authStoreProvider) {    return new UsecaseFactory(naAuthActionHandlerMembersInjector, signInActionProvider, attainLicenseCommandProvider, userSignInActionProvider, tokenSignInActionProvider, updateLicenseCommandProvider, clearTokenActionProvider, licenceValidationActionProvider, clearMediaTokenActionProvider, signOutActionProvider, deviceSignInActionProvider, attainLicenseSilentCommandProvider, authRetryProvider, silentSignInActionProvider, authStoreProvider);
  }
}
