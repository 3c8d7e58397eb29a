/*
 * Holds the views of two layouts: the constructor fills the home-screen fields, and inflate adds
 * the generator's views on the same object. Several generator fields share one view. The input is
 * both editText and inputText, the share button is button, btnShare and shareButton, and
 * rootLayout is the root. Fields a layout lacks stay null.
 */
package screens;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.theapp.R;

import header.HeaderBinding;

/**
 * Binding of the home screen (its three cards, ad frame, logo and title) and of the QR generator
 * (inflate: toolbar header, input, image, generate and share buttons, progress bar).
 */
public final class ScreenBinding {
    public final View root;
    public Object qrGeneratorBtn;
    public Object qrScanBtn;
    public Object mainAction;
    public Object framelayout;
    public Object imageView;
    public Object textView;
    public Object rootLayout;
    public Object header;
    public Object inputText;
    public EditText editText;
    public Object generateButton;
    public Object btnShare;
    public Object shareButton;
    public Button button;
    public Object progressBar;

    public ScreenBinding(View root, Object qrGeneratorBtn, Object qrScanBtn, Object mainAction, Object framelayout, Object imageView, Object textView, int kind) {
        this.root = root;
        this.qrGeneratorBtn = qrGeneratorBtn;
        this.qrScanBtn = qrScanBtn;
        this.mainAction = mainAction;
        this.framelayout = framelayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public final View getRoot() {
        return root;
    }

    public static ScreenBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_qr_generator, null, false);
        Button generate = view.findViewById(R.id.btnGenerate);
        // The generate button goes in as mainAction, and the image view keeps its home-screen
        // slot. The card, frame and text slots are null for this layout.
        ScreenBinding binding = new ScreenBinding(view, null, null, generate, null, view.findViewById(R.id.imageView), null, 17);
        binding.rootLayout = view;
        // The toolbar is bound with HeaderBinding.bind, so header holds the toolbar's back icon,
        // title and banner frame.
        binding.header = HeaderBinding.bind(view.findViewById(R.id.toolbar));
        binding.editText = view.findViewById(R.id.inputText);
        binding.inputText = binding.editText;
        binding.generateButton = generate;
        binding.button = view.findViewById(R.id.btnShare);
        binding.btnShare = binding.button;
        binding.shareButton = binding.button;
        binding.progressBar = view.findViewById(R.id.progressBar);
        return binding;
    }
}
