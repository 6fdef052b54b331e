/*
 * Chart marker that shows the highlighted entry's Y value as a whole-number percentage in a
 * TextView from the given layout, drawn centered above the touched point.
 */
package app.ui.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import com.pelvovo.android.atomypp.R;

import java.text.DecimalFormat;

/**
 * The only constructor takes a layout id, so the standard view constructors used for XML inflation
 * are absent.
 */
@SuppressLint("ViewConstructor")
public class ChartMarkerView extends MarkerView {

    public final TextView markerText;
    public final DecimalFormat decimalFormat = new DecimalFormat("##0");

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        markerText = (TextView) findViewById(R.id.chart_marker_text_view);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Text is set before the base call, which measures and lays out the marker, so its size
        // fits the new text; "##0" drops decimals, so 42.6 becomes "43 %".
        markerText.setText(String.format("%s %%", decimalFormat.format(e.getY())));

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Example: a 100 by 40 marker gets offset (-50, -50), centering it horizontally and
        // leaving 10 pixels between its bottom edge and the point.
        return new MPPointF(-(getWidth() / 2), -getHeight() - 10);
    }
}
