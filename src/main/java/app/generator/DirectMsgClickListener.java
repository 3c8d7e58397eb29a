/*
 * Handles the direct-message screen: code 0 goes back, and any other code joins the picked country
 * code with the typed number and opens a WhatsApp send link carrying the typed message. The link
 * goes out as a VIEW intent on an https URL, so any app or browser that handles it may open it.
 */
package app.generator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.example.theapp.activities.ActivityDirectMsg;
import kotlin.jvm.internal.Intrinsics;
import com.hbb20.CountryCodePicker;

import constants.IntentConstants;

import java.util.Arrays;

public final class DirectMsgClickListener implements View.OnClickListener {
    /**
     * 0 goes back; every other value sends.
     */
    public final int action;
    public final ActivityDirectMsg activity;

    public DirectMsgClickListener(ActivityDirectMsg activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0: {
                int defaultFlag = ActivityDirectMsg.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
            }
            break;
            default: {
                int defaultFlag = ActivityDirectMsg.DEFAULT_FLAG;

                // The length test counts every character, not only digits, so "123 4567" (8
                // characters) passes even with its space.
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // numbers shorter than 7 digits are ignored
                if (((EditText) activity.getBinding().phoneInput).getText().length() < 7) {
                    // On too-short input the user sees nothing; no error is set on the field.
                    int appFlag = IntentConstants.DEFAULT_FLAG;
                } else {
                    // Joined as typed, e.g. "+44" and "7700900123" give "+447700900123"; spaces or
                    // dashes typed into the field stay in the link.
                    String phoneNumber = ((CountryCodePicker) activity.getBinding().countryCodePicker).getSelectedCountryCodeWithPlus() + ((EditText) activity.getBinding().phoneInput).getText();
                    String msg = ((EditText) activity.getBinding().messageInput).getText().toString();
                    // Only the message is URI-encoded, so spaces or "&" in it do not break the
                    // query; the number goes in as joined.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s&text=%s", Arrays.copyOf(new Object[]{phoneNumber, Uri.encode(msg)}, 2))));
                    // Not wrapped in a try, so a device with no handler for the link throws
                    // ActivityNotFoundException here.
                    activity.startActivity(intent);
                }
            }
            break;
        }
    }
}
