package com.budiyev.android.codescanner;

/**
 * Stand-in for the code-scanner library's error callback: receives a camera failure.
 */
public interface ErrorCallback {
    void onError(Throwable error);
}
