package adsclient;

import android.content.Context;
import android.os.RemoteException;

import adrequest.RequestConfig;

/**
 * Stand-in for the mobile-ads SDK's setting manager: one per process; connect makes its manager,
 * initializeNow runs the initialization, which the init listeners see complete.
 */
public final class AdsSettingManager {
    public static AdsSettingManager instance;

    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public SettingManagerProxy manager;
    public final RequestConfig requestConfiguration = new RequestConfig();

    public static synchronized AdsSettingManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingManager();
        }
        return instance;
    }

    public final void connect(Context context) throws RemoteException {
        if (this.manager == null) {
            this.manager = new SettingManagerProxy();
        }
    }

    public final void initializeNow(Context context) {
        this.manager.initialize();
    }
}
