/*
 * Tracks a position in a RecyclerView layout and finds the child view for it, either through a
 * recycler or by scanning a held list of view holders. Every method forwards a key and its
 * arguments to dispatch, which reduces the key by a divisor computed at run time and picks one
 * case. The cases call back into the public methods and share currentPosition, scale and views, so
 * each lookup reads or moves the same position.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ViewPositionFinder {
    public View findNearestView(View view) {
        return (View) dispatch(116673, view);
    }

    public void clearState() {
        dispatch(198770);
    }

    public void clearPosition() {
        dispatch(241977);
    }

    public boolean hasPosition(RecyclerState recyclerState) {
        return (Boolean) dispatch(133954, recyclerState);
    }

    public View findViewFor(ViewRecycler viewRecycler) {
        return (View) dispatch(73462, viewRecycler);
    }

    public void updateFrom(View view) {
        dispatch(2, view);
    }
    private View getFirstChildView() {
        return (View) dispatch(337047);
    }

    public Object dispatchCall(int n, Object... objectArray) {
        return dispatch(n, objectArray);
    }
    /**
     * Layout position being tracked. It is -1 when the nearest-view search finds nothing, and it
     * counts as valid only inside [0, itemCount).
     */
    public int currentPosition;
    public int scrollOffset;
    public int pendingOffset;
    public boolean enabled = true;
    public int baseIndex = 0;
    public boolean flagged = false;
    /**
     * When non-null, view lookups scan these holders instead of asking the recycler.
     */
    public List<BaseViewHolder> views = null;
    /**
     * Step added to currentPosition after each recycler fetch, and the sign applied to distances
     * in the nearest-view scan.
     */
    public int scale;
    public int itemCount;
    public int itemSpacing;
    public int trailer;
    public boolean active;
    public static final String STATIC_TEXT;

    static {
        // Decoded once, when the class loads.
        int seed = OrderUtils.value();
        STATIC_TEXT = KeyTable.decode(
                "",
                (short) (Constants.value()
                        ^ (~539882615 & seed | ~seed & 0x202df477))
        );
    }

    /**
     * MIN_INT_FLAG and NO_VALUE_MIN both equal Integer.MIN_VALUE; NO_VALUE and UNSET are both -1;
     * FLAG_ONE and FLAG_TWO are both 1.
     */
    public static final int MIN_INT_FLAG = (1 << 31);
    public static final int NO_VALUE_MIN = (-1 << 31);
    public static final int NO_VALUE = -1;
    public static final int UNSET = -1;
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 1;



    // Each operation key selects one case; unknown keys yield null.
    private Object dispatch(int n, Object... objectArray) {
        Object object = null;
        switch (n % (0x119c49ba ^ Constants.value())) {
            case 1:
                // Passing null means no view is excluded from the nearest-view search.
                this.updateFrom(null);
                break;
            case 2: {
                View view = this.findNearestView((View) objectArray[0]);
                if (view == null) {
                    // No candidate was found, so the position becomes -1, which the range check
                    // treats as invalid.
                    this.currentPosition = -1;
                    break;
                }
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // getViewLayoutPosition gives the position from the last layout pass, not the
                // adapter's current position.
                this.currentPosition = layoutParams.getViewLayoutPosition();
                break;
            }
            case 3: {
                RecyclerState recyclerState = (RecyclerState) objectArray[0];
                // Example: with itemCount 5, positions 0 to 4 give true, while -1 or 5 give false.
                object = 0 <= this.currentPosition && this.currentPosition < recyclerState.getItemCount();
                break;
            }
            case 4: {
                // Builds a debug line from the current state and logs it under a decoded tag.
                short first = (short) (Constants.value() ^ 0xc88);
                int seed = Constants.value();
                StringBuilder builder = StringBuilderFactory.create(
                        ObfuscationUtil.decodeText("", first, (short) (~9342 & seed | ~seed & 0x247e)))
                        .append(this.itemCount)
                        .append(KeyTable.keyFor("", (short) (Constants.value() ^ 0x637f)))
                        .append(this.currentPosition);
                int seed2 = SideEntity.value();
                StringBuilder stringBuilder = builder
                        .append(KeyTable.keyAt("", (short) ((seed2 | 0xffffc07c) & (~seed2 | ~-16260))))
                        .append(this.scale)
                        .append(ReflectHelper.codeEpsilon("",
                                (short) (SeedSource.value() ^ 0x37e6),
                                (short) (SeedSource.value() ^ 0x38d5)))
                        .append(this.itemSpacing);
                int seed3 = SideEntity.value();
                short shift = (short) (~-15394 & seed3 | ~seed3 & ~0x3c21);
                // Each code point of the input is shifted down by shift plus its index. The
                // rebuilt text goes between itemSpacing and trailer in the message.
                int[] codes = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int length = 0;
                while (charCursor.hasMore()) {
                    int ch = charCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.charOf(codec.codeOf(ch) - (shift + length));
                    length++;
                }
                String message = stringBuilder.append(new String(codes, 0, length))
                        .append(this.trailer)
                        .toString();
                int seed4 = OrderUtils.value();
                short tagShift = (short) (~-15632 & seed4 | ~seed4 & ~0x3d0f);
                short tagOffset = (short) (OrderUtils.value() ^ 0xfffffd6f);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasMore()) {
                    int ch = tagCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The tag is built the same way, but the shift is added and tagOffset is
                    // subtracted; Log.d writes the message under it.
                    tagCodes[tagLength] = codec.charOf(codec.codeOf(ch) + (tagShift + tagLength) - tagOffset);
                    tagLength++;
                }
                Log.d(new String(tagCodes, 0, tagLength), message);
                break;
            }
            case 5: {
                ViewRecycler viewRecycler = (ViewRecycler) objectArray[0];
                // With a held list, getFirstChildView supplies the result, and currentPosition is
                // not advanced in this case.
                if (this.views != null) {
                    object = this.getFirstChildView();
                    break;
                }
                // Example: the recycler gives the view for currentPosition, then the position
                // steps by scale, so 3 becomes 4 with scale 1 or 2 with scale -1.
                object = viewRecycler.getViewForPosition(this.currentPosition);
                this.currentPosition += this.scale;
                break;
            }
            case 6: {
                View view = (View) objectArray[0];
                int n2 = this.views.size();
                object = null;
                // Keeps the smallest non-negative distance, where distance is (position -
                // currentPosition) * scale. Example: with currentPosition 5, scale 1 and positions
                // 4, 7, 6, these give -1 (skipped), 2 and 1, so the view at 6 wins. Because the
                // test is strict, the first of equal distances stays.
                int n3 = Integer.MAX_VALUE;
                for (int i = 0; i < n2; ++i) {
                    View itemView = this.views.get(i).itemView;
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView
                            .getLayoutParams();
                    // The excluded view and removed items are never candidates.
                    if (itemView == view || layoutParams.isItemRemoved()) continue;
                    int n4 = (layoutParams
                            .getViewLayoutPosition() - this.currentPosition) *
                            this.scale;
                    if (n4 < 0 || n4 >= n3) continue;
                    object = itemView;
                    // A distance of 0 cannot be beaten, so the scan stops there.
                    if (n4 == 0) break;
                    n3 = n4;
                }
                break;
            }
            case 9: {
                int n5 = this.views.size();
                for (int i = 0; i < n5; ++i) {
                    View itemView = this.views.get(i).itemView;
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView
                            .getLayoutParams();
                    // Finds the first non-removed holder whose position equals currentPosition.
                    // updateFrom runs with that view before it is returned, so the tracked
                    // position moves on from the match. If nothing matches, the result is null.
                    if (layoutParams.isItemRemoved() || this
                            .currentPosition != layoutParams.getViewLayoutPosition())
                        continue;
                    this.updateFrom(itemView);
                    return itemView;
                }
                object = null;
                break;
            }
            default:
                return null;
        }
        return object;
    }
}
