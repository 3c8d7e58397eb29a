/*
 * A Kotlin suspend-lambda state machine that lets a Runnable start a code generation coroutine.
 * run() launches this object in the screen's lifecycle scope; launch then calls invoke, which
 * makes a fresh copy through create and drives its invokeSuspend. generator must be a
 * LifecycleOwner, and it must be an ActivityBarCodeGenerator when action is 15 and an
 * ActivityQrGenerator otherwise.
 */
package app.generator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.theapp.activities.ActivityBarCodeGenerator;
import com.example.theapp.activities.ActivityQrGenerator;
import com.example.theapp.database.MyAppDatabase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Generate step: run() launches this object as a coroutine in the screen's lifecycle scope, whose
 * body runs the bar code (15) or QR (17) generation.
 */
public final class GenerateCodeRunnable extends SuspendLambda implements Function2<Object, Object, Object>, Runnable {
    public final Object generator;
    public final int action;
    public final MyAppDatabase database;
    /**
     * Resume point: 0 before the generation call, 1 after it.
     */
    public int label;

    public GenerateCodeRunnable(Object generator, int action, MyAppDatabase database) {
        // The Runnable instance has no completion; each launch gets its own copy from create.
        this(generator, action, database, null);
    }

    public GenerateCodeRunnable(Object generator, int action, MyAppDatabase database, Continuation completion) {
        super(2, completion);
        this.generator = generator;
        this.action = action;
        this.database = database;
    }

    @Override public final void run() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) generator), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this);
    }

    @Override public final Object invoke(Object scope, Object continuation) {
        // A new instance per invocation keeps label separate for every launched coroutine.
        return ((GenerateCodeRunnable) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Continuation create(Object o, Continuation completion) {
        return new GenerateCodeRunnable(generator, action, database, completion);
    }

    @Override public final Object invokeSuspend(Object o) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(o);
                // Set before the call so that a resume after suspension enters case 1 and does not
                // restart generation.
                label = 1;
                Object result;
                switch (action) {
                    case 15:
                        result = LaunchBarCodeGenerationKt.launchBarCodeGeneration((ActivityBarCodeGenerator) generator, database, this);
                        break;
                    // Any action other than 15 takes the QR path.
                    default:
                        result = LaunchQrCodeGenerationKt.launchQrCodeGeneration((ActivityQrGenerator) generator, database, this);
                        break;
                }
                // Returning the marker yields the thread; the generation function later resumes
                // this object with its result.
                if (result == suspended) return suspended;
            }
            break;
            case 1:
                // Rethrows a failure the suspended generation resumed with.
                ResultKt.throwOnFailure(o);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
