package request;

import android.content.res.Resources;

import com.bumptech.glide.load.Key;

/**
 * The options a thumbnail request takes: the theme for resource models, a cache signature and the
 * grid's default look.
 */
public interface LoadOptions {
    LoadOptions withTheme(Resources.Theme theme);

    LoadOptions withSignature(Key signature);

    LoadOptions applyDefaultOptions();
}
