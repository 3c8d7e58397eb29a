/*
 * Application entry point that, on process start, prepares shared preferences, subscribes to a
 * messaging topic, starts the mobile ads SDK unless it is already starting or started, and
 * launches a remote config fetch whose defaults set the four ad switches to "OFF". It registers
 * itself for per-activity callbacks and for the process lifecycle. The activity callbacks record
 * the latest created or resumed activity, both in a field and in AdPlacements.currentActivity. The
 * process observer finishes that activity on ON_DESTROY. When ActivityHome resumes, it may show a
 * single update prompt based on AdUnitIds.latestVersionCode.
 */
package com.example.theapp.ads;

import support.PrefsStore;

import adconfig.AdUnitIds;

import app.ads.AdPreferenceState;

import constants.IntentConstants;

import callables.ApplySettingsCallable;

import messaging.TopicSubscribeContinuation;

import rcsettings.ConfigSettings;

import remoteconfig.ActivateContinuation;
import remoteconfig.ConfigComponent;
import remoteconfig.RemoteConfig;

import rcfetch.ConfigBundle;
import rcfetch.FetchContinuation;
import rcfetch.FetchHandler;
import rcfetch.FetchMetadata;

import rcbuilder.ConfigBundleBuilder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdPlacements;
import com.example.theapp.R;
import com.example.theapp.activities.ActivityHome;
import com.google.android.gms.internal.ads.M6;
import com.google.android.gms.internal.ads.Y9;
import com.google.android.gms.internal.ads.i7;
import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.ads.yd;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import adsclient.AdsClientFlags;
import adsclient.AdsSettingManager;
import adsclient.InitListener;
import adsclient.InitializeTask;
import adsclient.RequestConfigParcel;
import adsclient.SettingManagerProxy;

import adrequest.RequestConfig;

import appinit.ContinuationStep;
import appinit.CoreApp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import dialogs.DialogHelper;

import listeners.RemoteConfigCompleteListener;

import org.json.JSONException;
import org.json.JSONObject;

import executors.DirectExecutor;

import app.policy.CallbackPolicy;

import ui.UpdateClickListener;

public final class AppDude extends Application implements LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

    public String appName;
    /**
     * Guards the update prompt: it is set when the prompt is shown and never cleared here, so each
     * process shows the prompt at most once.
     */
    public boolean updateDialogShown;

    /**
     * Mirrors AdPlacements.currentActivity; onActivityCreated and onActivityResumed write both
     * together.
     */
    public Activity currentActivity;
    public AdPreferenceState adLoader;

    public static final int ZERO = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        String string = getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.appName = string;
        this.adLoader = new AdPreferenceState(this);

        // Registering during Application.onCreate, before any activity exists, lets the callbacks
        // below see the very first activity.
        registerActivityLifecycleCallbacks(this);

        // set up shared preferences
        if (PrefsStore.prefs == null) {
            // Mode 0 is Context.MODE_PRIVATE. The editor comes from the same prefs object, and the
            // null check leaves a pair that is already set untouched.
            PrefsStore.prefs = getSharedPreferences("system", 0);
            PrefsStore.editor = PrefsStore.prefs.edit();
        }

        // Observes the whole process rather than one activity; its events arrive in onStateChanged
        // below.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Called before the CoreApp.getDefault() lookups below, which serve both messaging and
        // remote config.
        CoreApp.initialize(this);
        CallbackPolicy policy = FirebaseMessaging.k;
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(CoreApp.getDefault());
        }
        // subscribe to the topic named after the package
        messaging.g.onSuccessTask(new TopicSubscribeContinuation(getPackageName(), 23));

        // initialize the mobile ads SDK only once
        AdsSettingManager settingManager = AdsSettingManager.getInstance();
        // The labelled block lets the guarded check exit without returning, so the remote config
        // setup after it still runs when ads were already started or are starting.
        initializeAds:
        {
            synchronized (settingManager.lock) {
                if (settingManager.initializing || settingManager.initialized) {
                    break initializeAds;
                }
                // Set while lock is still held, so any other caller reaching the check sees it and
                // skips; the flag is claimed before the slower setup under managerLock begins.
                settingManager.initializing = true;
            }
            synchronized (settingManager.managerLock) {
                try {
                    settingManager.connect(this);
                    ((SettingManagerProxy) settingManager.manager).addInitListener(new InitListener(settingManager));
                    ((SettingManagerProxy) settingManager.manager).setAdapterCreator(new Y9());
                    RequestConfig requestConfig = (RequestConfig) settingManager.requestConfiguration;
                    // When both tags are -1 nothing is pushed; if either differs, the
                    // configuration is sent, and a RemoteException from that call is caught here
                    // so the enclosing setup continues.
                    if (requestConfig.childDirectedTag != -1 || requestConfig.underAgeTag != -1) {
                        try {
                            ((SettingManagerProxy) settingManager.manager).setRequestConfiguration(new RequestConfigParcel(requestConfig));
                        } catch (RemoteException e) {
                            yd.e("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException from connect or listener setup lands here, and the thread
                    // choice below still runs.
                    yd.h("MobileAdsSettingManager initialization failed", e);
                }
                M6.a(this);
                // Both off-thread branches also need the M6.g9 flag read through AdsClientFlags.
                // The first hands InitializeTask mode 0 to qd.a, the second hands mode 1 to qd.b,
                // and otherwise initializeNow runs on this thread.
                if ((Boolean) i7.a.l() && (Boolean) AdsClientFlags.instance.flagReader.getValue(M6.g9)) {
                    yd.b("Initializing on bg thread");
                    qd.a.execute(new InitializeTask(settingManager, this, 0));
                } else if ((Boolean) i7.b.l() && (Boolean) AdsClientFlags.instance.flagReader.getValue(M6.g9)) {
                    qd.b.execute(new InitializeTask(settingManager, this, 1));
                } else {
                    yd.b("Initializing on calling thread");
                    settingManager.initializeNow(this);
                }
            }
        }

        DirectExecutor dispatcher = DirectExecutor.INSTANCE;
        CoreApp app = CoreApp.getDefault();
        app.ensureAlive();
        RemoteConfig firebaseInstance = ((ConfigComponent) app.components.get(ConfigComponent.class)).getDefaultConfig();
        Intrinsics.checkNotNullExpressionValue(firebaseInstance, "getInstance()");
        int[] backoffDurations = FetchHandler.backoffDurations;

        ConfigSettings configSettings = new ConfigSettings();
        configSettings.fetchTimeout = 15L;
        configSettings.fetchInterval = 1L;
        // Tasks.call runs the callable on the config's own executor and returns at once; the
        // returned task is discarded, so nothing below waits for it.
        ApplySettingsCallable fetchTask = new ApplySettingsCallable(firebaseInstance, 3, configSettings);
        Executor executor = firebaseInstance.executor;
        Tasks.call(executor, fetchTask);

        // These defaults give the four ad switches "OFF" and give VERSION_CODE the value of
        // AdUnitIds.latestVersionCode.
        HashMap defaultValues = new HashMap();
        defaultValues.put("ADMOB_APP_OPEN_STATUS", "OFF");
        defaultValues.put("ADMOB_INTER_STATUS", "OFF");
        defaultValues.put("PRELOAD_NATIVE", "OFF");
        defaultValues.put("APPLOVIN_INTER_STATUS", "OFF");
        defaultValues.put("VERSION_CODE", AdUnitIds.latestVersionCode);
        HashMap mapOfStrings = new HashMap();
        // Every value becomes a String for the JSON bundle: byte arrays are decoded with the
        // platform default charset and anything else goes through toString, so "OFF" stays "OFF".
        Iterator<Map.Entry> entrySetIterator = defaultValues.entrySet().iterator();
        while (entrySetIterator.hasNext()) {
            Map.Entry entry = entrySetIterator.next();
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                mapOfStrings.put(entry.getKey(), new String((byte[]) value));
            } else {
                mapOfStrings.put(entry.getKey(), value.toString());
            }
        }
        try {
            ConfigBundleBuilder builder = ConfigBundle.newBuilder();
            JSONObject jsonObject = new JSONObject(mapOfStrings);
            builder.configs = jsonObject;
            ConfigBundle configContainer = builder.build();
            // The bundle is written to defaultsCache; ContinuationStep(17) runs on the direct
            // executor only if that write succeeds.
            firebaseInstance.defaultsCache.put(configContainer).onSuccessTask(dispatcher, new ContinuationStep(17));
        } catch (JSONException exception) {
            // If the map cannot become JSON, the defaults are skipped and a completed null task is
            // created, and the fetch below proceeds regardless.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception);
            Tasks.forResult((Object) null);
        }

        FetchHandler firebaseRemoteConfig = firebaseInstance.fetchHandler;
        FetchMetadata cache = firebaseRemoteConfig.metadata;
        cache.getClass();
        // The minimum fetch interval comes from the metadata preferences, falling back to
        // FetchHandler.defaultFetchInterval when no value is stored.
        long interval = cache.prefs.getLong("minimum_fetch_interval_in_seconds", FetchHandler.defaultFetchInterval);
        // Headers are copied into a new map so adding the fetch-type header leaves customHeaders
        // unchanged.
        HashMap httpHeaders = new HashMap(firebaseRemoteConfig.customHeaders);
        httpHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task response = firebaseRemoteConfig.configCache.get();
        FetchContinuation request = new FetchContinuation(firebaseRemoteConfig, interval, httpHeaders);
        // The cached config task feeds FetchContinuation on the fetch executor, then
        // ContinuationStep(18) on the direct executor, then ActivateContinuation on the config
        // executor. A failure skips the later onSuccessTask steps, but
        // RemoteConfigCompleteListener still receives completion with this app.
        response.continueWithTask(firebaseRemoteConfig.executor, request)
            .onSuccessTask(dispatcher, new ContinuationStep(18))
            .onSuccessTask(executor, new ActivateContinuation(firebaseInstance))
            .addOnCompleteListener(new RemoteConfigCompleteListener(firebaseInstance, 0, this));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Set on both create and resume, so AdPlacements.currentActivity holds the most recent
        // activity for onStateChanged to finish.
        AdPlacements.currentActivity = activity;
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdPlacements.currentActivity = activity;
        currentActivity = activity;

        // Example: with latestVersionCode "7" on a first resume of ActivityHome, 5 < 7, so the
        // dialog shows and updateDialogShown blocks later prompts; "" or "5" show nothing. A
        // non-empty value must parse as an int.
        String newAvailableVersionCode = AdUnitIds.latestVersionCode;
        if (!newAvailableVersionCode.equals("") && !updateDialogShown) {
            if (activity instanceof ActivityHome) {
                int recent = Integer.parseInt(newAvailableVersionCode);

                // compare with this build's version code
                if (5 < recent) {
                    updateDialogShown = true;
                    int code = IntentConstants.code;
                    DialogHelper.showConfirmDialog(activity, "A new version of this app is available", "Update Available",
                            new UpdateClickListener(activity, 1), "Cancel", "Update");
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_DESTROY from the process lifecycle finishes the last recorded activity and removes
        // its task, then clears the static reference.
        if (event == Lifecycle.Event.ON_DESTROY) {
            Activity activity = AdPlacements.currentActivity;
            if (activity != null) {
                activity.finishAndRemoveTask();
                AdPlacements.currentActivity = null;
            }
        }
    }
}
