package adsclient;

import adrequest.RequestConfig;

/**
 * Stand-in for the mobile-ads SDK's request configuration parcel sent to the setting manager.
 */
public final class RequestConfigParcel {
    public RequestConfigParcel(RequestConfig config) {
    }
}
