package appinit;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import rcfetch.ConfigBundle;

/**
 * Stand-in for the Firebase continuation that ends a step by dropping its result (17: defaults
 * stored, 18: fetch done).
 */
public final class ContinuationStep implements SuccessContinuation<ConfigBundle, Void> {
    public ContinuationStep(int kind) {
    }

    @Override
    public Task<Void> then(ConfigBundle result) {
        return Tasks.forResult(null);
    }
}
