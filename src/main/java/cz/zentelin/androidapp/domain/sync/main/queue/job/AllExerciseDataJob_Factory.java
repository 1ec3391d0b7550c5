/*
 * Assembles AllExerciseDataJob instances for Dagger from four providers. provideInstance reads the
 * player and the playlist item list for the constructor. It then sets the sync use case and
 * SyncJobHelper fields through the static setters of AllExerciseDataJob_MembersInjector, so a job
 * returned by get() has all four dependencies. newAllExerciseDataJob runs only the constructor and
 * leaves both fields to be injected separately.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job;

import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.model.PlaylistItem;
import cz.zentelin.androidapp.domain.sync.main.SyncAllExerciseUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class AllExerciseDataJob_Factory implements Factory<AllExerciseDataJob> {
  private final Provider<Player> playerProvider;

  private final Provider<List<? extends PlaylistItem>> playlistItemListProvider;

  private final Provider<SyncAllExerciseUseCase> syncAllExerciseUseCaseProvider;

  private final Provider<SyncJobHelper> syncJobHelperProvider;

  public AllExerciseDataJob_Factory(
      Provider<Player> playerProvider,
      Provider<List<? extends PlaylistItem>> playlistItemListProvider,
      Provider<SyncAllExerciseUseCase> syncAllExerciseUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    this.playerProvider = playerProvider;
    this.playlistItemListProvider = playlistItemListProvider;
    this.syncAllExerciseUseCaseProvider = syncAllExerciseUseCaseProvider;
    this.syncJobHelperProvider = syncJobHelperProvider;
  }

  @Override
  public AllExerciseDataJob get() {
    return provideInstance(
        playerProvider,
        playlistItemListProvider,
        syncAllExerciseUseCaseProvider,
        syncJobHelperProvider);
  }

  public static AllExerciseDataJob provideInstance(
      Provider<Player> playerProvider,
      Provider<List<? extends PlaylistItem>> playlistItemListProvider,
      Provider<SyncAllExerciseUseCase> syncAllExerciseUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    // The constructor arguments are read and applied first, and the two injected fields stay unset
    // until the calls below. The constructor therefore cannot rely on syncAllExerciseUseCase or
    // syncJobHelper.
    AllExerciseDataJob instance =
        new AllExerciseDataJob(playerProvider.get(), playlistItemListProvider.get());
    AllExerciseDataJob_MembersInjector.injectSyncAllExerciseUseCase(
        instance, syncAllExerciseUseCaseProvider.get());
    // The helper is set last. The job is returned only after both fields hold the provided values.
    AllExerciseDataJob_MembersInjector.injectSyncJobHelper(instance, syncJobHelperProvider.get());
    return instance;
  }

  public static AllExerciseDataJob_Factory create(
      Provider<Player> playerProvider,
      Provider<List<? extends PlaylistItem>> playlistItemListProvider,
      Provider<SyncAllExerciseUseCase> syncAllExerciseUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    // Stores the providers without reading any of them. They are first read when get() is called.
    return new AllExerciseDataJob_Factory(
        playerProvider,
        playlistItemListProvider,
        syncAllExerciseUseCaseProvider,
        syncJobHelperProvider);
  }

  public static AllExerciseDataJob newAllExerciseDataJob(
      Player player, List<? extends PlaylistItem> playlistItemList) {
    // This method does not set syncAllExerciseUseCase or syncJobHelper on the returned job.
    // Calling AllExerciseDataJob_MembersInjector.injectMembers on the result fills them.
    return new AllExerciseDataJob(player, playlistItemList);
  }
}
