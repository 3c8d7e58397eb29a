package rcsettings;

import rcfetch.FetchHandler;

/**
 * Stand-in for Remote Config's settings: fetch timeout and minimum fetch interval, in seconds.
 */
public final class ConfigSettings {
    public long fetchTimeout;
    public long fetchInterval = FetchHandler.defaultFetchInterval;
}
