// Stand-in for the tiper MaterialSpinner (com.tiper.MaterialSpinner): a text field that shows its adapter's chosen item; a tap lists the adapter's
// items in a dialog titled with the prompt, and the chosen one is shown and reported to the OnItemSelectedListener.
package com.tiper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MaterialSpinner extends TextInputLayout {

    public interface OnItemSelectedListener {

        void onItemSelected(MaterialSpinner parent, View view, int position, long id);

        void onNothingSelected(MaterialSpinner parent);
    }

    private static final int INVALID_POSITION = -1;

    private final TextInputEditText editText;
    private SpinnerAdapter adapter;
    private OnItemSelectedListener listener;
    private CharSequence prompt;
    private int selection = INVALID_POSITION;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new TextInputEditText(getContext());
        editText.setInputType(InputType.TYPE_NULL);
        editText.setFocusable(false);
        editText.setCursorVisible(false);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showItems();
            }
        });
        addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(SpinnerAdapter adapter) {
        this.adapter = adapter;
        selection = INVALID_POSITION;
        editText.setText(null);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The title of the list of items. */
    public void setPrompt(CharSequence prompt) {
        this.prompt = prompt;
    }

    /** Shows the item at position and reports it to the listener when the selection changes. */
    public void setSelection(int position) {
        select(position, null);
    }

    private void select(int position, View view) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            position = INVALID_POSITION;
        }
        boolean changed = position != selection;
        selection = position;
        editText.setText(position == INVALID_POSITION ? null : String.valueOf(adapter.getItem(position)));
        if (changed && listener != null) {
            if (position == INVALID_POSITION) {
                listener.onNothingSelected(this);
            } else {
                listener.onItemSelected(this, view, position, adapter.getItemId(position));
            }
        }
    }

    /**
     * The items always appear in a dialog here, while the library can also show them in a dropdown
     * or a bottom sheet, chosen by its spinner mode.
     */
    private void showItems() {
        if (adapter == null || !isEnabled()) {
            return;
        }
        final SpinnerAdapter items = adapter;
        BaseAdapter list = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.getCount();
            }

            @Override
            public Object getItem(int position) {
                return items.getItem(position);
            }

            @Override
            public long getItemId(int position) {
                return items.getItemId(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return items.getDropDownView(position, convertView, parent);
            }
        };
        new AlertDialog.Builder(getContext())
                .setTitle(prompt)
                .setAdapter(list, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        select(which, editText);
                    }
                })
                .show();
    }
}
