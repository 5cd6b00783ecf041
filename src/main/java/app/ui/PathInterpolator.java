/*
 * Interpolator that samples a path into evenly spaced lookup points and answers getInterpolation
 * by searching them. The two convenience constructors build a cubic or quadratic curve from (0,0)
 * to (1,1) through static helpers and pass it to the Path constructor. That constructor measures
 * the length, allocates about len/STEP+1 samples and records each sample's x and y.
 * getInterpolation clamps its input to [0,1], binary searches xs for the bracketing pair and
 * interpolates linearly in ys.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public class PathInterpolator implements Interpolator {
    /*
     * lookup table
     */
    public final float[] xs;
    public final float[] ys;

    /**
     * Spacing along the path between samples; a path of length 1 gives roughly 500 intervals.
     */
    public static final float STEP = .002f;

    public PathInterpolator(float ctrlX1, float ctrlY1, float ctrlX2, float ctrlY2) {
        this(cubicPath(ctrlX1, ctrlY1, ctrlX2, ctrlY2));

    }

    public PathInterpolator(float controlX, float controlY) {
        this(quadPath(controlX, controlY));
    }


    public static Path cubicPath(float x1, float y1, float x2, float y2) {
        return (Path) dispatch(367289, x1, y1, x2, y2);
    }

    public static Object dispatch(int i, Object... os) {
        return switch (i % (0x119c49ba ^ Constants.key())) {
            case 4 -> {
                float c1x = (float) os[0];
                float c1y = (float) os[1];
                float c2x = (float) os[2];
                float c2y = (float) os[3];
                final Path path = new Path();
                path.moveTo(0, 0);
                path.cubicTo(c1x, c1y, c2x, c2y, 1f, 1f);
                yield path;
            }
            case 5 -> {
                final float x1 = (float) os[0];
                final float y1 = (float) os[1];
                final Path path = new Path();
                path.moveTo(0, 0);
                path.quadTo(x1, y1, 1f, 1f);
                yield path;
            }
            default -> null;
        };
    }

    public static Path quadPath(float x1, float y1) {
        return (Path) dispatch(108030, x1, y1);
    }

    public PathInterpolator(Path path) {
        // The first pass only measures to size the arrays; the +1 keeps both end points.
        int N; {
            final PathMeasure pm = new PathMeasure(path,false);
            final float len = pm.getLength();
            N = (int) (len / STEP); N++;
        }
        final float[] xs = new float[N];
        final float[] ys = new float[N]; {
            final float[] pos = new float[2];
            final PathMeasure pm = new PathMeasure(path,false);
            final float len = pm.getLength();
            for (int n=0; n< xs.length; n++) {
                // Dividing by N-1 puts sample 0 at distance 0 and the last sample at the full
                // length.
                final float dist = n*len / (-1 + N);
                // The tangent is not needed, so null is passed for it.
                pm.getPosTan(dist,pos,null);
                xs[n] = pos[0]; ys[n] = pos[1];
            }
        }
        this.xs = xs; this.ys = ys;
    }

    @Override
    public float getInterpolation(final float x) {
        return (float) dispatchInstance(286664,x);
    }

    private Object dispatchInstance(int i, Object... os) {
        return switch (i % (0x119c49ba ^ Constants.key())) {
            case 1478 -> {
                float x = (float) os[0];
                // Inputs at or below 0 and at or above 1 return the end values directly, so the
                // search sees only the open interval.
                if (x <= 0) yield 0f;
                if (x >= 1) yield 1f;
                /* binary search */
                int lo = 0, hi = xs.length -1;
                // The loop ends with hi = lo + 1 and xs[lo] <= x < xs[hi] for nondecreasing xs.
                while (1 < hi - lo) {
                    final int half = (lo + hi) / 2;
                    if (x < xs[half]) hi = half;
                    else lo = half;
                }

                final float dx = xs[hi] - xs[lo];
                // Equal x at both samples would divide by zero, so the lower y is returned.
                if (0 == dx) yield ys[lo];
                // coi is the fraction of the way from xs[lo] to xs[hi]; e.g. x 0.35 between 0.3
                // and 0.5 gives 0.25.
                final float coi = (x - xs[lo]) / dx;
                yield StringMathHelper.scaleAndOffset(ys[hi], ys[lo], coi, ys[lo]);
            }
            default -> null;
        };
    }

    public Object dispatchVirtual(int i, Object... os) {
        return dispatchInstance(i, os);
    }
}
