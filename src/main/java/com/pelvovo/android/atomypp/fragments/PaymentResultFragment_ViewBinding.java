package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import f.b.b_2;
import f.b.c_2;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binds the message and image from fragment_payment_result. home_button is wired to onMainClicked
 * and order_button to onOrderClicked; neither button is kept as a field.
 */
public class PaymentResultFragment_ViewBinding implements Unbinder {

    @UiThread
    public PaymentResultFragment_ViewBinding(PaymentResultFragment target, View source) {
        target.mHtmlTextView1 = c_2.a(c_2.b(source, R.id.html_text_view1, "field 'mHtmlTextView1'"), R.id.html_text_view1, "field 'mHtmlTextView1'", HtmlTextView.class);
        target.mImage1 = c_2.a(c_2.b(source, R.id.image1, "field 'mImage1'"), R.id.image1, "field 'mImage1'", ImageView.class);
        c_2.b(source, R.id.home_button, "method 'onMainClicked'").setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onMainClicked();
            }
        });
        c_2.b(source, R.id.order_button, "method 'onOrderClicked'").setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onOrderClicked();
            }
        });
    }
}
