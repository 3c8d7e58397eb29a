/*
 * Keeps the thumbnail ImageView of one mode-2 MediaAdapter cell, found once by id, so each bind
 * can load straight into it.
 */
package app.gallery;

import com.example.theapp.R;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ShareThumbnailHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;

    public ShareThumbnailHolder(View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
    }
}
