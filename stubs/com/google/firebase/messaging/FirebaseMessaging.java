package com.google.firebase.messaging;

import app.policy.CallbackPolicy;

import appinit.CoreApp;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firebase Cloud Messaging: keeps the topics subscribed to in topics; no network.
 */
public final class FirebaseMessaging {
    public static CallbackPolicy k;

    public final Set<String> topics = new LinkedHashSet<>();
    public final Task<FirebaseMessaging> g = Tasks.forResult(this);

    public static FirebaseMessaging getInstance(CoreApp app) {
        app.ensureAlive();
        return (FirebaseMessaging) app.components.get(FirebaseMessaging.class);
    }
}
