/*
 * Supplies the Rx scheduler on which use case work itself runs.
 */
package cz.zentelin.androidapp.domain.common.execution;

import rx.Scheduler;

public interface ThreadExecutor {

  Scheduler getScheduler();
}
