package com.bumptech.glide;

import android.content.Context;

/**
 * Glide's entry point for the app's thumbnails: the request manager of a context, as o_2.
 */
public final class b_2 {
    public static o_2 d(Context context) {
        return (o_2) Glide.with(context);
    }
}
