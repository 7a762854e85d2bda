// Stand-in for the support library's drawer arrow drawable: three bars in the theme's primary text
// colour that turn half a circle as the drawer opens.
package android.support.v7.graphics.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float position;

    public DrawerArrowDrawable(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        TypedArray colors = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        paint.setColor(colors.getColor(0, 0xff000000));
        colors.recycle();
    }

    /** Sets the position from 0 (closed) to 1 (open). */
    public void setProgress(float position) {
        this.position = position;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        float half = size * 0.375f;
        float thick = size / 16f;
        canvas.save();
        // The bars only turn here; the support library's drawable also reshapes them into an arrow
        // as progress rises toward 1.
        canvas.rotate(180 * position, cx, cy);
        for (int bar = -1; bar <= 1; bar++) {
            float y = cy + bar * size / 4f;
            canvas.drawRect(cx - half, y - thick, cx + half, y + thick, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
