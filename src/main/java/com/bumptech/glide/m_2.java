package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.target.ViewTarget;

import request.LoadOptions;

/**
 * Glide's request builder for drawables: z loads a model, y shows it in an image view, T is the
 * builder's context.
 */
public final class m_2 extends RequestBuilder<Drawable> implements LoadOptions {
    public final Context T;

    public m_2(Glide glide, o_2 requestManager, Class<Drawable> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
        this.T = context;
    }

    public final m_2 z(Object model) {
        return (m_2) load(model);
    }

    public final ViewTarget<ImageView, Drawable> y(ImageView view) {
        return into(view);
    }

    @Override
    public final m_2 withTheme(Resources.Theme theme) {
        return (m_2) theme(theme);
    }

    @Override
    public final m_2 withSignature(Key signature) {
        return (m_2) signature(signature);
    }

    @Override
    public final m_2 applyDefaultOptions() {
        return (m_2) centerCrop();
    }
}
