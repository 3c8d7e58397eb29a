/*
 * Coroutine body that schedules a tasks.SaveRunnable, carrying the generator, database and bitmap,
 * on the generator's root layout one second later. invoke builds a fresh instance through create
 * and runs invokeSuspend in the same call. The body never suspends, so the coroutine has finished
 * before the save itself runs.
 */
package app.generator;

import android.graphics.Bitmap;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.theapp.activities.ActivityBarCodeGenerator;
import com.example.theapp.database.MyAppDatabase;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BarCodeSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ActivityBarCodeGenerator generator;

    public final MyAppDatabase database;

    public final Bitmap bitmap;

    public BarCodeSaveCoroutine
            (ActivityBarCodeGenerator generator,MyAppDatabase database, Bitmap bitmap, Continuation completion){
        // Arity 2 matches Function2: the scope plus the completion continuation.
        super(2,completion);
        this.generator = generator;
        this.database = database;
        this.bitmap = bitmap;
    }

    @Override public final Object invoke(Object scope, Object o) {
        BarCodeSaveCoroutine coroutine = (BarCodeSaveCoroutine)create((CoroutineScope)scope, (Continuation)o);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override public final Continuation create(Object o, Continuation completion) {
        return new BarCodeSaveCoroutine(generator, database, bitmap, completion);
    }

    @Override public final Object invokeSuspend(Object o) {
        // Rethrows if the value the coroutine was resumed with carries a failure, before anything
        // is scheduled.
        ResultKt.throwOnFailure(o);

        ActivityBarCodeGenerator generator = this.generator;
        ((ConstraintLayout)this.generator.getBinding().rootLayout)
                .postDelayed
                        (
                                new tasks.SaveRunnable(database, generator, bitmap,17),
                                1000L
                        );
        // postDelayed takes milliseconds, so the save runs one second later on the view's thread,
        // while Unit is returned at once.
        return Unit.INSTANCE;
    }
}
