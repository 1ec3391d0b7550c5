/*
 * Dagger factory for IsDataEmptyForPlaylistItemUseCase. get and provideInstance resolve the
 * exercise repository provider and build a new checker per call, create wraps a provider, and
 * newIsDataEmptyForPlaylistItemUseCase builds from a repository instance directly.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDataEmptyForPlaylistItemUseCase_Factory implements Factory<IsDataEmptyForPlaylistItemUseCase> {
  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  public IsDataEmptyForPlaylistItemUseCase_Factory(
      Provider<ExerciseRepository> exerciseRepositoryProvider) {
    // The provider is stored unresolved, so the repository is looked up only when get or
    // provideInstance runs, and each call asks the provider again.
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
  }

  @Override
  public IsDataEmptyForPlaylistItemUseCase get() {
    return provideInstance(exerciseRepositoryProvider);
  }

  public static IsDataEmptyForPlaylistItemUseCase provideInstance(
      Provider<ExerciseRepository> exerciseRepositoryProvider) {
    return new IsDataEmptyForPlaylistItemUseCase(exerciseRepositoryProvider.get());
  }

  public static IsDataEmptyForPlaylistItemUseCase_Factory create(
      Provider<ExerciseRepository> exerciseRepositoryProvider) {
    return new IsDataEmptyForPlaylistItemUseCase_Factory(exerciseRepositoryProvider);
  }

  public static IsDataEmptyForPlaylistItemUseCase newIsDataEmptyForPlaylistItemUseCase(
      ExerciseRepository exerciseRepository) {
    return new IsDataEmptyForPlaylistItemUseCase(exerciseRepository);
  }
}
