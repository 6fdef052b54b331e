/*
 * Binds PaymentResultFragment's HTML text view and image fields to views in the layout by id. Taps
 * on the home and order buttons go through debouncing listeners to onMainClicked and
 * onOrderClicked. unbind clears the target and nulls the two fields; a second call throws.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PaymentResultFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it becomes null after unbind, which marks the binding as cleared.
     */
    private PaymentResultFragment target;


    @UiThread
    public PaymentResultFragment_ViewBinding(PaymentResultFragment target, View source) {
        this.target = target;

        target.mHtmlTextView1 = Utils.castView(Utils.findRequiredView(source, R.id.html_text_view1, "field 'mHtmlTextView1'"), R.id.html_text_view1, "field 'mHtmlTextView1'", HtmlTextView.class);
        target.mImage1 = Utils.castView(Utils.findRequiredView(source, R.id.image1, "field 'mImage1'"), R.id.image1, "field 'mImage1'", ImageView.class);
        // The buttons have no fields; only click listeners that call the fragment's handlers are
        // attached.
        Utils.findRequiredView(source, R.id.home_button, "method 'onMainClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMainClicked();
            }
        });
        Utils.findRequiredView(source, R.id.order_button, "method 'onOrderClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onOrderClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentResultFragment target = this.target;
        // Unbinding twice is rejected, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHtmlTextView1 = null;
        target.mImage1 = null;
    }
}
