/*
 * Wraps short Android and DialogPlus calls that screens reuse: toasts, string bundles, dialog
 * creation, string assembly and fragment display. Dialog steps go in order: createDialogBuilder
 * gives a centred builder the caller configures, then findDialogView creates and shows it and
 * hands back a content view to fill. showActionSheet defers its transaction through a Handler, so
 * the sheet is added only when that message runs.
 */
package app.common;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;

/**
 * Small shared steps: toast, bundle, dialog builder and view lookup, action sheet and string
 * builders.
 */
public class MessageUtils {

    /** Shows the string res (read through resContext) as a toast of the given duration. */
    public static void showToast(Context context, int res, Context resContext, int duration) {
        // Two contexts let the text come from a different resource context than the one that hosts
        // the toast.
        Toast.makeText(context, resContext.getString(res), duration).show();
    }

    /** A bundle holding one string, e.g. ("targetFragment", "PostDetailsFragment"). */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static DialogPlusBuilder createDialogBuilder(Context context, int gravity) {
        return DialogPlus.newDialog(context).setGravity(gravity);
    }

    /**
     * Creates the dialog from the builder, shows it and returns the view with the given id from
     * its content. The dialog reaches the builder's click listener, which dismisses it.
     */
    public static View findDialogView(DialogPlusBuilder builder, int id) {
        DialogPlus dialog = builder.create();
        dialog.show();
        // The lookup must follow create and show, since the views come from the created dialog;
        // each call creates and shows a new dialog from the builder.
        return dialog.getHolderView().findViewById(id);
    }

    /** Sets the view clickable or not and starts a StringBuilder with the prefix. */
    public static StringBuilder buildUrl(View view, boolean clickable, String prefix) {
        view.setClickable(clickable);
        return new StringBuilder(prefix);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Mutates builder, so a builder reused across calls keeps the earlier text; e.g. a builder
     * holding "id=" with value 5 and suffix "&" returns "id=5&".
     */
    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Adds the sheet to the fragment manager under the tag, on the handler's thread. */
    public static void showActionSheet(final Fragment sheet, final FragmentManager manager, final String tag, Handler handler) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(sheet, tag);
                transaction.addToBackStack(null);
                // commitAllowingStateLoss lets the posted add run even after the host saved its
                // state, at the cost of losing the add on restore; the back stack entry lets Back
                // remove the sheet.
                transaction.commitAllowingStateLoss();
            }
        });
    }
}
