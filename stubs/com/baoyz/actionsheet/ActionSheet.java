// Stand-in for baoyz ActionSheet (com.baoyz.actionsheet.ActionSheet), androidx: a sheet of buttons at the bottom of the screen built from the arguments
// "other_button_titles", "cancel_button_title" and "cancelable_ontouchoutside"; reports the tapped button's index, then the dismissal (cancelled or not).
package com.baoyz.actionsheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Extends DialogFragment and shows the buttons in a plain Dialog, whereas the library's
 * ActionSheet is a plain Fragment that adds its own view over the activity's content and slides it
 * in and out with animations.
 */
public class ActionSheet extends DialogFragment {

    public interface ActionSheetListener {

        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    public ActionSheetListener mListener;
    /** True while the sheet is not shown. */
    public boolean mDismissed = true;
    private boolean mCancelled = true;

    public ActionSheet() {
    }

    public void setActionSheetListener(ActionSheetListener listener) {
        mListener = listener;
    }

    /** Shows the sheet unless it is already added or the manager is gone. */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        if (isAdded() || manager.isDestroyed()) {
            return;
        }
        mDismissed = false;
        super.show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDismissed = false;
        mCancelled = true;
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String[] titles = args.getStringArray("other_button_titles");
        String cancelTitle = args.getString("cancel_button_title");
        int padding = (int) (8 * getResources().getDisplayMetrics().density);

        LinearLayout panel = new LinearLayout(requireContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(padding, padding, padding, padding);
        if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                final int index = i;
                Button button = new Button(requireContext());
                button.setText(titles[i]);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCancelled = false;
                        if (mListener != null) {
                            mListener.onOtherButtonClick(ActionSheet.this, index);
                        }
                        dismiss();
                    }
                });
                panel.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        if (cancelTitle != null) {
            Button cancelButton = new Button(requireContext());
            cancelButton.setText(cancelTitle);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = padding;
            panel.addView(cancelButton, params);
        }

        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        dialog.setCanceledOnTouchOutside(args.getBoolean("cancelable_ontouchoutside", true));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        if (mListener != null) {
            mListener.onDismiss(this, mCancelled);
        }
    }
}
