package nativead;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the mobile-ads SDK's native ad view: the frame a loaded native ad is drawn in.
 */
public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
