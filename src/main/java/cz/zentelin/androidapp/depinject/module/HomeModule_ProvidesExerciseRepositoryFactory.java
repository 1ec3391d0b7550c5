/*
 * Supplies ExerciseRepository to the dependency graph. Each get() resolves the MyPrefser provider
 * and the Application provider, in that order, and passes both to
 * HomeModule.providesExerciseRepository. A null result from the module is turned into a
 * NullPointerException. No instance is cached, so each get() calls the module again.
 */
package cz.zentelin.androidapp.depinject.module;

import android.app.Application;

import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesExerciseRepositoryFactory implements Factory<ExerciseRepository> {
  private final HomeModule module;

  private final Provider<MyPrefser> prefserProvider;

  /**
   * Although it is named as a context provider, it resolves to the Application, which the module
   * receives as its context argument.
   */
  private final Provider<Application> contextProvider;

  /**
   * Stores the providers without calling them, so neither dependency is resolved before get().
   */
  public HomeModule_ProvidesExerciseRepositoryFactory(HomeModule module,
      Provider<MyPrefser> prefserProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.prefserProvider = prefserProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExerciseRepository get() {
    return provideInstance(module, prefserProvider, contextProvider);
  }

  public static ExerciseRepository provideInstance(HomeModule module,
      Provider<MyPrefser> prefserProvider, Provider<Application> contextProvider) {
    return proxyProvidesExerciseRepository(module, prefserProvider.get(), contextProvider.get());
  }

  public static HomeModule_ProvidesExerciseRepositoryFactory create(HomeModule module,
      javax.inject.Provider<MyPrefser> prefserProvider, javax.inject.Provider<Application> contextProvider) {
    return new HomeModule_ProvidesExerciseRepositoryFactory(module, prefserProvider, contextProvider);
  }

  public static ExerciseRepository proxyProvidesExerciseRepository(HomeModule instance,
      MyPrefser prefser, Application context) {
    // checkNotNull passes a non-null repository through. A null one makes it throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesExerciseRepository(prefser, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
