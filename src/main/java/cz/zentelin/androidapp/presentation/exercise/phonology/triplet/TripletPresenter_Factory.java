/*
 * Builds TripletPresenter instances for dependency injection from providers of the stream use
 * case, the global settings use case and the player repository. get asks every provider for a
 * value and constructs a new presenter on each call, so any sharing comes from the providers or
 * from the component that uses this factory. create wraps providers for later use, while
 * newTripletPresenter builds a presenter from ready instances.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.triplet;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.TripletStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripletPresenter_Factory implements Factory<TripletPresenter> {
  private final Provider<TripletStreamUseCase> tripletStreamUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public TripletPresenter_Factory(Provider<TripletStreamUseCase> tripletStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.tripletStreamUseCaseProvider = tripletStreamUseCaseProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public TripletPresenter get() {
    // Delegates to the static builder, so get and provideInstance construct presenters the same
    // way.
    return provideInstance(tripletStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static TripletPresenter provideInstance(
      Provider<TripletStreamUseCase> tripletStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Arguments follow the TripletPresenter constructor order: stream use case, settings use case,
    // then player repository.
    return new TripletPresenter(tripletStreamUseCaseProvider.get(), getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  public static TripletPresenter_Factory create(
      Provider<TripletStreamUseCase> tripletStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new TripletPresenter_Factory(tripletStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static TripletPresenter newTripletPresenter(TripletStreamUseCase tripletStreamUseCase,
      GetGlobalSettingsUseCase getGlobalSettingsUseCase, PlayerRepository playerRepository) {
    return new TripletPresenter(tripletStreamUseCase, getGlobalSettingsUseCase, playerRepository);
  }
}
