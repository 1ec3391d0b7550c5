/*
 * Supplies StreamRecorder instances for Dagger. get, provideInstance and newStreamRecorder each
 * construct a new recorder, while create returns one shared factory instance.
 */
package cz.zentelin.androidapp.presentation.common;

import dagger.internal.Factory;

public final class StreamRecorder_Factory implements Factory<StreamRecorder> {
  private static final StreamRecorder_Factory INSTANCE = new StreamRecorder_Factory();

  @Override
  public StreamRecorder get() {
    return provideInstance();
  }

  public static StreamRecorder provideInstance() {
    return new StreamRecorder();
  }

  public static StreamRecorder_Factory create() {
    return INSTANCE;
  }

  public static StreamRecorder newStreamRecorder() {
    return new StreamRecorder();
  }
}
