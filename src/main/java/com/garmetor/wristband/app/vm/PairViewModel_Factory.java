/*
 * Supplies PairViewModel instances; with nothing to inject, one shared factory object serves every
 * request, while get, provideInstance and newPairViewModel each build a new view model.
 */
package com.garmetor.wristband.app.vm;

import dagger.internal.Factory;

public final class PairViewModel_Factory implements Factory<PairViewModel> {
  private static final PairViewModel_Factory INSTANCE = new PairViewModel_Factory();

  @Override
  public PairViewModel get() {
    return provideInstance();
  }

  public static PairViewModel provideInstance() {
    return new PairViewModel();
  }

  public static PairViewModel_Factory create() {
    return INSTANCE;
  }

  public static PairViewModel newPairViewModel() {
    return new PairViewModel();
  }
}
