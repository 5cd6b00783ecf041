/*
 * Computes the three scrollbar figures a RecyclerView layout manager reports: offset, extent and
 * range. It works from the two boundary child views, either in item positions or as pixel
 * estimates through an OrientationHelper. Every public method forwards its arguments to dispatch,
 * and the selector, reduced modulo a divisor derived from Constants.getKey(), picks the case. All
 * cases share the same argument order (state, helper, startChild, endChild, layoutManager,
 * measureInPixels) and the same guard that yields 0.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollRangeCalculator {
    /**
     * Only the offset case reads args[6] as fromEnd, so a caller whose selector reaches that case
     * must pass seven arguments.
     */
    public static Object dispatch(int selector, Object... args) {
        int caseId = selector % (0x119c49ba ^ Constants.getKey());
        Integer result;
        switch(caseId) {
            // Scroll offset: how much content lies before the visible children, counted from the
            // start or from the end, in items or estimated pixels.
            case 3: {
                RecyclerState state = (RecyclerState)args[0];
                OrientationHelper helper = (OrientationHelper)args[1];
                View startChild = (View)args[2];
                View endChild = (View)args[3];
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)args[4];
                boolean measureInPixels = (Boolean)args[5];
                boolean fromEnd = (Boolean)args[6];
                int childCount = layoutManager.getChildCount();
                int offset = 0;
                // With no children, no adapter items, or a missing boundary child, the offset
                // stays 0.
                if (childCount != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
                    // startChild and endChild may come in either order, so the smaller and larger
                    // adapter positions are taken explicitly.
                    int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
                    int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
                    if (fromEnd) {
                        // Counting from the end, remaining becomes itemCount - maxPosition - 1,
                        // the items after the last visible one; e.g. 50 items with maxPosition 44
                        // gives 5, clamped below at 0.
                        int remaining = state.getItemCount() - maxPosition;
                        int carry = -1;
                        // adds -1 to remaining through bitwise addition
                        while (carry != 0) {
                            int sum = remaining ^ carry;
                            carry = (remaining & carry) << 1;
                            remaining = sum;
                        }
                        offset = Math.max(0, remaining);
                    } else {
                        // From the start, the offset is the number of items before the first
                        // visible one.
                        offset = Math.max(0, minPosition);
                    }

                    if (measureInPixels) {
                        // Average item size is the pixel distance covered by the boundary children
                        // divided by the positions between them inclusive; e.g. positions 10 to 14
                        // spanning 500 px give 100 px per item.
                        float span = (float)Math.abs(helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild));
                        int positionCount = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
                        float pixelsPerItem = span / (float)positionCount;
                        // Adds how far startChild sits above the padded start. With offset 10, 100
                        // px per item and startChild 30 px above the padding edge, the result is
                        // round(1000 + 30) = 1030.
                        int paddingOffset = helper.getStartAfterPadding() - helper.getDecoratedStart(startChild);
                        offset = Math.round((float)offset * pixelsPerItem + (float)paddingOffset);
                    }
                }

                result = offset;
                break;
            }
            // Scroll range: the whole content size, either the adapter item count or the average
            // visible item size times the item count.
            case 4: {
                RecyclerState state = (RecyclerState)args[0];
                OrientationHelper helper = (OrientationHelper)args[1];
                View startChild = (View)args[2];
                View endChild = (View)args[3];
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)args[4];
                boolean measureInPixels = (Boolean)args[5];
                int range;
                if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
                    if (!measureInPixels) {
                        range = state.getItemCount();
                    } else {
                        float span = (float)(helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild));
                        int positionCount = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
                        int itemCount = state.getItemCount();
                        // E.g. 500 px over 5 positions with 50 items gives (int)(100 * 50) = 2500.
                        // The cast truncates instead of rounding.
                        range = (int)(span / (float)positionCount * (float)itemCount);
                    }
                } else {
                    range = 0;
                }

                result = range;
                break;
            }
            // Scroll extent: the visible portion, either the count of positions between the
            // boundary children inclusive or their pixel span.
            case 2: {
                RecyclerState state = (RecyclerState)args[0];
                OrientationHelper helper = (OrientationHelper)args[1];
                View startChild = (View)args[2];
                View endChild = (View)args[3];
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)args[4];
                boolean measureInPixels = (Boolean)args[5];
                int extent;
                if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
                    if (!measureInPixels) {
                        extent = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
                    } else {
                        int span = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild);
                        // The pixel span is capped at the helper's total space, so children
                        // overflowing the padded area report no more than the visible size.
                        extent = Math.min(helper.getTotalSpace(), span);
                    }
                } else {
                    extent = 0;
                }

                result = extent;
                break;
            }
            default:
                return null;
        }

        return result;
    }

    public static int getSpan(RecyclerState state, OrientationHelper helper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean measureInPixels) {
        return (Integer)dispatch(216052, state, helper, startChild, endChild, layoutManager, measureInPixels);
    }

    public static int computeScrollOffset(RecyclerState state, OrientationHelper helper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean measureInPixels) {
        return (Integer)dispatch(427783, state, helper, startChild, endChild, layoutManager, measureInPixels);
    }

    public static int estimateScrollExtent(RecyclerState state, OrientationHelper helper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean measureInPixels, boolean fromEnd) {
        return (Integer)dispatch(324078, state, helper, startChild, endChild, layoutManager, measureInPixels, fromEnd);
    }
}
