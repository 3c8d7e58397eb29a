/*
 * Coroutine body for the QR generator that schedules a tasks.SaveRunnable, carrying the generator,
 * database and bitmap, on the root layout one second later. invoke creates a fresh copy and runs
 * invokeSuspend in the same call, and nothing suspends, so the coroutine completes before the save
 * runs. It follows the barcode version but passes code 19 to SaveRunnable instead of 17.
 */
package app.generator;

import android.graphics.Bitmap;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.theapp.activities.ActivityQrGenerator;
import com.example.theapp.database.MyAppDatabase;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class QrSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ActivityQrGenerator generator;
    public final MyAppDatabase database;
    public final Bitmap bitmap;

    public QrSaveCoroutine(ActivityQrGenerator generator, MyAppDatabase database, Bitmap bitmap, Continuation completion) {
        // Arity 2 covers the scope and the continuation, as Function2 requires.
        super(2, completion);
        this.generator = generator;
        this.database = database;
        this.bitmap = bitmap;
    }

    @Override public final Object invoke(Object scope, Object continuation) {
        QrSaveCoroutine coroutine = (QrSaveCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new QrSaveCoroutine(generator, database, bitmap, completion);
    }

    @Override public final Object invokeSuspend(Object o) {
        // Rethrows a failed resume result before anything is posted.
        ResultKt.throwOnFailure(o);

        ActivityQrGenerator generator = this.generator;
        ((ConstraintLayout) generator.getBinding().rootLayout).postDelayed(new tasks.SaveRunnable(database, generator, bitmap, 19), 1000L);
        // Returned right after posting; postDelayed counts in milliseconds, so the save runs one
        // second later on the view's thread.
        return Unit.INSTANCE;
    }
}
