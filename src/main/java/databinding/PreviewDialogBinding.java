/*
 * Holds the views of two layouts in one class: the constructor fills the splash-screen fields, and
 * inflate then sets the preview-dialog views on the same object. The same button object is stored
 * as both actionButton and startButton, so either name reaches it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.example.theapp.R;

/**
 * Binding of the splash screen (start button, about text, ad frame, progress bar) and of the media
 * preview dialog (inflate: video, image, action and close buttons).
 */
public final class PreviewDialogBinding {
    public final Object root;
    public Object actionButton;
    public Object startButton;
    public Object actionText;
    public Object frameLayout;
    public Object progressBar;
    public Object videoView;
    public Object imageView;
    public Object closeButton;

    public PreviewDialogBinding(View root, Object actionButton, Object actionText, Object frameLayout, Object progressBar, int kind) {
        this.root = root;
        this.actionButton = actionButton;
        this.startButton = actionButton;
        this.actionText = actionText;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
    }

    public static PreviewDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_preview, null, false);
        // The dialog layout gives no text, frame or progress views, so those fields stay null in a
        // binding made by inflate and must not be read from it.
        PreviewDialogBinding binding = new PreviewDialogBinding(view, view.findViewById(R.id.actionButton), null, null, null, 3);
        binding.videoView = view.findViewById(R.id.videoView);
        binding.imageView = view.findViewById(R.id.imageView);
        binding.closeButton = view.findViewById(R.id.closeButton);
        return binding;
    }
}
