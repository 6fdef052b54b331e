package app.ui.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import b.k.b.a.c.h_2;
import b.k.b.a.d.e_2;
import b.k.b.a.f.b_2;
import b.k.b.a.j.c_2;

import com.pelvovo.android.atomypp.R;

import java.text.DecimalFormat;

@SuppressLint("ViewConstructor")
public class ChartMarkerView extends h_2 {

    public final TextView markerText;
    public final DecimalFormat decimalFormat = new DecimalFormat("##0");

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        markerText = (TextView) findViewById(R.id.chart_marker_text_view);
    }

    @Override
    public void a(e_2 e, b_2 highlight) {
        // "##0" prints no decimals, so 42.6 shows as "43 %"; "%%" is a literal percent sign.
        markerText.setText(String.format("%s %%", decimalFormat.format(e.m)));

        super.a(e, highlight);
    }

    @Override
    public c_2 getOffset() {
        // Centres the marker over the point and lifts it 10 above; width 80, height 40 gives (-40,
        // -50).
        return new c_2(-(getWidth() / 2), -getHeight() - 10);
    }
}
