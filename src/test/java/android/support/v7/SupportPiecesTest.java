/*
 * Robolectric tests for AppCompatResources and DrawerArrowDrawable. The Activity is driven through
 * its lifecycle so that its theme supplies the drawer arrow style. The draw helper renders into a
 * shadow-backed Canvas and returns the first recorded path and paint, which the drawer tests
 * compare across progress values.
 */
package android.support.v7;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPath;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SupportPiecesTest {
    private final Activity context = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void resolvesColourStateListsAndDrawables() {
        // android.R.color.white is a plain colour and primary_text_dark is a selector, so the two
        // calls cover both resource kinds.
        ColorStateList white = AppCompatResources.getColorStateList(context, android.R.color.white);
        assertEquals(Color.WHITE, white.getDefaultColor());
        assertTrue(AppCompatResources.getColorStateList(context, android.R.color.primary_text_dark).isStateful());
        assertNotNull(AppCompatResources.getDrawable(context, android.R.drawable.ic_delete));
    }

    /** Draws the arrow at a progress and returns the path it drew. */
    private List<ShadowPath.Point> draw(DrawerArrowDrawable arrow, float progress, Paint[] paint) {
        Canvas canvas = new Canvas();
        // Bounds are 48 by 48, the height used in draw's yOffset example.
        arrow.setBounds(0, 0, 48, 48);
        arrow.setProgress(progress);
        arrow.draw(canvas);
        paint[0] = shadowOf(canvas).getDrawnPathPaint(0);
        return shadowOf(shadowOf(canvas).getDrawnPath(0)).getPoints();
    }

    @Test
    public void drawerArrowTakesItsStyle() {
        float density = context.getResources().getDisplayMetrics().density;
        DrawerArrowDrawable arrow = new DrawerArrowDrawable(context);
        // drawableSize is a dimension, so the style's 24 dp become round(24 × density) pixels.
        assertEquals(Math.round(24 * density), arrow.getIntrinsicWidth());
        assertEquals(Math.round(24 * density), arrow.getIntrinsicHeight());
        Paint[] paint = new Paint[1];
        draw(arrow, 0f, paint);
        assertEquals(Color.WHITE, paint[0].getColor());
        assertEquals(2 * density, paint[0].getStrokeWidth(), 0.01f);
    }

    @Test
    public void drawerArrowMorphsWithProgress() {
        DrawerArrowDrawable arrow = new DrawerArrowDrawable(context);
        Paint[] paint = new Paint[1];
        List<ShadowPath.Point> bars = draw(arrow, 0f, paint);
        List<ShadowPath.Point> head = draw(arrow, 1f, paint);
        // draw always issues the same moves and lines, so only the coordinates change with
        // progress.
        assertEquals(bars.size(), head.size());
        assertNotEquals(bars, head);
        // Drawing at 0 again repeats the first points, since the path is rewound and rebuilt from
        // the current state each time.
        assertEquals(bars, draw(arrow, 0f, paint));
    }
}
