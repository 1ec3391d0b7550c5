/*
 * Supplies the Rx scheduler on which use case results reach observers.
 */
package cz.zentelin.androidapp.domain.common.execution;

import rx.Scheduler;

public interface PostExecutionThread {

  Scheduler getScheduler();
}
