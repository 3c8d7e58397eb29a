/*
 * Handles taps on the saved screen's two tab icons. A tap on an inactive tab marks it activated
 * and gives it the active tint. It then clears and dims the other tab and hands the matching file
 * list from the activity to the adapter. The activated flag is the only state that tells which tab
 * is shown.
 */
package listeners;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import app.gallery.MediaAdapter;

import com.example.theapp.activities.ActivitySaved;
import kotlin.jvm.internal.Intrinsics;

/** Step 0 switches the saved list to images, any other step to videos. */
public final class FilterClickListener implements View.OnClickListener {
    public final int step;
    public final ActivitySaved activity;
    public final ColorStateList activeTint;
    public final ColorStateList inactiveTint;
    public final MediaAdapter adapter;

    public FilterClickListener(ActivitySaved activity, ColorStateList activeTint, ColorStateList inactiveTint, MediaAdapter adapter, int step) {
        this.step = step;
        this.activity = activity;
        this.activeTint = activeTint;
        this.inactiveTint = inactiveTint;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activeTint, "$activeTint");
        Intrinsics.checkNotNullParameter(inactiveTint, "$inactiveTint");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // A tap on the tab already shown does nothing, so the adapter is not reloaded with the
        // same list.
        if (view.isActivated()) {
            return;
        }
        // Step 0 treats the tapped view as the images tab and turns off secondIcon. Any other step
        // treats it as the videos tab and turns off firstIcon.
        switch (step) {
            case 0:
                ((ImageView) activity.getBinding().secondIcon).setActivated(false);
                view.setActivated(true);
                ((ImageView) view).setImageTintList(activeTint);
                ((ImageView) activity.getBinding().secondIcon).setImageTintList(inactiveTint);
                adapter.updateList(activity.imageFiles);
                return;
            default:
                ((ImageView) activity.getBinding().firstIcon).setActivated(false);
                view.setActivated(true);
                ((ImageView) view).setImageTintList(activeTint);
                ((ImageView) activity.getBinding().firstIcon).setImageTintList(inactiveTint);
                adapter.updateList(activity.videoFiles);
                return;
        }
    }
}
