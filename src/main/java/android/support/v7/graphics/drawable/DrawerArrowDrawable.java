/*
 * Holds one reusable Path and one stroked Paint. The constructor reads colour, thickness, gap,
 * lengths and size from the theme's drawerArrowStyle; each setter stores a value and calls
 * invalidateSelf only when it changed, so the host redraws. draw rebuilds the whole path from the
 * current progress on every call, centres it horizontally in the bounds and rotates it, so no
 * geometry is kept between frames.
 */
package android.support.v7.graphics.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.appcompat.R;
import android.view.View;

/**
 * Draws three bars that morph into an arrow as progress moves from 0 to 1. All interpolated
 * values run from the bar shape to the arrow shape.
 */
public class DrawerArrowDrawable extends Drawable {
    /**
     * 45 degrees in radians, the final angle of each arrow-head bar.
     */
    private static final float ARROW_HEAD_ANGLE = ((float) Math.toRadians(45.0d));
    private float barGap;
    private boolean spin;
    private float progress;
    /**
     * Only setBarThickness keeps this in step with the stroke width.
     */
    private float maxCutForBarSize;
    private final Paint paint = new Paint();
    /**
     * Rewound and refilled on every draw call instead of being allocated per frame.
     */
    private final Path path = new Path();
    private boolean verticalMirror = false;
    /**
     * Chooses the flip rule in draw; only 0, 1 and 3 have their own cases.
     */
    private int arrowDirection = 2;
    /**
     * Pixel size from drawableSize, fixed at construction and reported as both intrinsic width and
     * height.
     */
    private final int size;
    private float barLength;
    private float arrowHeadLength;
    private float arrowShaftLength;

    public DrawerArrowDrawable(Context context) {
        // Each bar is a stroked line segment, so the stroke width alone sets bar thickness and
        // BUTT caps end the bars exactly at their path end points.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.paint.setAntiAlias(true);
        // With no AttributeSet, values come from the style the theme names in drawerArrowStyle, or
        // from Base_Widget_AppCompat_DrawerArrowToggle when the theme names none.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(null, R.styleable.DrawerArrowToggle, R.attr.drawerArrowStyle, R.style.Base_Widget_AppCompat_DrawerArrowToggle);
        // A missing colour or thickness defaults to 0, giving a transparent or zero-width stroke.
        setColor(obtainStyledAttributes.getColor(R.styleable.DrawerArrowToggle_color, 0));
        setBarThickness(obtainStyledAttributes.getDimension(R.styleable.DrawerArrowToggle_thickness, 0.0f));
        setSpinEnabled(obtainStyledAttributes.getBoolean(R.styleable.DrawerArrowToggle_spinBars, true));
        // The gap, bar length and head length are rounded to whole pixels, while the shaft length
        // keeps its fraction.
        setGapSize((float) Math.round(obtainStyledAttributes.getDimension(R.styleable.DrawerArrowToggle_gapBetweenBars, 0.0f)));
        this.size = obtainStyledAttributes.getDimensionPixelSize(R.styleable.DrawerArrowToggle_drawableSize, 0);
        this.barLength = (float) Math.round(obtainStyledAttributes.getDimension(R.styleable.DrawerArrowToggle_barLength, 0.0f));
        this.arrowHeadLength = (float) Math.round(obtainStyledAttributes.getDimension(R.styleable.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.arrowShaftLength = obtainStyledAttributes.getDimension(R.styleable.DrawerArrowToggle_arrowShaftLength, 0.0f);
        // Recycled only after every read, since a recycled TypedArray must not be used again.
        obtainStyledAttributes.recycle();
    }

    // Linear interpolation between start and end
    private static float lerp(float start, float end, float fraction) {
        // For start 10, end 20 and fraction 0.25: 10 × 0.25 + 10 = 12.5. Fractions outside 0..1
        // extrapolate.
        return ((end - start) * fraction) + start;
    }

    /**
     * maxCutForBarSize is half the stroke times cos 45°. For stroke 4, that is 2 × 0.7071 ≈ 1.41. It
     * trims the shaft ends and sets the final head-bar offset.
     */
    public void setBarThickness(float width) {
        if (this.paint.getStrokeWidth() != width) {
            this.paint.setStrokeWidth(width);
            this.maxCutForBarSize = (float) ((width / 2.0f) * Math.cos(ARROW_HEAD_ANGLE));
            invalidateSelf();
        }
    }

    public void setColor(int color) {
        // The colour int carries its own alpha, so this replaces any alpha set through setAlpha.
        if (color != this.paint.getColor()) {
            this.paint.setColor(color);
            invalidateSelf();
        }
    }

    public void setSpinEnabled(boolean value) {
        if (this.spin != value) {
            this.spin = value;
            invalidateSelf();
        }
    }

    public void setGapSize(float gap) {
        if (gap != this.barGap) {
            this.barGap = gap;
            invalidateSelf();
        }
    }

    public void setVerticalMirror(boolean value) {
        if (this.verticalMirror != value) {
            this.verticalMirror = value;
            invalidateSelf();
        }
    }

    /**
     * Sets the progress. It is not clamped, so values outside 0..1 extrapolate the shapes.
     */
    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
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
        // arrowDirection 0 never flips and 1 always flips. 3 flips when the layout direction is
        // left to right. Any other value, including the initial 2, flips when it is right to left.
        switch (this.arrowDirection) {
            case 0:
                flipped = false;
                break;
            case 1:
                flipped = true;
                break;
            case 3:
                if (DrawableCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_LTR) {
                    flipped = true;
                    break;
                }
                flipped = false;
                break;
            default:
                if (DrawableCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {
                    flipped = true;
                    break;
                }
                flipped = false;
                break;
        }
        // Head bars end at the diagonal of a square of side arrowHeadLength. For 10 that is
        // ≈ 14.14.
        float headDiagonal = (float) Math.sqrt((this.arrowHeadLength * this.arrowHeadLength) * 2.0f);
        // At progress 0 both lengths equal barLength; at 1 they reach headDiagonal and
        // arrowShaftLength. With barLength 18 and headDiagonal 14.14, progress 0.5 gives 16.07.
        float headBarLength = lerp(this.barLength, headDiagonal, this.progress);
        float shaftLength = lerp(this.barLength, this.arrowShaftLength, this.progress);
        // Rounded to whole pixels: maxCutForBarSize 1.41 at progress 0.5 gives 0.71, which rounds
        // to 1.
        float shaftCut = (float) Math.round(lerp(0.0f, this.maxCutForBarSize, this.progress));
        float headAngle = lerp(0.0f, ARROW_HEAD_ANGLE, this.progress);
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
        rotation = lerp(startRotation, rotation, this.progress);
        // Rounded end offsets of each head bar. At progress 0 they are (barLength, 0), a flat bar;
        // at progress 1 with arrowHeadLength 10 they are (10, 10), since 14.14 × cos 45° = 10.
        float headDx = (float) Math.round(headBarLength * Math.cos(headAngle));
        float headDy = (float) Math.round(headBarLength * Math.sin(headAngle));
        this.path.rewind();
        // The outer bars start one gap plus one stroke from the middle bar and end at
        // -maxCutForBarSize.
        float barOffset = lerp(this.barGap + this.paint.getStrokeWidth(), -this.maxCutForBarSize, this.progress);
        // Left end of the shaft. The outer bars start at the same x, so at progress 1 they meet
        // the shaft's left end and form the point.
        float barStart = (-shaftLength) / 2.0f;
        // The path is centred on x = 0. The middle bar is shortened by shaftCut at both ends.
        this.path.moveTo(shaftCut + barStart, 0.0f);
        this.path.rLineTo((shaftLength - (2.0f * shaftCut)), 0.0f);
        // The outer bars mirror each other across y = 0 through the negated offset and the negated
        // headDy.
        this.path.moveTo(barStart, barOffset);
        this.path.rLineTo(headDx, headDy);
        this.path.moveTo(barStart, -barOffset);
        this.path.rLineTo(headDx, -headDy);
        this.path.close();
        // Save and restore keep the translate and rotate from leaking into later drawing on the
        // canvas.
        canvas.save();
        float strokeWidth = this.paint.getStrokeWidth();
        // Space left after three strokes and two gaps; the int cast truncates.
        int height = (int) ((bounds.height() - (3.0f * strokeWidth)) - (this.barGap * 2.0f));
        // For height 48, stroke 2 and gap 6: 48 − 6 − 12 = 30, then (30/4)×2 = 14, and 14 + 3 + 6
        // = 23. The integer division truncates.
        yOffset = (float) (((height / 4) * 2) + ((strokeWidth * 1.5d) + this.barGap));
        // Path coordinates are centred on the origin, so the rotation below turns the shape about
        // the middle bar.
        canvas.translate(bounds.centerX(), yOffset);
        // With spinBars the rotation follows progress, reversed when flipped XOR verticalMirror.
        // Without it, only the flip applies.
        if (this.spin) {
            if (flipped ^ this.verticalMirror) {
                direction = -1.0f;
            } else {
                direction = 1.0f;
            }
            // Not flipped and not mirrored, progress 0.5 gives 1 × lerp(-180, 0, 0.5) = -90
            // degrees, with the bars standing vertical halfway through the turn.
            canvas.rotate(direction * rotation);
        } else if (flipped) {
            // Without spin, a flipped drawable is turned 180 degrees at every progress, so the
            // arrow points the other way without animating the turn.
            canvas.rotate(180.0f);
        }
        canvas.drawPath(this.path, this.paint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.size;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.size;
    }

    @Override
    public int getOpacity() {
        // Bars cover only part of the bounds and the alpha may be below 255, so the result is
        // never reported as opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        if (alpha != this.paint.getAlpha()) {
            this.paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Unlike the other setters this does not compare first, so every call invalidates.
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
