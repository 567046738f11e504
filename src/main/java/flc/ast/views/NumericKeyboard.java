/*
 * Draws a numeric keypad straight onto a canvas and works out by hand which key a touch hits. The
 * keypad has 1 to 9 in three rows, then 0 and 取消 on the bottom row. The constructor derives column
 * width and row height from the screen size and precomputes the key centers. ACTION_DOWN stores
 * the hit key in pressedKey. ACTION_UP forwards it to the owning InputPasswordActivity, where 10
 * deletes the last digit and any other key appends it, and then resets pressedKey to -1. Each
 * stage also sends an accessibility announcement.
 */
package flc.ast.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import common.util.AppUtils;

import flc.ast.activity.InputPasswordActivity;
import flc.ast.activity.InputPasswordActivity.NumberKeyPadListener;

import liang.high.wall.R;

public class NumericKeyboard extends View {
    public int screenWidth = 0;
    //列宽度
    public float columnWidth = 0;
    //行高度
    public float rowHeight = 0;
    //各列的中心横坐标
    public float[] columnCenters = new float[3];
    //各行的中心纵坐标
    public float[] rowCenters = new float[4];
    //按下的是哪个键，-1 表示没有
    public int pressedKey = -1;
    public OnNumberClickListener numberClickListener;

    public NumericKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        //根据屏幕尺寸计算列宽和行高
        screenWidth = AppUtils.getScreenSize(context)[0];
        // This is integer division before the float store, e.g. a width of 1080 gives 270, and
        // 1081 also gives 270.
        columnWidth = screenWidth / 4;
        // Two thirds of the screen height split into nine parts in int arithmetic; for a height of
        // 1920 this is (1920 - 640) / 9 = 142.
        rowHeight = (AppUtils.getScreenSize(context)[1] - AppUtils.getScreenSize(context)[1] / 3) / 9;
        // Each center sits 10 pixels right of where its digits are drawn (x = columnWidth, 2x,
        // 3x); with a width of 270 the centers are 280, 550 and 820.
        columnCenters[0] = columnWidth + 10;
        columnCenters[1] = columnWidth * 2 + 10;
        columnCenters[2] = columnWidth * 3 + 10;

        // Rows are spaced by columnWidth, as in onDraw, and each center is 5 pixels below the text
        // baseline 20 + rowHeight + k*columnWidth; with 142 and 270 the centers are 167, 437, 707
        // and 977.
        rowCenters[0] = 40 + rowHeight - 15;
        rowCenters[1] = 40 + rowHeight + columnWidth - 15;
        rowCenters[2] = 40 + rowHeight + columnWidth * 2 - 15;
        rowCenters[3] = 40 + rowHeight + columnWidth * 3 - 15;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text positions here must stay in step with columnCenters and rowCenters, or touches
        // will miss the drawn keys.
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(40);
        paint.setStrokeWidth(2);
        //第一行
        canvas.drawText("1", columnWidth, 20 + rowHeight, paint);
        canvas.drawText("2", columnWidth * 2, 20 + rowHeight, paint);
        canvas.drawText("3", columnWidth * 3, 20 + rowHeight, paint);
        //第二行
        canvas.drawText("4", columnWidth, 20 + rowHeight + columnWidth, paint);
        canvas.drawText("5", columnWidth * 2, 20 + rowHeight + columnWidth, paint);
        canvas.drawText("6", columnWidth * 3, 20 + rowHeight + columnWidth, paint);
        //第三行
        canvas.drawText("7", columnWidth, 20 + rowHeight + columnWidth * 2, paint);
        canvas.drawText("8", columnWidth * 2, 20 + rowHeight + columnWidth * 2, paint);
        canvas.drawText("9", columnWidth * 3, 20 + rowHeight + columnWidth * 2, paint);
        //第四行
        canvas.drawText("0", columnWidth * 2, 20 + rowHeight + columnWidth * 3, paint);
        canvas.drawText("取消", columnWidth * 3, 20 + rowHeight + columnWidth * 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //键盘是自己绘制的，需要自己检查轻击的是哪个地方
                float currX = event.getX();
                float currY = event.getY();
                //左边：1、4、7
                if (columnCenters[0] - 70 <= currX && currX <= columnCenters[0] + 70) {
                    if (rowCenters[0] - 70 <= currY && rowCenters[0] + 70 >= currY) {
                        pressedKey = 1;
                    } else if (rowCenters[1] - 70 <= currY && rowCenters[1] + 70 >= currY) {
                        pressedKey = 4;
                    } else if (rowCenters[2] - 70 <= currY && rowCenters[2] + 70 >= currY) {
                        pressedKey = 7;
                    }
                //中间：2、5、8、0
                } else if (columnCenters[1] - 70 <= currX && currX <= columnCenters[1] + 70) {
                    if (rowCenters[0] - 70 <= currY && rowCenters[0] + 70 >= currY) {
                        pressedKey = 2;
                    } else if (rowCenters[1] - 70 <= currY && rowCenters[1] + 70 >= currY) {
                        pressedKey = 5;
                    } else if (rowCenters[2] - 70 <= currY && rowCenters[2] + 70 >= currY) {
                        pressedKey = 8;
                    } else if (rowCenters[3] - 70 <= currY && rowCenters[3] + 70 >= currY) {
                        pressedKey = 0;
                    }
                //右边：3、6、9、取消
                } else if (columnCenters[2] - 70 <= currX && currX <= columnCenters[2] + 70) {
                    if (rowCenters[0] - 70 <= currY && rowCenters[0] + 70 >= currY) {
                        pressedKey = 3;
                    } else if (rowCenters[1] - 70 <= currY && rowCenters[1] + 70 >= currY) {
                        pressedKey = 6;
                    } else if (rowCenters[2] - 70 <= currY && rowCenters[2] + 70 >= currY) {
                        pressedKey = 9;
                    } else if (rowCenters[3] - 70 <= currY && rowCenters[3] + 70 >= currY) {
                        // 10 stands for the 取消 key and is handled on release.
                        pressedKey = 10;
                    }
                }
                // The DOWN is consumed even off the keys, so the following UP still reaches this
                // view.
                handled = true;
                announce(R.string.numeric_keyboard_down);
                break;
            case MotionEvent.ACTION_UP:
                //重绘整个键盘
                invalidate();


                if (numberClickListener != null) {
                    //所有的非键盘区域都不要触发
                    if (pressedKey != -1) {
                        // The listener must be a NumberKeyPadListener; its owner is the activity
                        // whose password boxes get edited.
                        InputPasswordActivity activity = ((NumberKeyPadListener) numberClickListener).owner;
                        //10 是“取消”键，用于回删
                        if(pressedKey==10)  InputPasswordActivity.clearLastPassword(activity);
                        else                InputPasswordActivity.fillNextPassword(activity, ""+pressedKey);
                    }
                }
                //清除，轻击的是第几行第几列
                pressedKey = -1;
                announce(R.string.numeric_keyboard_up);
                handled = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the pressed key without sending any input.
                pressedKey = -1;
                announce(R.string.numeric_keyboard_cancel);
                handled = true;
                break;
        }
        return handled;
    }

    public final void announce(int resId) {
        // The description is set just long enough for the selected event to carry the message,
        // then cleared so the view keeps no stale description.
        setContentDescription(getContext().getString(resId));
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        setContentDescription(null);
    }

    public interface OnNumberClickListener {
    }

    public void setOnNumberClick(OnNumberClickListener listener) {
        this.numberClickListener = listener;
    }
}
