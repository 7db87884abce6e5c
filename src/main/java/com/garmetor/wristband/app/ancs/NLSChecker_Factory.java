/*
 * Builds a new NLSChecker on each get, taking the context from the given provider. The static
 * helpers build one from a provider or from a context directly, and create wraps a provider in a
 * new factory.
 */
package com.garmetor.wristband.app.ancs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NLSChecker_Factory implements Factory<NLSChecker> {
  private final Provider<Context> contextProvider;

  public NLSChecker_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public NLSChecker get() {  
    return provideInstance(contextProvider);
  }

  public static NLSChecker provideInstance(Provider<Context> contextProvider) {  
    return new NLSChecker(contextProvider.get());
  }

  public static NLSChecker_Factory create(Provider<Context> contextProvider) {  
    return new NLSChecker_Factory(contextProvider);
  }

  public static NLSChecker newNLSChecker(Context context) {  
    return new NLSChecker(context);
  }
}
