package com.applovin.impl.sdk;

import androidx.lifecycle.LifecycleOwner;

import app.generator.LaunchBarCodeGenerationKt;
import app.generator.LaunchQrCodeGenerationKt;

import com.bumptech.glide.c_2;
import com.example.theapp.activities.ActivityBarCodeGenerator;
import com.example.theapp.activities.ActivityQrGenerator;
import com.example.theapp.database.MyAppDatabase;
import com.google.android.gms.internal.ads.Ou;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Generate step: run() launches this object as a coroutine in the screen's lifecycle scope, whose
 * body runs the bar code (15) or QR (17) generation.
 */
public final class K_2 extends SuspendLambda implements Function2<Object, Object, Object>, Runnable {
    public final Object generator;
    public final int action;
    public final MyAppDatabase database;
    public int label;

    public K_2(Object generator, int action, MyAppDatabase database) {
        this(generator, action, database, null);
    }

    public K_2(Object generator, int action, MyAppDatabase database, Continuation completion) {
        super(2, completion);
        this.generator = generator;
        this.action = action;
        this.database = database;
    }

    @Override public final void run() {
        Ou.l(c_2.m((LifecycleOwner) generator), null, this, 3);
    }

    @Override public final Object invoke(Object scope, Object continuation) {
        return ((K_2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Continuation create(Object o, Continuation completion) {
        return new K_2(generator, action, database, completion);
    }

    @Override public final Object invokeSuspend(Object o) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(o);
                label = 1;
                Object result;
                switch (action) {
                    case 15:
                        result = LaunchBarCodeGenerationKt.launchBarCodeGeneration((ActivityBarCodeGenerator) generator, database, this);
                        break;
                    default:
                        result = LaunchQrCodeGenerationKt.launchQrCodeGeneration((ActivityQrGenerator) generator, database, this);
                        break;
                }
                if (result == suspended) return suspended;
            }
            break;
            case 1:
                ResultKt.throwOnFailure(o);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
