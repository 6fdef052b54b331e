/*
 * Checks that setText on NoUnderlineTextView swaps each URLSpan for its NoUnderlineUrlSpan. The
 * new span keeps the URL and the span range but is drawn without an underline.
 */
package com.pelvovo.android.atomypp.views.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.pelvovo.android.atomypp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoUnderlineTextViewTest {

    @Test
    public void linksKeepTheirUrlButLoseTheUnderline() {
        // The view gets a context themed with AppTheme and no attribute set.
        NoUnderlineTextView view = new NoUnderlineTextView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        SpannableString text = new SpannableString("see the shop");
        // The span covers characters 8 to 12 of the text, the word shop.
        text.setSpan(new URLSpan("https://shop.example/"), 8, 12, 0);

        view.setText(text, TextView.BufferType.SPANNABLE);

        Spanned shown = (Spanned) view.getText();
        URLSpan[] spans = shown.getSpans(0, shown.length(), URLSpan.class);
        // Exactly one span means the original URLSpan was replaced, not kept beside the new one.
        assertEquals(1, spans.length);
        assertTrue(spans[0] instanceof NoUnderlineTextView.NoUnderlineUrlSpan);
        assertEquals("https://shop.example/", spans[0].getURL());
        assertEquals(8, shown.getSpanStart(spans[0]));
        TextPaint paint = new TextPaint();
        // The span's drawing step is applied to a fresh paint, and the paint must come out without
        // underline.
        spans[0].updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
    }
}
