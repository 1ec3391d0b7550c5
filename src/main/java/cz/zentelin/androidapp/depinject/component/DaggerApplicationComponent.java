/*
 * Dagger component that exposes one Application, taken from an ApplicationModule that the Builder
 * must receive before build(). The provider is wrapped in DoubleCheck, so the module is asked only
 * once. Every later getApplication call returns that same instance.
 */
package cz.zentelin.androidapp.depinject.component;

import android.app.Application;

import cz.zentelin.androidapp.depinject.module.ApplicationModule;
import cz.zentelin.androidapp.depinject.module.ApplicationModule_ProvideApplicationFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Runs once, from the constructor. The factory keeps a reference to the builder's module.
    this.provideApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule was never set.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected here with a NullPointerException.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
