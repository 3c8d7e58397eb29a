package adsclient;

import adrequest.RequestConfig;

/**
 * Stand-in for the mobile-ads SDK's request configuration parcel: the tags sent to the manager.
 */
public final class RequestConfigParcel {
    public final int childDirectedTag;
    public final int underAgeTag;

    public RequestConfigParcel(RequestConfig config) {
        this.childDirectedTag = config.childDirectedTag;
        this.underAgeTag = config.underAgeTag;
    }
}
