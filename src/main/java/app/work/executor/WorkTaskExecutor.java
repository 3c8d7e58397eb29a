package app.work.executor;

import java.util.concurrent.Executor;

/**
 * Runs the work's background tasks.
 */
public interface WorkTaskExecutor extends Executor {
}
