package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Y9;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mobile-ads SDK's remote setting manager: keeps what it is given and, on
 * initialize, tells its init listeners that initialization completed.
 */
public final class SettingManagerProxy {
    public final Context context;
    public final List<InitListener> initListeners = new ArrayList<>();
    public Y9 adapterCreator;
    public RequestConfigParcel requestConfiguration;

    public SettingManagerProxy(Context context) {
        this.context = context;
    }

    public final void addInitListener(InitListener listener) throws RemoteException {
        this.initListeners.add(listener);
    }

    public final void setAdapterCreator(Y9 creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    public final void setRequestConfiguration(RequestConfigParcel parcel) throws RemoteException {
        this.requestConfiguration = parcel;
    }

    public final void initialize() {
        for (InitListener listener : this.initListeners) {
            listener.onInitializationComplete();
        }
    }
}
