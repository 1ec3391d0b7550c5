/*
 * Dagger factory that builds SkipHandler instances from a provider of the skip use case, either
 * through the Factory interface or through static helpers.
 */
package cz.zentelin.androidapp.presentation.diagnostic;

import cz.zentelin.androidapp.domain.diagnostic.SkipDiagnosticUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkipHandler_Factory implements Factory<SkipHandler> {
  private final Provider<SkipDiagnosticUseCase> skipDiagnosticUseCaseProvider;

  public SkipHandler_Factory(Provider<SkipDiagnosticUseCase> skipDiagnosticUseCaseProvider) {
    this.skipDiagnosticUseCaseProvider = skipDiagnosticUseCaseProvider;
  }

  @Override
  public SkipHandler get() {
    // Each call builds a new SkipHandler and asks the provider for a use case again.
    return provideInstance(skipDiagnosticUseCaseProvider);
  }

  public static SkipHandler provideInstance(
      Provider<SkipDiagnosticUseCase> skipDiagnosticUseCaseProvider) {
    return new SkipHandler(skipDiagnosticUseCaseProvider.get());
  }

  public static SkipHandler_Factory create(
      Provider<SkipDiagnosticUseCase> skipDiagnosticUseCaseProvider) {
    return new SkipHandler_Factory(skipDiagnosticUseCaseProvider);
  }

  /**
   * Builds a handler from an already resolved use case, bypassing the provider.
   */
  public static SkipHandler newSkipHandler(SkipDiagnosticUseCase skipDiagnosticUseCase) {
    return new SkipHandler(skipDiagnosticUseCase);
  }
}
