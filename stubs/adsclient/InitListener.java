package adsclient;

/**
 * Stand-in for the mobile-ads SDK's initialization listener: marks its setting manager initialized.
 */
public final class InitListener {
    public final AdsSettingManager settingManager;

    public InitListener(AdsSettingManager settingManager) {
        this.settingManager = settingManager;
    }

    public final void onInitializationComplete() {
        synchronized (this.settingManager.lock) {
            this.settingManager.initializing = false;
            this.settingManager.initialized = true;
        }
    }
}
