/*
 * A freehand drawing surface that stores each stroke as a list of points and redraws all strokes
 * as joined line segments on every frame. ACTION_DOWN starts a fresh list. The list joins strokes
 * once it has two points, on the first MOVE, and single-point taps are never stored. One Paint
 * draws every stroke, so a color or width change restyles all of them at once.
 */
package flc.ast.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class TuYaView extends View {
    public Paint paint;
    public ArrayList<Point> currentPoints;
    /**
     * Each entry is one stroke's point list.
     */
    public ArrayList<ArrayList<Point>> strokes;
    /**
     * True once the current point list is already in strokes, so the same list is not added twice.
     */
    public boolean strokeAdded=false;
     
    public TuYaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint=new Paint();
        paint.setStrokeWidth(5);
        paint.setColor(Color.parseColor("#ffffff"));
        strokes = new ArrayList<>();
        
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(strokes.size()>0)
        {
            //遍历每一个笔画
            for(int i=0; i<strokes.size(); i++)
            {
                ArrayList<Point> tmpStroke = strokes.get(i);
                // Each stored stroke has at least two points, so get(0) and the first segment
                // always exist.
                Point startPoint = tmpStroke.get(0);
                //绘制每笔画的线段
                for(int j=1; j<tmpStroke.size(); j++)
                {
                    Point point=tmpStroke.get(j);
                    canvas.drawLine(startPoint.x,startPoint.y,point.x,point.y,paint);
                    startPoint=point;
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                currentPoints=new ArrayList<>();
                strokeAdded=false;
                Point point=new Point();
                point.x=(int)event.getX();
                point.y=(int)event.getY();
                currentPoints.add(point);
                break;

            case MotionEvent.ACTION_MOVE:
                Point movePoint=new Point();
                movePoint.x=(int)event.getX();
                movePoint.y=(int)event.getY();
                // Points go into the same list object that strokes already holds, so the live
                // stroke grows on screen.
                currentPoints.add(movePoint);

                if(currentPoints.size()>1 && !strokeAdded)
                {
                    strokes.add(currentPoints);
                    strokeAdded = true;
                }
                break;
                
            case MotionEvent.ACTION_UP:
                //至少有两个触摸点才绘制
                if(currentPoints.size()>1)
                {
                    // Only the flag is reset here, because the list was already added during a
                    // move.
                    if(strokeAdded)
                    { 
                        strokeAdded=false; 
                    }
                    else
                    { 
                        strokes.add(currentPoints); 
                    }
                }
                
                break;
            default:
                break;
        }
        // Redraws after every event, including DOWN, which has nothing new to show yet.
        invalidate();
        return true;
    }

    public void setPaintColor(int color){
        paint.setColor(color);
        invalidate();
    }

    public void setPaintWidth(int width){
        paint.setStrokeWidth(width);
        invalidate();
    }
}
