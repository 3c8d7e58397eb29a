package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.example.theapp.R;

/**
 * Binding of the toolbar (bind: startButton back icon, header title, content banner frame) and of
 * the status saver (inflate: header toolbar, startButton and endButton tabs, content list).
 */
public final class LayoutBinding {
    public final View root;
    public final Object startButton;
    public final Object header;
    public final Object content;
    public final Object endButton;

    public LayoutBinding(View root, Object startButton, Object header, Object content, Object endButton) {
        this.root = root;
        this.startButton = startButton;
        this.header = header;
        this.content = content;
        this.endButton = endButton;
    }

    public final View getRoot() {
        return root;
    }

    public static LayoutBinding bind(View view) {
        return new LayoutBinding(view, view.findViewById(R.id.back), view.findViewById(R.id.title), view.findViewById(R.id.banner), null);
    }

    public static LayoutBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_status_saver, null, false);
        return new LayoutBinding(view, view.findViewById(R.id.imagesTab), bind(view.findViewById(R.id.toolbar)),
                view.findViewById(R.id.mediaList), view.findViewById(R.id.videosTab));
    }
}
