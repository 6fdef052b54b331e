// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.charts.RadarChart): a view that draws a web and one filled polygon per data set,
// labels the spokes with the x axis formatter, animates in, and shows its marker over the touched entry.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarChart extends View {

    /**
     * Never drawn by this stub, unlike the library chart, which draws an enabled description's
     * text.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mYAxis = new YAxis();
    private final Paint mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    private ChartData<IRadarDataSet> mData;
    private MarkerView mMarker;
    private Highlight mHighlight;
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private boolean mRotateEnabled = true;
    private float mRotationAngle = 270f;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;
    private float mTouchStartAngle;
    private boolean mRotating;

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mXAxis.setEnabled(true);
        mLegend.setEnabled(true);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /** Width of the spokes in dp. */
    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    /** Width of the rings in dp. */
    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = width;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    /** Alpha of the web, 0 to 255. */
    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    /** Whether a drag turns the chart around its centre. */
    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    /** Sets the data (a RadarData) and clears the highlight; call invalidate() to redraw. */
    public void setData(ChartData<IRadarDataSet> data) {
        mData = data;
        mHighlight = null;
    }

    /** Grows the polygons from the centre: x turns them in, y stretches the values, each over its duration. */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        // Only y updates call invalidate() here; the library redraws on the updates of whichever
        // animator runs longer.
        ValueAnimator animatorX = ValueAnimator.ofFloat(0f, 1f);
        animatorX.setDuration(durationMillisX);
        animatorX.setInterpolator(easing);
        animatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseX = (float) animation.getAnimatedValue();
            }
        });
        ValueAnimator animatorY = ValueAnimator.ofFloat(0f, 1f);
        animatorY.setDuration(durationMillisY);
        animatorY.setInterpolator(easing);
        animatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animatorX.start();
        animatorY.start();
    }

    private int getMaxEntryCount() {
        int max = 0;
        if (mData != null) {
            for (IRadarDataSet set : mData.getDataSets()) {
                max = Math.max(max, set.getEntryCount());
            }
        }
        return max;
    }

    private float[] getValueRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IRadarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                float y = set.getEntryForIndex(i).getY();
                min = Math.min(min, y);
                max = Math.max(max, y);
            }
        }
        if (min > max) {
            min = 0f;
            max = 0f;
        }
        float bottom = mYAxis.getAxisMinimum(Math.min(0f, min));
        float top = mYAxis.getAxisMaximum(max);
        if (top <= bottom) {
            top = bottom + 1f;
        }
        return new float[]{bottom, top};
    }

    private float getRadius() {
        float labelSpace = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.getTextSize() * mDensity * 2.5f : 0f;
        float legendSpace = mLegend.isEnabled() ? mLegend.getTextSize() * mDensity * 2f : 0f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom() - legendSpace);
        return Math.max(0f, size / 2f - labelSpace);
    }

    private float getCenterX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float getCenterY() {
        float legendSpace = mLegend.isEnabled() ? mLegend.getTextSize() * mDensity * 2f : 0f;
        float top = getPaddingTop() + (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? legendSpace : 0f);
        return top + (getHeight() - getPaddingTop() - getPaddingBottom() - legendSpace) / 2f;
    }

    /** Angle in degrees of the spoke of entry index, 0 = east, clockwise. */
    private float getSpokeAngle(int index, int count) {
        // mPhaseX turns the web, the rings and the x labels here too; the library applies it only
        // to the data polygons and their values.
        return mRotationAngle + index * (360f / count) * mPhaseX;
    }

    private float pointX(float angle, float distance) {
        return (float) (getCenterX() + distance * Math.cos(Math.toRadians(angle)));
    }

    private float pointY(float angle, float distance) {
        return (float) (getCenterY() + distance * Math.sin(Math.toRadians(angle)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getMaxEntryCount();
        if (count == 0) {
            return;
        }
        float radius = getRadius();
        float[] range = getValueRange();
        float factor = radius / (range[1] - range[0]);

        // web: spokes, then rings
        mWebPaint.setStyle(Paint.Style.STROKE);
        mWebPaint.setStrokeWidth(mWebLineWidth * mDensity);
        mWebPaint.setColor(mWebColor);
        mWebPaint.setAlpha(mWebAlpha);
        for (int i = 0; i < count; i++) {
            float angle = getSpokeAngle(i, count);
            canvas.drawLine(getCenterX(), getCenterY(), pointX(angle, radius), pointY(angle, radius), mWebPaint);
        }
        mWebPaint.setStrokeWidth(mInnerWebLineWidth * mDensity);
        mWebPaint.setColor(mWebColorInner);
        mWebPaint.setAlpha(mWebAlpha);
        // Rings split the range evenly by the label count whether forced or not; the library,
        // unless forced, picks rounded label steps, so its ring count can differ.
        int rings = mYAxis.getLabelCount() - 1;
        for (int r = 1; r <= rings; r++) {
            float distance = radius * r / rings;
            for (int i = 0; i < count; i++) {
                float a1 = getSpokeAngle(i, count);
                float a2 = getSpokeAngle((i + 1) % count, count);
                canvas.drawLine(pointX(a1, distance), pointY(a1, distance), pointX(a2, distance), pointY(a2, distance), mWebPaint);
            }
        }

        // y labels along the first spoke
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(mYAxis.getTextSize() * mDensity);
            mTextPaint.setColor(mYAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            for (int r = 0; r <= rings; r++) {
                float value = range[0] + (range[1] - range[0]) * r / rings;
                float distance = radius * r / rings;
                canvas.drawText(mYAxis.getFormattedLabel(value), pointX(mRotationAngle, distance) + mYAxis.getXOffset() * mDensity,
                        pointY(mRotationAngle, distance), mTextPaint);
            }
        }

        // data sets
        for (IRadarDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float distance = (set.getEntryForIndex(i).getY() - range[0]) * factor * mPhaseY;
                float angle = getSpokeAngle(i, count);
                if (i == 0) {
                    path.moveTo(pointX(angle, distance), pointY(angle, distance));
                } else {
                    path.lineTo(pointX(angle, distance), pointY(angle, distance));
                }
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                mDataPaint.setStyle(Paint.Style.FILL);
                mDataPaint.setColor(set.getFillColor());
                mDataPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, mDataPaint);
            }
            mDataPaint.setStyle(Paint.Style.STROKE);
            mDataPaint.setStrokeWidth(set.getLineWidth() * mDensity);
            mDataPaint.setColor(set.getColor());
            canvas.drawPath(path, mDataPaint);

            if (mData.isDrawValuesEnabled()) {
                ValueFormatter formatter = set.getValueFormatter();
                mTextPaint.setTextSize(mData.getValueTextSize() * mDensity);
                mTextPaint.setColor(mData.getValueTextColor());
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    float value = set.getEntryForIndex(i).getY();
                    String text = formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value);
                    float distance = (value - range[0]) * factor * mPhaseY;
                    float angle = getSpokeAngle(i, count);
                    canvas.drawText(text, pointX(angle, distance), pointY(angle, distance) - 5f * mDensity, mTextPaint);
                }
            }
        }

        // x labels around the web
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(mXAxis.getTextSize() * mDensity);
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float labelDistance = radius + mXAxis.getTextSize() * mDensity * 1.2f;
            for (int i = 0; i < count; i++) {
                float angle = getSpokeAngle(i, count);
                float x = pointX(angle, labelDistance) + mXAxis.getXOffset() * mDensity;
                float y = pointY(angle, labelDistance) + mXAxis.getYOffset() * mDensity + mTextPaint.getTextSize() / 3f;
                canvas.drawText(mXAxis.getFormattedLabel(i), x, y, mTextPaint);
            }
        }

        drawLegend(canvas);
        drawHighlight(canvas, range, factor, count);
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        List<IRadarDataSet> sets = mData.getDataSets();
        mTextPaint.setTextSize(mLegend.getTextSize() * mDensity);
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float box = mLegend.getTextSize() * mDensity;
        float space = mLegend.getXEntrySpace() * mDensity;
        float total = 0f;
        for (IRadarDataSet set : sets) {
            total += box + space / 2f + mTextPaint.measureText(set.getLabel() == null ? "" : set.getLabel()) + space;
        }
        float x;
        if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
            x = (getWidth() - total) / 2f;
        } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            x = getWidth() - getPaddingRight() - total;
        } else {
            x = getPaddingLeft() + mLegend.getXOffset() * mDensity;
        }
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? getPaddingTop() + mLegend.getYOffset() * mDensity + box
                : getHeight() - getPaddingBottom() - mLegend.getYOffset() * mDensity;
        for (IRadarDataSet set : sets) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            mDataPaint.setStyle(Paint.Style.FILL);
            mDataPaint.setColor(set.getColor());
            canvas.drawRect(x, y - box, x + box, y, mDataPaint);
            x += box + space / 2f;
            canvas.drawText(label, x, y, mTextPaint);
            x += mTextPaint.measureText(label) + space;
        }
    }

    private void drawHighlight(Canvas canvas, float[] range, float factor, int count) {
        if (mHighlight == null || mHighlight.getDataSetIndex() >= mData.getDataSetCount()) {
            return;
        }
        IRadarDataSet set = mData.getDataSets().get(mHighlight.getDataSetIndex());
        int index = (int) mHighlight.getX();
        if (index >= set.getEntryCount()) {
            return;
        }
        RadarEntry entry = set.getEntryForIndex(index);
        float angle = getSpokeAngle(index, count);
        float distance = (entry.getY() - range[0]) * factor * mPhaseY;
        float x = pointX(angle, distance);
        float y = pointY(angle, distance);
        mDataPaint.setStyle(Paint.Style.STROKE);
        mDataPaint.setStrokeWidth(mDensity);
        // The set's line colour at 1 dp here; the library draws these lines in the set's highlight
        // colour and highlight line width.
        mDataPaint.setColor(set.getColor());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, 0, x, getHeight(), mDataPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(0, y, getWidth(), y, mDataPaint);
        }
        if (set.isDrawHighlightCircleEnabled()) {
            mDataPaint.setStyle(Paint.Style.FILL);
            // A plain 3 dp dot here; the library draws a circle from the set's highlight circle
            // radii, fill colour and stroke settings.
            canvas.drawCircle(x, y, 3f * mDensity, mDataPaint);
        }
        if (mMarker != null) {
            mMarker.refreshContent(entry, mHighlight);
            mMarker.draw(canvas, x, y);
        }
    }

    private float getTouchAngle(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - getCenterY(), x - getCenterX()));
        return (float) ((angle + 360) % 360);
    }

    /** A tap highlights the entry of the nearest spoke (again: clears it); a drag turns the chart if rotation is on. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getMaxEntryCount();
        if (count == 0) {
            return super.onTouchEvent(event);
        }
        float angle = getTouchAngle(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartAngle = angle;
                mRotating = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(mRotateEnabled);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRotateEnabled) {
                    float delta = angle - mTouchStartAngle;
                    if (mRotating || Math.abs(delta) > 5f) {
                        mRotating = true;
                        // No fling follows here, while the library by default keeps turning with
                        // decelerating speed after the finger lifts.
                        mRotationAngle = (mRotationAngle + delta + 360f) % 360f;
                        mTouchStartAngle = angle;
                        invalidate();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mRotating) {
                    float step = 360f / count;
                    // Any tap picks a spoke, however far from the centre; the library clears the
                    // highlight for taps beyond the web's radius.
                    int index = Math.round(((angle - mRotationAngle + 720f) % 360f) / step) % count;
                    if (mHighlight != null && (int) mHighlight.getX() == index) {
                        mHighlight = null;
                    } else {
                        // Always data set 0 here; the library's highlighter chooses, among the
                        // data sets' entries on that spoke, the one nearest the touch.
                        IRadarDataSet set = mData.getDataSets().get(0);
                        mHighlight = index < set.getEntryCount() ? new Highlight(index, set.getEntryForIndex(index).getY(), 0) : null;
                    }
                    invalidate();
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
