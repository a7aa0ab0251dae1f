/*
 * ImageView that draws two white rings whose visible length follows progress and, while spinning,
 * a short black marker on each ring. Each ring is made of four arcs that grow both ways from the
 * top and the bottom, so progress 1 closes the ring. startSpinning and stopSpinning post
 * tickRunnable to the Handler and remove it, and setProgress redraws through invalidate.
 */
package com.velletix.weike.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 *  双环进度视图，可显示旋转动画
 *
 */
public class YProgressView extends ImageView {
    /**
     * Each arc sweeps 90 * progress degrees, so 0.5 draws four 45° arcs, half of each ring; 1
     * closes it and larger values make the arcs overlap.
     */
    float progress;
    /**
     * Marker rotation as a fraction of a turn: the markers are offset 360 * spinAngle degrees from
     * the top.
     */
    float spinAngle;
    boolean spinning;
    Paint paint;
    /**
     * Extra vertical inset for the outer oval, added to its 2 px edge margin.
     */
    int outerInset = 10;
    int innerInset = 10;
    /**
     * Created during construction, so it is bound to the Looper of the thread that builds the
     * view.
     */
    Handler handler=new Handler();
    public Runnable tickRunnable= new ProgressTickRunnable(this);

    public YProgressView(Context context, AttributeSet attrs) {
        super(context,attrs);
        // Makes sure onDraw is called for this view.
        setWillNotDraw(false);
        paint=new Paint();
        paint.setAntiAlias(true);
        progress=0.0f;
        spinAngle=0.0f;
        spinning=false;
    }

    public void startSpinning() {
        // The guard keeps a second start from posting tickRunnable twice.
        if (!spinning) {
            spinning=true;
            handler.post(tickRunnable);
        }
    }

    public void stopSpinning() {
        spinning=false;
        // Removes any pending post of tickRunnable from the handler.
        handler.removeCallbacks(tickRunnable);
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.STROKE);

        // 2 px white outline; in the arcs below, angle 270 is the top and 90 is the bottom, so
        // progress 0.5 covers 225–315° and 45–135°.
        paint.setStrokeWidth(2);

        //the partial outer ring
        canvas.drawArc(
                new RectF(2,outerInset+2,getWidth()-2,getHeight()-2-outerInset),270.0f,90.0f*progress,false,paint
        );
        canvas.drawArc(
                new RectF(2,outerInset+2,getWidth()-2,getHeight()-2-outerInset),270.0f,-90.0f*progress,false,paint
        );
        canvas.drawArc(
                new RectF(2,outerInset+2,getWidth()-2,getHeight()-2-outerInset),90.0f,-90.0f*progress,false,paint
        );
        canvas.drawArc(
                new RectF(2,outerInset+2,getWidth()-2,getHeight()-2-outerInset),90.0f,90.0f*progress,false,paint
        );

        // The inner ring is inset a quarter of the width on each side: a width of 200 gives x = 50
        // and a 100 px wide oval, which is also inset innerInset vertically.
        int innerDiameter=getWidth()/2;
        int x=innerDiameter/2;
        canvas.drawArc(
                new RectF(x,innerInset+x,getWidth()-x,getHeight()-x-innerInset),270.0f,90.0f*progress,false,paint
        );
        canvas.drawArc(
                new RectF(x,innerInset+x,getWidth()-x,getHeight()-x-innerInset),270.0f,-90.0f*progress,false,paint
        );
        canvas.drawArc(
                new RectF(x,innerInset+x,getWidth()-x,getHeight()-x-innerInset),90.0f,-90.0f*progress,false,paint
        );
        canvas.drawArc(
                new RectF(x,innerInset+x,getWidth()-x,getHeight()-x-innerInset),90.0f,90.0f*progress,false,paint
        );

        // Markers: a 10° inner arc turning clockwise and a 5° outer arc turning the opposite way,
        // both drawn thicker with round ends.
        if (spinning) {
            paint.setColor(0xff000000);
            paint.setStrokeWidth(5);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);

            canvas.drawArc(
                    new RectF(x,innerInset+x,getWidth()-x,getHeight()-x-innerInset),270.0f+360.0f*spinAngle,10,false,paint
            );
            canvas.drawArc(
                    new RectF(2,outerInset+2,getWidth()-2,getHeight()-2-outerInset),270.0f-360.0f*spinAngle,5,false,paint
            );
        }
    }

    public void setProgress(float progress) {
        // The value is not clamped; invalidate() redraws the rings with it.
        this.progress=progress;
        invalidate();
    }


}
