/*
 * Switches the status screen between its image and video lists when one of two toggle icons is
 * clicked, with the step given at construction deciding which. The clicked icon is marked
 * activated and given the first tint. The opposite icon, startButton or endButton from the
 * activity's binding, is deactivated and given the second tint. The shared MediaAdapter then gets
 * the matching file list from the activity.
 */
package app.generator;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import app.gallery.MediaAdapter;

import com.example.theapp.activities.ActivityStatusSaver;
import kotlin.jvm.internal.Intrinsics;

/** Step 0 switches the status list to images, any other step to videos. */
public final class StatusTintClickListener implements View.OnClickListener{
    public final int step;
    public final ActivityStatusSaver activity;
    public final ColorStateList tintGreen;
    public final ColorStateList tintGray;
    public final MediaAdapter adapterStatuses;

    public StatusTintClickListener(ActivityStatusSaver activityStatusSaver, ColorStateList colorStateList, ColorStateList colorStateList2, MediaAdapter mediaAdapter, int i) {
        this.step = i;
        this.activity = activityStatusSaver;
        this.tintGreen = colorStateList;
        this.tintGray = colorStateList2;
        this.adapterStatuses = mediaAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.step;
        ActivityStatusSaver activityStatusSaver = activity;
        ColorStateList colorStateList = tintGreen;
        ColorStateList colorStateList2 = tintGray;
        MediaAdapter mediaAdapter = adapterStatuses;
        switch (i) {
            case 0:
                int i2 = ActivityStatusSaver.UNSET;
                Intrinsics.checkNotNullParameter(activityStatusSaver, "this$0");
                Intrinsics.checkNotNullParameter(colorStateList, "$tintGreen");
                Intrinsics.checkNotNullParameter(colorStateList2, "$tintGray");
                Intrinsics.checkNotNullParameter(mediaAdapter, "$adapterStatuses");
                // A click on an icon that is already activated is ignored, so repeated taps do not
                // reload the adapter. The activated flags of the two icons record which list is
                // showing.
                if (!view.isActivated()) {
                    ((ImageView) activityStatusSaver.getBinding().endButton).setActivated(false);
                    view.setActivated(true);
                    ((ImageView) view).setImageTintList(colorStateList);
                    ((ImageView) activityStatusSaver.getBinding().endButton).setImageTintList(colorStateList2);
                    // The adapter gets the activity's imageFiles as they are at click time.
                    mediaAdapter.updateList(activityStatusSaver.imageFiles);
                    return;
                }
                return;
            default:
                int i3 = ActivityStatusSaver.UNSET;
                Intrinsics.checkNotNullParameter(activityStatusSaver, "this$0");
                Intrinsics.checkNotNullParameter(colorStateList, "$tintGreen");
                Intrinsics.checkNotNullParameter(colorStateList2, "$tintGray");
                Intrinsics.checkNotNullParameter(mediaAdapter, "$adapterStatuses");
                if (!view.isActivated()) {
                    ((ImageView) activityStatusSaver.getBinding().startButton).setActivated(false);
                    view.setActivated(true);
                    ((ImageView) view).setImageTintList(colorStateList);
                    ((ImageView) activityStatusSaver.getBinding().startButton).setImageTintList(colorStateList2);
                    mediaAdapter.updateList(activityStatusSaver.videoFiles);
                    return;
                }
                return;
        }
    }
}
