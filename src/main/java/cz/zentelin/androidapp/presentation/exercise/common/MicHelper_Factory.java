/*
 * Dagger factory for MicHelper: it holds providers for the recorder and Resources and asks both
 * for a value on every get, so each call builds a new MicHelper.
 */
package cz.zentelin.androidapp.presentation.exercise.common;

import android.content.res.Resources;

import cz.zentelin.androidapp.presentation.common.StreamRecorder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicHelper_Factory implements Factory<MicHelper> {
  private final Provider<StreamRecorder> streamRecorderProvider;

  private final Provider<Resources> resourcesProvider;

  public MicHelper_Factory(
      Provider<StreamRecorder> streamRecorderProvider, Provider<Resources> resourcesProvider) {
    this.streamRecorderProvider = streamRecorderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MicHelper get() {
    // Nothing is cached, so every call returns a fresh instance.
    return provideInstance(streamRecorderProvider, resourcesProvider);
  }

  public static MicHelper provideInstance(
      Provider<StreamRecorder> streamRecorderProvider, Provider<Resources> resourcesProvider) {
    return new MicHelper(streamRecorderProvider.get(), resourcesProvider.get());
  }

  /**
   * The providers are only stored here; neither is called until get.
   */
  public static MicHelper_Factory create(
      Provider<StreamRecorder> streamRecorderProvider, Provider<Resources> resourcesProvider) {
    return new MicHelper_Factory(streamRecorderProvider, resourcesProvider);
  }

  /**
   * Builds a MicHelper directly from values the caller already holds, without providers.
   */
  public static MicHelper newMicHelper(StreamRecorder streamRecorder, Resources res) {
    return new MicHelper(streamRecorder, res);
  }
}
