/*
 * Logs the work spec's id at debug level and passes the spec to the processor's work scheduler.
 */
package app.scheduling;

import log.Logger;

import model.WorkSpec;

public final class WorkSchedulingRunnable implements Runnable {
    public final WorkProcessor scheduler;
    public final WorkSpec workSpec;

    public WorkSchedulingRunnable(WorkProcessor workProcessor, WorkSpec workSpec) {
        this.scheduler = workProcessor;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        Logger logger = Logger.get();
        String str = WorkProcessor.TAG;
        Object[] objArr = new Object[1];
        WorkSpec spec = this.workSpec;
        objArr[0] = spec.id;
        logger.debug(str, String.format("Scheduling work %s", objArr));
        // Scheduling goes through the processor's workScheduler field.
        this.scheduler.workScheduler.schedule(spec);
    }
}
