/*
 * Shows text whose links draw without an underline. After every setText, each URLSpan in the
 * stored text is swapped for a NoUnderlineUrlSpan with the same URL over the same range.
 */
package com.pelvovo.android.atomypp.views.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NoUnderlineTextView extends AppCompatTextView {

    public NoUnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Reads back the text the view actually stored, which can differ from the argument, so
        // span edits reach the displayed text.
        text = getText();
        // Plain text that is not Spannable is left as is.
        if (!TextUtils.isEmpty(text) && text instanceof Spannable) {
            Spannable s = (Spannable) text;
            URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
            for (URLSpan span : spans) {
                int start = s.getSpanStart(span);
                int end = s.getSpanEnd(span);
                s.removeSpan(span);
                span = new NoUnderlineUrlSpan(span.getURL());
                s.setSpan(span, start, end, 0);
            }
        }
    }

    public class NoUnderlineUrlSpan extends URLSpan {

        public NoUnderlineUrlSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Clearing the underline after super keeps the link colour that URLSpan's draw state
            // applies.
            ds.setUnderlineText(false);
        }
    }
}
