// Stand-in: LineChart of MPAndroidChart (v2 API), a chart library no registry here serves.
// A plain View that draws the data it is given: a polyline per data set over the x labels, in the colours set.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.Legend.LegendForm;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";

    private final XAxis xAxis = new XAxis();

    private final YAxis axisRight = new YAxis();

    private final Legend legend = new Legend();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float density;

    private LineData data;

    private String description = "Description";

    private String noDataTextDescription;

    private boolean drawBorders = false;

    private boolean drawGridBackground = true;

    private int gridBackgroundColor = Color.rgb(240, 240, 240);

    /** Share of the x range drawn so far (animateX). */
    private float phaseX = 1f;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setNoDataTextDescription(String text) {
        noDataTextDescription = text;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
        invalidate();
    }

    // This chart has no touch gestures (no highlight, drag or zoom); the app turns them all off.
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** The lines grow from left to right. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = 10 * density;
        paint.setTextSize(textSize);

        if (data == null || entryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, paint);
            if (!TextUtils.isEmpty(noDataTextDescription)) {
                canvas.drawText(noDataTextDescription, getWidth() / 2f, getHeight() / 2f + textSize * 1.5f, paint);
            }
            return;
        }

        float labelRow = textSize + 6 * density;
        float legendRow = Math.max(legend.formSize * density, textSize) + 8 * density;
        float side = 15 * density;
        RectF content = new RectF(side, side, getWidth() - side, getHeight() - legendRow - 5 * density);
        if (xAxis.position == XAxisPosition.TOP) {
            content.top += labelRow;
        } else {
            content.bottom -= labelRow;
        }

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }

        // The value range starts at zero, with a tenth of room above the highest value.
        float min = 0f;
        float max = 0f;
        int xCount = data.getXVals().size();
        for (LineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getYVals()) {
                min = Math.min(min, entry.getVal());
                max = Math.max(max, entry.getVal());
                xCount = Math.max(xCount, entry.getXIndex() + 1);
            }
        }
        if (max == min) {
            max = min + 1f;
        }
        max += (max - min) * 0.1f;

        // x labels with their vertical grid lines
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(density);
        List<String> labels = data.getXVals();
        for (int i = 0; i < labels.size(); i += xAxis.labelsToSkip + 1) {
            float x = xPos(content, i, xCount);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(xAxis.gridColor);
            canvas.drawLine(x, content.top, x, content.bottom, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.textColor);
            float y = xAxis.position == XAxisPosition.TOP ? content.top - 4 * density : content.bottom + labelRow - 4 * density;
            canvas.drawText(labels.get(i), x, y, paint);
        }

        // Only this right axis exists here, and it draws five evenly spaced gray grid lines with
        // no value labels. MPAndroidChart instead has both a left and a right axis, and both draw
        // value labels by default.
        if (axisRight.enabled && axisRight.drawGridLines) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            for (int i = 0; i <= 4; i++) {
                float y = content.bottom - content.height() * i / 4f;
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }

        // the lines, drawn up to phaseX of the x range
        float lastIndex = (xCount - 1) * phaseX;
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry entry : set.getYVals()) {
                if (entry.getXIndex() > lastIndex) {
                    continue;
                }
                float x = xPos(content, entry.getXIndex(), xCount);
                float y = content.bottom - content.height() * (entry.getVal() - min) / (max - min);
                if (first) {
                    path.moveTo(x, y);
                    first = false;
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
            // Each point gets a plain filled circle and no value text. In MPAndroidChart a data
            // set draws its values above the points and a hole in each circle by default.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (Entry entry : set.getYVals()) {
                if (entry.getXIndex() <= lastIndex) {
                    float x = xPos(content, entry.getXIndex(), xCount);
                    float y = content.bottom - content.height() * (entry.getVal() - min) / (max - min);
                    canvas.drawCircle(x, y, set.getCircleSize() * density, paint);
                }
            }
        }

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(density);
            canvas.drawRect(content, paint);
        }

        // legend: one form and label per data set, under the chart
        float formSize = legend.formSize * density;
        float x = side;
        float legendY = getHeight() - legendRow / 2f;
        paint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : data.getDataSets()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            if (legend.form == LegendForm.CIRCLE) {
                canvas.drawCircle(x + formSize / 2f, legendY, formSize / 2f, paint);
            } else {
                canvas.drawRect(x, legendY - formSize / 2f, x + formSize, legendY + formSize / 2f, paint);
            }
            x += formSize + 4 * density;
            String label = set.getLabel();
            if (!TextUtils.isEmpty(label)) {
                paint.setColor(legend.textColor);
                canvas.drawText(label, x, legendY + textSize / 3f, paint);
                x += paint.measureText(label) + 8 * density;
            }
        }

        if (!TextUtils.isEmpty(description)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - side, getHeight() - 5 * density, paint);
        }
    }

    private int entryCount() {
        int count = 0;
        for (LineDataSet set : data.getDataSets()) {
            count += set.getYVals().size();
        }
        return count;
    }

    private static float xPos(RectF content, float index, int xCount) {
        if (xCount <= 1) {
            return content.centerX();
        }
        return content.left + content.width() * index / (xCount - 1);
    }
}
