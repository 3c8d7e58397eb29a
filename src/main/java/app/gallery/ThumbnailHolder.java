/*
 * Keeps the thumbnail ImageView of one mode-1 MediaAdapter cell, found once by id. The cell uses
 * the same layout as ShareThumbnailHolder.
 */
package app.gallery;

import com.example.theapp.R;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;

    public ThumbnailHolder(View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
    }
}
