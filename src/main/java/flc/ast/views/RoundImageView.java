/*
 * Draws its drawable as a rounded rectangle that fills the view, with a 20-pixel corner radius.
 * onDraw gets a bitmap, either directly from a BitmapDrawable or by rendering the drawable into a
 * new ARGB_8888 bitmap. It wraps the bitmap in a clamped BitmapShader, scales it to cover the
 * view, and paints the rounded rectangle with it. The normal ImageView drawing is skipped.
 */
package flc.ast.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    public BitmapShader shader;
    public Paint paint;
    public int cornerRadius = 20;
    public Matrix matrix = new Matrix();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (null == getDrawable()) {
            return;
        }

        Drawable drawable = getDrawable();
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables with no intrinsic size are rendered at the view's own size instead.
            int width = drawable.getIntrinsicWidth() <= 0 ?
                    getWidth() : drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight() <= 0 ?
                    getHeight() : drawable.getIntrinsicHeight();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(bitmapCanvas);
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0f;
        if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
            // The larger ratio makes the image cover the view, cropping any overflow at the right
            // or bottom. For example, a 100x200 bitmap in a 300x300 view scales by 3.
            scale = Math.max(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());
        }
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, paint);

    }
}
