package android.support.v7.c.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.a.j;
import android.support.v7.a.k;

/**
 * Draws three bars that morph into an arrow as progress k_2 moves from 0 to 1. All interpolated
 * values run from the bar shape to the arrow shape.
 */
public class b extends Drawable {
    /**
     * 45 degrees in radians, the final angle of each arrow-head bar.
     */
    private static final float b_3 = ((float) Math.toRadians(45.0d));
    private float f;
    private boolean g;
    private float k_2;
    private float l;
    private final Paint a_3 = new Paint();
    private final Path h = new Path();
    private boolean j_2 = false;
    private int m = 2;
    private final int i;
    private float d;
    private float c;
    private float e;

    public b(Context context) {
        this.a_3.setStyle(Paint.Style.STROKE);
        this.a_3.setStrokeJoin(Paint.Join.MITER);
        this.a_3.setStrokeCap(Paint.Cap.BUTT);
        this.a_3.setAntiAlias(true);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(null, k.DrawerArrowToggle, android.support.v7.a.b.drawerArrowStyle, j.Base_Widget_AppCompat_DrawerArrowToggle);
        a(obtainStyledAttributes.getColor(k.DrawerArrowToggle_color, 0));
        a(obtainStyledAttributes.getDimension(k.DrawerArrowToggle_thickness, 0.0f));
        a(obtainStyledAttributes.getBoolean(k.DrawerArrowToggle_spinBars, true));
        b((float) Math.round(obtainStyledAttributes.getDimension(k.DrawerArrowToggle_gapBetweenBars, 0.0f)));
        this.i = obtainStyledAttributes.getDimensionPixelSize(k.DrawerArrowToggle_drawableSize, 0);
        this.d = (float) Math.round(obtainStyledAttributes.getDimension(k.DrawerArrowToggle_barLength, 0.0f));
        this.c = (float) Math.round(obtainStyledAttributes.getDimension(k.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.e = obtainStyledAttributes.getDimension(k.DrawerArrowToggle_arrowShaftLength, 0.0f);
        obtainStyledAttributes.recycle();
    }

    // Linear interpolation between start and end
    private static float a(float start, float end, float fraction) {
        return ((end - start) * fraction) + start;
    }

    /**
     * l is half the stroke times cos 45°. For stroke 4, l = 2 × 0.7071 ≈ 1.41. It trims the shaft
     * ends and sets the final head-bar offset.
     */
    public void a(float f) {
        if (this.a_3.getStrokeWidth() != f) {
            this.a_3.setStrokeWidth(f);
            this.l = (float) (((double) (f / 2.0f)) * Math.cos((double) b_3));
            invalidateSelf();
        }
    }

    public void a(int i) {
        if (i != this.a_3.getColor()) {
            this.a_3.setColor(i);
            invalidateSelf();
        }
    }

    public void a(boolean value) {
        if (this.g != value) {
            this.g = value;
            invalidateSelf();
        }
    }

    public void b(float f) {
        if (f != this.f) {
            this.f = f;
            invalidateSelf();
        }
    }

    public void b(boolean value) {
        if (this.j_2 != value) {
            this.j_2 = value;
            invalidateSelf();
        }
    }

    /**
     * Sets progress k_2. It is not clamped, so values outside 0..1 extrapolate the shapes.
     */
    public void c(float f) {
        if (this.k_2 != f) {
            this.k_2 = f;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        boolean flipped;
        float startRotation;
        float rotation;
        float yOffset;
        float direction;
        Rect bounds = getBounds();
        // m 0 never flips and 1 always flips. 3 flips when g returns 0. Any other value, including
        // the initial 2, flips when g returns 1.
        switch (this.m) {
            case 0:
                flipped = false;
                break;
            case 1:
                flipped = true;
                break;
            case 3:
                if (android.support.v4.b.a.a.g(this) == 0) {
                    flipped = true;
                    break;
                }
                flipped = false;
                break;
            default:
                if (android.support.v4.b.a.a.g(this) == 1) {
                    flipped = true;
                    break;
                }
                flipped = false;
                break;
        }
        // Head bars end at the diagonal of a square of side c. For c = 10 that is ≈ 14.14.
        float headDiagonal = (float) Math.sqrt((double) ((this.c * this.c) * 2.0f));
        float headBarLength = a(this.d, headDiagonal, this.k_2);
        float shaftLength = a(this.d, this.e, this.k_2);
        float shaftCut = (float) Math.round(a(0.0f, this.l, this.k_2));
        float headAngle = a(0.0f, b_3, this.k_2);
        if (flipped) {
            startRotation = 0.0f;
        } else {
            startRotation = -180.0f;
        }
        if (flipped) {
            rotation = 180.0f;
        } else {
            rotation = 0.0f;
        }
        // Not flipped, rotation runs from -180 to 0. Flipped, it runs from 0 to 180.
        rotation = a(startRotation, rotation, this.k_2);
        float headDx = (float) Math.round(((double) headBarLength) * Math.cos((double) headAngle));
        float headDy = (float) Math.round(((double) headBarLength) * Math.sin((double) headAngle));
        this.h.rewind();
        // The outer bars start one gap plus one stroke from the middle bar and end at -l.
        float barOffset = a((float) (((double) this.f) + ((double) this.a_3.getStrokeWidth())), -this.l, this.k_2);
        float barStart = (-shaftLength) / 2.0f;
        // The path is centred on x = 0. The middle bar is shortened by shaftCut at both ends.
        this.h.moveTo(shaftCut + barStart, 0.0f);
        this.h.rLineTo((shaftLength - (2.0f * shaftCut)), 0.0f);
        this.h.moveTo(barStart, barOffset);
        this.h.rLineTo(headDx, headDy);
        this.h.moveTo(barStart, -barOffset);
        this.h.rLineTo(headDx, -headDy);
        this.h.close();
        // Save and restore keep the translate and rotate from leaking into later drawing on the
        // canvas.
        canvas.save();
        float strokeWidth = this.a_3.getStrokeWidth();
        int height = (int) ((((float) bounds.height()) - (3.0f * strokeWidth)) - (this.f * 2.0f));
        // For height 48, stroke 2 and gap 6: 48 − 6 − 12 = 30, then (30/4)×2 = 14, and 14 + 3 + 6
        // = 23. The integer division truncates.
        yOffset = (float) (((float) ((height / 4) * 2)) + ((((double) strokeWidth) * 1.5d) + ((double) this.f)));
        canvas.translate((float) bounds.centerX(), yOffset);
        // With spinBars the rotation follows progress, reversed when flipped XOR j_2. Without it,
        // only the flip applies.
        if (this.g) {
            if (flipped ^ this.j_2) {
                direction = -1.0f;
            } else {
                direction = 1.0f;
            }
            canvas.rotate(direction * rotation);
        } else if (flipped) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(this.h, this.a_3);
        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.i;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.i;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public void setAlpha(int i) {
        if (i != this.a_3.getAlpha()) {
            this.a_3.setAlpha(i);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.a_3.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
