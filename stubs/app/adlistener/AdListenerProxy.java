package app.adlistener;

import android.os.RemoteException;

/**
 * Stand-in for the mobile-ads SDK's remote ad listener: the ad's events, each call able to fail
 * remotely.
 */
public interface AdListenerProxy {
    void onAdFailedToLoad(AdErrorInfo error) throws RemoteException;

    void onAdFailedToLoadCode(int code) throws RemoteException;

    void onAdResized() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
