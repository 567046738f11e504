/*
 * Lets the user drag out a rectangle on the view and draws its outline with a fixed 5-pixel
 * stroke. ACTION_DOWN records the anchor point. Each ACTION_MOVE clamps the finger to the view
 * bounds, orders the corners so left <= right and top <= bottom, and redraws. getRect gives
 * callers the current box.
 */
package flc.ast.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class JPView extends View {
    public Paint mPaint;
    public float downX;
    public float downY;
    public float left, right, top, bottom;


    public JPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setStrokeWidth(5);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#EC4E4E"));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Returns a new RectF on each call, so a caller can change it without moving the drawn box;
     * before any drag, all four edges are 0.
     */
    public RectF getRect() {
        return new RectF(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = new RectF(left, top, right, bottom);
        canvas.drawRect(rectF, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the anchor is stored; the rectangle keeps its old edges until the first
                // move.
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                //控制不要让矩形超出控件范围
                if (moveX < 0) {
                    moveX = 0;
                } else if (moveX > getWidth()) {
                    moveX = getWidth();
                }
                if (moveY < 0) {
                    moveY = 0;
                } else if (moveY > getHeight()) {
                    moveY = getHeight();
                }
                // Comparing with the anchor lets the drag go either way, e.g. down at x=200 and
                // moved to x=50 gives left=50 and right=200.
                if (moveX > downX) {
                    left = downX;
                    right = moveX;
                } else {
                    right = downX;
                    left = moveX;
                }
                if (moveY > downY) {
                    top = downY;
                    bottom = moveY;
                } else {
                    bottom = downY;
                    top = moveY;
                }
                invalidate();
                break;
            default:
                break;
        }
        // Claiming every event keeps the MOVE events coming to this view.
        return true;
    }
}
