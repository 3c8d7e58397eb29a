package adsclient;

import android.content.Context;

/**
 * Stand-in for the mobile-ads SDK's background initialization task (kind 0: thread pool, 1: single
 * background thread): initializes under the manager lock.
 */
public final class InitializeTask implements Runnable {
    public final AdsSettingManager settingManager;
    public final Context context;

    public InitializeTask(AdsSettingManager settingManager, Context context, int kind) {
        this.settingManager = settingManager;
        this.context = context;
    }

    @Override
    public final void run() {
        synchronized (this.settingManager.managerLock) {
            this.settingManager.initializeNow(this.context);
        }
    }
}
