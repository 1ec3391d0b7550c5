/*
 * Creates DecorateLinkWithAccessTokenUseCase instances for dependency injection. The factory keeps
 * three providers, and every get call resolves each provider and passes the values to the use case
 * constructor. The static create builds the factory from providers. provideInstance does the same
 * construction without a factory instance, and newDecorateLinkWithAccessTokenUseCase takes
 * dependencies that are already resolved. Whether the providers hand out new or shared objects
 * depends on how they were bound elsewhere.
 */
package cz.zentelin.androidapp.domain.common;

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecorateLinkWithAccessTokenUseCase_Factory implements Factory<DecorateLinkWithAccessTokenUseCase> {
  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DecorateLinkWithAccessTokenUseCase_Factory(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DecorateLinkWithAccessTokenUseCase get() {
    // Nothing is cached here, so each get call constructs a new use case.
    return provideInstance(getAccessTokenUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static DecorateLinkWithAccessTokenUseCase provideInstance(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The providers are resolved here, at creation time, in the constructor's argument order:
    // access token use case, worker scheduler source, then result scheduler source.
    return new DecorateLinkWithAccessTokenUseCase(getAccessTokenUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static DecorateLinkWithAccessTokenUseCase_Factory create(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DecorateLinkWithAccessTokenUseCase_Factory(getAccessTokenUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips the providers entirely and suits callers that already hold the three dependencies.
   */
  public static DecorateLinkWithAccessTokenUseCase newDecorateLinkWithAccessTokenUseCase(
      GetAccessTokenUseCase getAccessTokenUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DecorateLinkWithAccessTokenUseCase(getAccessTokenUseCase, threadExecutor, postExecutionThread);
  }
}
