/*
 * Walks a range of child views reached through ChildLayoutAccess. For each child it passes the
 * layout origin and the child's left and top position to one shared BoundsAccumulator, then tests
 * flag sets against it. Both public methods go through a keyed switch and change the same
 * accumulator, so each call affects the accumulator state that the next call starts from.
 */
package app.ui;

import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A helper that compiles data from layed out child views and uses it to compute important
 * bounds information.
 */
public class ViewBoundsHelper {

	/**
	 * Source retention only: the annotation marks int flag parameters and is gone after
	 * compilation.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface ViewBounds {}

	public static final int NONE = 0;
	public static final int FLAG_I = 1;
	public static final int FLAG_N = 1 << 1;
	public static final int FLAG_M = 1 << 2;
	public static final int FLAG_B = 1 << 3;
	public static final int FLAG_G = 1 << 4;
	public static final int FLAG_D = 1 << 5;

	public static final int FLAG_A = 1 << 6;
	public static final int FLAG_C = 1 << 2;
	public static final int FLAG_E = 1 << 12;
	public static final int FLAG_J = 1 << 13;

	public static final int FLAG_BIT_0 = 1;
	public static final int FLAG_BIT_1 = 1 << 1;
	public static final int FLAG_BIT_2 = 1 << 2;
	public static final int FLAG_BIT_8 = 1 << 8;
	public static final int FLAG_BIT_9 = 1 << 9;
	public static final int FLAG_BIT_10 = 1 << 10;
	public static final int FLAG_BIT_14 = 1 << 14;

	/**
	 * 7 covers bits 0 to 2 (0b111) and 12 covers bits 2 and 3 (0b1100).
	 */
	public static final int MASK_LOW_BITS = 7;
	public static final int MASK_BITS_2_3 = 12;

	public final ChildLayoutAccess layoutAccess;

	/**
	 * Not final, so the accumulator can be replaced after construction.
	 */
	public BoundsAccumulator accumulator;

	public ViewBoundsHelper(ChildLayoutAccess layoutAccess) {
		this.layoutAccess = layoutAccess;
		this.accumulator = new BoundsAccumulator();
	}

	// Routes a call by key; the case taken depends on the key and on KeySource.
	private Object route(int key, Object... args) {
		Object result;
		switch (key % (0x119c49ba ^ KeySource.value())) {
			case 1:
				result = doFindChildView((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
				break;
			case 2:
				result = doIsFlagged((View) args[0], (Integer) args[1]);
				break;
			default:
				return null;
		}
		return result;
	}

	public Object dispatch(int key, Object... args) {
		return route(key, args);
	}

	public boolean isFlagged(View view, @ViewBounds int flags) {
		return (Boolean) route(371608, view, flags);
	}

	private boolean doIsFlagged(View view, @ViewBounds int flags) {

		accumulator.accumulate(
				layoutAccess.getOriginX(),
				layoutAccess.getOriginY(),
				layoutAccess.getViewLeft(view),
				layoutAccess.getViewTop(view));

		// With NONE the result is false without any test, but the accumulator has already received
		// this view's position.
		if (flags != NONE) {
			accumulator.reset();
			accumulator.add(flags);
			return accumulator.isComplete();
		} else {
			return false;
		}
	}

	public View findChildView(int beginIndex, int endIndex, @ViewBounds int target, @ViewBounds int hit) {
		return (View) route(172841, beginIndex, endIndex, target, hit);
	}

	private View doFindChildView(int beginIndex, int endIndex, @ViewBounds int target, @ViewBounds int hit) {

		int originX;
		int originY;
		int step;
		View hitView;

		originX = layoutAccess.getOriginX();
		originY = layoutAccess.getOriginY();

		// Sets the walk direction: begin 0 and end 3 visit 0, 1, 2, while begin 3 and end 0 visit
		// 3, 2, 1.
		step = endIndex > beginIndex ? 1 : -1;

		hitView = null;

		// The end index is exclusive; when begin equals end the loop does not run and null is
		// returned.
		for (int i = beginIndex; i != endIndex; i += step) {

			View v;
			int viewLeft;
			int viewTop;

			v = layoutAccess.getChildAt(i);
			viewLeft = layoutAccess.getViewLeft(v);
			viewTop = layoutAccess.getViewTop(v);

			accumulator.accumulate(originX, originY, viewLeft, viewTop);

			// A target match returns at once, skipping any children after it.
			if (target != NONE) {
				accumulator.reset();
				accumulator.add(target);
				if (accumulator.isComplete()) {
					return v;
				}
			}

			if (hit != NONE) {
				accumulator.reset();
				accumulator.add(hit);
				if (accumulator.isComplete()) {
					// Later matches overwrite earlier ones, so the last matching child visited is
					// the one kept.
					hitView = v;
					//do not return -- we need to finish accumulating
				}
			}
		}

		// This is null if no child matched hit, or if hit was NONE.
		return hitView;
	}
}
