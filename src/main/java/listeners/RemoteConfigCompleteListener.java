/*
 * Runs when the remote config task finishes, whether or not the task succeeded, since it never
 * reads the task. It reads each value with config.getString and writes it into a static field of
 * AdUnitIds for other code to read later. Then two switch keys decide whether to start the
 * app-open ad load and the native ad preload.
 */
package listeners;

import adconfig.AdUnitIds;

import adloading.AdLoaderBuilder;

import app.ads.AdLoadCallback;
import app.adsdk.AdRequest;
import app.policy.CallbackPolicy;

import callbacks.ViewCallback;

import com.example.theapp.R;
import com.example.theapp.ads.AppDude;
import com.google.android.gms.internal.ads.c5_2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import remoteconfig.RemoteConfig;

/**
 * Copies the remote values (activated, else defaults) into AdUnitIds once the fetch chain ends, and
 * loads the app-open ad when ADMOB_APP_OPEN_STATUS is "ON" and the exit dialog's native ad when
 * PRELOAD_NATIVE is "ON". Each placement reads the key named like its field.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener<Object> {
    public final RemoteConfig config;
    public final int kind;
    public final AppDude app;

    public RemoteConfigCompleteListener(RemoteConfig config, int kind, AppDude app) {
        this.config = config;
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final void onComplete(Task<Object> task) {
        RemoteConfig config = this.config;
        // The interstitial mode follows the first status key that equals "ON", checked in this
        // order, so if both are ON the first one wins. Any other value, including null, gives
        // "OFF".
        if (Intrinsics.areEqual(config.getString("ADMOB_INTER_STATUS"), "ON")) {
            AdUnitIds.interstitialMode = "ADMOB";
        } else if (Intrinsics.areEqual(config.getString("APPLOVIN_INTER_STATUS"), "ON")) {
            AdUnitIds.interstitialMode = "APPLOVIN";
        } else {
            AdUnitIds.interstitialMode = "OFF";
        }
        // latestVersionCode is stored as the raw string; nothing here parses or compares it.
        AdUnitIds.interstitialId = config.getString("interstitialId");
        AdUnitIds.latestVersionCode = config.getString("VERSION_CODE");

        AdUnitIds.WHAT_SCAN = config.getString("WHAT_SCAN");
        AdUnitIds.CODE_SCAN = config.getString("CODE_SCAN");
        AdUnitIds.CODE_SCAN_BAR = config.getString("CODE_SCAN_BAR");
        AdUnitIds.QR_SCAN = config.getString("QR_SCAN");
        AdUnitIds.QR_GENERATOR = config.getString("QR_GENERATOR");
        AdUnitIds.QR_GENERATE = config.getString("QR_GENERATE");
        AdUnitIds.BAR_SCAN = config.getString("BAR_SCAN");
        AdUnitIds.BAR_CODE_GENERATOR = config.getString("BAR_CODE_GENERATOR");
        AdUnitIds.BAR_CODE_GENERATE = config.getString("BAR_CODE_GENERATE");
        AdUnitIds.HISTORY = config.getString("HISTORY");

        AdUnitIds.homeNative = config.getString("homeNative");
        AdUnitIds.exitNative = config.getString("exitNative");
        AdUnitIds.generatorNative = config.getString("generatorNative");
        AdUnitIds.scanNative = config.getString("scanNative");
        AdUnitIds.savedNative = config.getString("savedNative");
        AdUnitIds.whatScanBanner = config.getString("whatScanBanner");
        AdUnitIds.statusBanner = config.getString("statusBanner");
        AdUnitIds.CODE_SCAN_AD_UNIT = config.getString("CODE_SCAN_AD_UNIT");
        AdUnitIds.SCAN_AD_UNIT = config.getString("SCAN_AD_UNIT");
        AdUnitIds.GENERATOR_AD_UNIT = config.getString("GENERATOR_AD_UNIT");
        AdUnitIds.HISTORY_AD_UNIT = config.getString("HISTORY_AD_UNIT");
        AdUnitIds.DIRECT_MSG_AD_UNIT = config.getString("DIRECT_MSG_AD_UNIT");

        if (Intrinsics.areEqual(config.getString("ADMOB_APP_OPEN_STATUS"), "ON")) {
            AppDude app = this.app;
            // loading is set to true before the request starts, and the callback receives the same
            // adLoader and app.
            app.adLoader.loading = true;
            // The ad unit id comes from the app's string resources, not from the remote values
            // copied above.
            c5_2.load(app, app.getString(R.string.admob_app_open), new AdRequest(new CallbackPolicy(15, 0)),
                    new AdLoadCallback(app.adLoader, app));
        }
        if (Intrinsics.areEqual(config.getString("PRELOAD_NATIVE"), "ON")) {
            // The native preload also takes its id from a string resource, and its callback is a
            // ViewCallback built with a null first argument.
            AdLoaderBuilder builder = new AdLoaderBuilder(app, app.getString(R.string.admob_native_id));
            builder.setNativeCallback(new ViewCallback(null, 10));
            builder.build().load(new AdRequest(new CallbackPolicy(15, 0)));
        }
    }
}
