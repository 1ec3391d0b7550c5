/*
 * Dagger Factory that builds PrefExerciseRepository from one provider for MyPrefser and one for
 * the Android Context.
 */
package cz.zentelin.androidapp.data.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefExerciseRepository_Factory implements Factory<PrefExerciseRepository> {
  private final Provider<MyPrefser> prefserProvider;

  private final Provider<Context> contextProvider;

  public PrefExerciseRepository_Factory(Provider<MyPrefser> prefserProvider,
      Provider<Context> contextProvider) {
    this.prefserProvider = prefserProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefExerciseRepository get() {
    // Each call asks both providers, the prefser first and the context second, and returns a new
    // repository. The factory keeps only the providers, never a built repository.
    return provideInstance(prefserProvider, contextProvider);
  }

  public static PrefExerciseRepository provideInstance(Provider<MyPrefser> prefserProvider,
      Provider<Context> contextProvider) {
    return new PrefExerciseRepository(prefserProvider.get(), contextProvider.get());
  }

  public static PrefExerciseRepository_Factory create(Provider<MyPrefser> prefserProvider,
      Provider<Context> contextProvider) {
    return new PrefExerciseRepository_Factory(prefserProvider, contextProvider);
  }

  public static PrefExerciseRepository newPrefExerciseRepository(MyPrefser prefser,
      Context context) {
    // Builds directly from a MyPrefser and a Context the caller already holds, bypassing both
    // providers.
    return new PrefExerciseRepository(prefser, context);
  }
}
