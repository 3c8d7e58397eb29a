/*
 * A Kotlin suspend-lambda state machine around one call to hideButtonAndSaveBarCode, so the share
 * button can launch it as a coroutine block. invoke makes a fresh copy through create and runs it
 * from label 0.
 */
package app.generator;

import com.example.theapp.activities.ActivityBarCodeGenerator;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the share button: hides it, then saves and shares the bar code image.
 */
public final class HideButtonAndSaveBarCode extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityBarCodeGenerator generator;
    public int label;

    public HideButtonAndSaveBarCode(ActivityBarCodeGenerator generator, Continuation completion) {
        super(2, completion);
        this.generator = generator;
    }

    @Override public final Object invoke(Object scope, Object continuation) {
        return ((HideButtonAndSaveBarCode) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Continuation create(Object o, Continuation completion) {
        return new HideButtonAndSaveBarCode(generator, completion);
    }

    @Override public final Object invokeSuspend(Object o) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(o);
                // Advanced before the call so that a resume after suspension goes to case 1 rather
                // than saving twice.
                label = 1;
                // When the call suspends, control returns here. The save function resumes this
                // object later, and the resume ends in case 1.
                if (HideButtonAndSaveBarCodeKt.hideButtonAndSaveBarCode(generator, this) == suspended) return suspended;
                break;
            case 1:
                // Rethrows any failure the suspended save resumed with; otherwise the body
                // finishes with Unit.
                ResultKt.throwOnFailure(o);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
