/*
 * Holds the views of two layouts: the constructor fills the direct-message fields, and inflate
 * sets the generator's views afterwards on the same object. Several fields alias one view. The
 * phone input is also stored as inputText and editText, and the share button as button,
 * secondaryAction and shareButton. Fields that a layout lacks stay null.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import bindings.ScreenBinding;

import com.example.theapp.R;

/**
 * Binding of the direct-message screen (send icon, phone and message inputs, country code picker,
 * toolbar, label) and of the barcode generator (inflate: toolbar, input, image, generate and share
 * buttons, progress bar).
 */
public final class ActivityBinding {
    public final View rootView;
    public Object rootLayout;
    public Object toolbar;
    public Object actionView;
    public Object inputText;
    public EditText editText;
    public Object phoneInput;
    public Object messageInput;
    public Object countryCodePicker;
    public Object textView;
    public Object imageView;
    public Object generateButton;
    public Object secondaryAction;
    public Object shareButton;
    public Button button;
    public Object progressBar;

    /**
     * phoneInput is typed EditText so that editText can hold it without a cast.
     */
    public ActivityBinding(View rootView, Object actionView, EditText phoneInput, Object messageInput, Object countryCodePicker, Object toolbar, Object textView, int kind) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.phoneInput = phoneInput;
        this.inputText = phoneInput;
        this.editText = phoneInput;
        this.messageInput = messageInput;
        this.countryCodePicker = countryCodePicker;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    public final View getRoot() {
        return rootView;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_bar_code_generator, null, false);
        Button generate = view.findViewById(R.id.btnGenerate);
        // For the generator, the generate button goes in as actionView and the input as
        // phoneInput, so the input also lands in inputText and editText. toolbar holds a
        // bindings.ScreenBinding of the nested toolbar view.
        ActivityBinding binding = new ActivityBinding(view, generate, view.findViewById(R.id.inputText), null, null, ScreenBinding.bind(view.findViewById(R.id.toolbar)), null, 0);
        // rootLayout and rootView refer to the same inflated view.
        binding.rootLayout = view;
        binding.imageView = view.findViewById(R.id.imageView);
        binding.generateButton = generate;
        binding.button = view.findViewById(R.id.btnShare);
        binding.secondaryAction = binding.button;
        binding.shareButton = binding.button;
        binding.progressBar = view.findViewById(R.id.progressBar);
        return binding;
    }
}
