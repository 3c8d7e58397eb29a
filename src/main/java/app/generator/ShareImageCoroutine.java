/*
 * Coroutine body for the barcode generator that shows the share button again and opens the system
 * share flow for an image file through a FileProvider content URI. invoke builds a copy through
 * create and runs invokeSuspend at once, and nothing suspends, so the share starts within that
 * same call.
 */
package app.generator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import androidx.core.content.FileProvider;

import com.example.theapp.activities.ActivityBarCodeGenerator;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShareImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityBarCodeGenerator generator;
    public final File file;

    public ShareImageCoroutine(ActivityBarCodeGenerator generator, File file, Continuation completion) {
        super(2, completion);
        this.generator = generator;
        this.file = file;
    }

    @Override public final Object invoke(Object scope, Object continuation) {
        ShareImageCoroutine coroutine = (ShareImageCoroutine)create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new ShareImageCoroutine(generator, file, completion);
    }

    @Override public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);

        ((Button) generator.getBinding().shareButton).setVisibility(View.VISIBLE);
        Intent intent = new Intent("android.intent.action.SEND");
        // The authority is the package name plus ".provider", e.g. "<package>.provider";
        // getUriForFile throws IllegalArgumentException when no provider with that authority
        // covers the file.
        Uri uri = FileProvider.getUriForFile(generator, generator.getPackageName() + ".provider", file);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("android.intent.extra.STREAM", uri);
        // The read grant lets the receiving app open the content URI, which it otherwise could not
        // read.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Sent without a chooser or a try, so with no app accepting SEND for images startActivity
        // throws ActivityNotFoundException.
        generator.startActivity(intent);
        return Unit.INSTANCE;
    }
}
