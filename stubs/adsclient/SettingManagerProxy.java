package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Y9;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mobile-ads SDK's remote setting manager: on initialize, tells its init listeners
 * that initialization completed; it has no adapters and no request configuration to apply.
 */
public final class SettingManagerProxy {
    public final List<InitListener> initListeners = new ArrayList<>();

    public final void addInitListener(InitListener listener) throws RemoteException {
        this.initListeners.add(listener);
    }

    public final void setAdapterCreator(Y9 creator) throws RemoteException {
    }

    public final void setRequestConfiguration(RequestConfigParcel parcel) throws RemoteException {
    }

    public final void initialize() {
        for (InitListener listener : this.initListeners) {
            listener.onInitializationComplete();
        }
    }
}
