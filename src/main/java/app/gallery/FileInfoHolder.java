/*
 * Holds the three views of one text row for MediaAdapter mode 0: a title, a subtitle and an action
 * image. Each is found once by id here, so later binds skip the lookup.
 */
package app.gallery;

import com.example.theapp.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FileInfoHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView subtitle;
    public final ImageView actionButton;

    public FileInfoHolder(View view) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.infoText);
        this.subtitle = (TextView) view.findViewById(R.id.subtext);
        this.actionButton = (ImageView) view.findViewById(R.id.actionBtn);
    }
}
