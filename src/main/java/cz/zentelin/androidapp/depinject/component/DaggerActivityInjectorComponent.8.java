package cz.zentelin.androidapp.depinject.component;

import cz.zentelin.androidapp.data.db.textobjectmedia.ImageRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionRepository;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.depinject.module.PresenterModule;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.auth.registration.CheckEmailUseCase;
import cz.zentelin.androidapp.domain.auth.resetpassword.PasswordResetUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.PlaylistRepository;
import cz.zentelin.androidapp.domain.home.PromptRepository;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.domain.home.addplayer.AddPlayerUseCase;
import cz.zentelin.androidapp.domain.home.addplayer.GetAvailableAvatarsUseCase;
import cz.zentelin.androidapp.domain.home.dashboard.SettingsUrlUseCase;
import cz.zentelin.androidapp.domain.home.playlist.BuyUrlUseCase;
import cz.zentelin.androidapp.domain.home.playlist.DownloadAndDeleteMediaUseCase;
import cz.zentelin.androidapp.domain.home.playlist.ExerciseWebUrlUseCase;
import cz.zentelin.androidapp.domain.sync.main.RefreshTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-level component whose dependencies all come from a parent BaseComponent, each one
 * bridged by one of the Provider classes below. Instances are made through Builder, which will not
 * build without a parent.
 */
public final class DaggerActivityInjectorComponent implements ActivityInjectorComponent {
  /**
   * The parent component that the providers delegate to; Builder.build() refuses to proceed
   * without one.
   */
  private BaseComponent baseComponent;

  /**
   * Adapts one BaseComponent accessor to Provider, so objects built by this component can obtain
   * the dependency lazily and more than once. Being a static nested class, it holds only the
   * parent reference and not this component. The nested classes below follow the same pattern, one
   * per accessor, and have the same null rule in get().
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getPasswordResetUseCase
      implements Provider<PasswordResetUseCase> {
    /**
     * Set once at construction, so get() always reads from this same parent.
     */
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getPasswordResetUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PasswordResetUseCase get() {
      // Asks the parent on every call and caches nothing here, so BaseComponent alone decides
      // whether callers share one instance. A null from the parent becomes a NullPointerException
      // with this message, so consumers never receive null.
      return Preconditions.checkNotNull(
          baseComponent.getPasswordResetUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAvailableAvatarsUseCase
      implements Provider<GetAvailableAvatarsUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAvailableAvatarsUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public GetAvailableAvatarsUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getGetAvailableAvatarsUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerUseCase
      implements Provider<AddPlayerUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public AddPlayerUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getAddPlayerUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getPromptRepository
      implements Provider<PromptRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getPromptRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PromptRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getPromptRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes ExerciseWebUrlUseCase, taken from the parent's getSExerciseWebUrlUseCase accessor.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getSExerciseWebUrlUseCase
      implements Provider<ExerciseWebUrlUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getSExerciseWebUrlUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ExerciseWebUrlUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getSExerciseWebUrlUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getSkipHandler
      implements Provider<SkipHandler> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getSkipHandler(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SkipHandler get() {
      return Preconditions.checkNotNull(
          baseComponent.getSkipHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes PlayerMetadataRepository, taken from the parent's getLicenceRepository accessor.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getLicenceRepository
      implements Provider<PlayerMetadataRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getLicenceRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PlayerMetadataRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getLicenceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getSettingsUrlUseCase
      implements Provider<SettingsUrlUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getSettingsUrlUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SettingsUrlUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getSettingsUrlUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getLogoutUseCase
      implements Provider<LogoutUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getLogoutUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public LogoutUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getLogoutUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes AuthStateUseCase, taken from the parent's getUserStateUseCase accessor.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getUserStateUseCase
      implements Provider<AuthStateUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getUserStateUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public AuthStateUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getUserStateUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getTextObjectConnectionRepository
      implements Provider<TextObjectConnectionRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getTextObjectConnectionRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public TextObjectConnectionRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getTextObjectConnectionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes DownloadAndDeleteMediaUseCase, taken from the parent's getDownloadMediaUseCase
   * accessor.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getDownloadMediaUseCase
      implements Provider<DownloadAndDeleteMediaUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getDownloadMediaUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public DownloadAndDeleteMediaUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getDownloadMediaUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getSoundRepository
      implements Provider<SoundRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getSoundRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SoundRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getSoundRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getImageRepository
      implements Provider<ImageRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getImageRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ImageRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getImageRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getSubjectMediaDownloadedRepository
      implements Provider<SubjectMediaDownloadRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getSubjectMediaDownloadedRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SubjectMediaDownloadRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getSubjectMediaDownloadedRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerRepository
      implements Provider<PlayerRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PlayerRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getPlayerRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getBuyUrlUseCase
      implements Provider<BuyUrlUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getBuyUrlUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public BuyUrlUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getBuyUrlUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getExerciseRepository
      implements Provider<ExerciseRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getExerciseRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ExerciseRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getExerciseRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getPlaylistRepository
      implements Provider<PlaylistRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getPlaylistRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PlaylistRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getPlaylistRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getQueueJobManager
      implements Provider<QueueJobManager> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getQueueJobManager(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public QueueJobManager get() {
      return Preconditions.checkNotNull(
          baseComponent.getQueueJobManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getCheckEmailUseCase
      implements Provider<CheckEmailUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getCheckEmailUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public CheckEmailUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getCheckEmailUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getAnalyticsScreenReporter
      implements Provider<AnalyticsScreenReporter> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getAnalyticsScreenReporter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public AnalyticsScreenReporter get() {
      return Preconditions.checkNotNull(
          baseComponent.getAnalyticsScreenReporter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getPostExecutionThread
      implements Provider<PostExecutionThread> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getPostExecutionThread(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          baseComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getThreadExecutor
      implements Provider<ThreadExecutor> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getThreadExecutor(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          baseComponent.getThreadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getSecurityUtils
      implements Provider<SecurityUtils> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getSecurityUtils(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SecurityUtils get() {
      return Preconditions.checkNotNull(
          baseComponent.getSecurityUtils(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getApiResponseParser
      implements Provider<ApiResponseParser> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getApiResponseParser(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ApiResponseParser get() {
      return Preconditions.checkNotNull(
          baseComponent.getApiResponseParser(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getApiService
      implements Provider<ZentelinService> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getApiService(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ZentelinService get() {
      return Preconditions.checkNotNull(
          baseComponent.getApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getRefreshTokenUseCase
      implements Provider<RefreshTokenUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getRefreshTokenUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public RefreshTokenUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getRefreshTokenUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getAuthRepository
      implements Provider<AuthRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getAuthRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getAuthRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the component's two inputs: one required (the parent BaseComponent) and one optional
   * (the PresenterModule). Both setters return this for chaining.
   */
  public static final class Builder {
    private PresenterModule presenterModule;

    private BaseComponent baseComponent;

    /**
     * Private, so builders can only be created from inside this class.
     */
    private Builder() {}

    /**
     * Fills in the optional module before checking the required parent, then passes this builder
     * to the component. The default is written back into the field, so calling build() twice on
     * one builder gives two components that share the same PresenterModule instance.
     */
    public ActivityInjectorComponent build() {
      // PresenterModule is optional: if the setter was never called, a fresh instance from its
      // no-argument constructor is used.
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      // The parent component is required and has no default. If baseComponent(...) was never
      // called, this throws IllegalStateException naming BaseComponent and no component is
      // created. The default module assigned above still stays in the builder.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new DaggerActivityInjectorComponent(this);
    }

    /**
     * Replaces the default module. Passing null throws NullPointerException right away instead of
     * falling back to the default, so leave this uncalled to get the default. A later call
     * overwrites an earlier one.
     */
    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * Supplies the parent that every Provider in this class reads from. Null is rejected here with
     * NullPointerException, so build() can only fail because the parent was never set.
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
