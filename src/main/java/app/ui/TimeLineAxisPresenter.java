/*
 * Draws a time-line axis onto a TimeLineSwimLane: it keeps the scrollable time range, draws the
 * axis line across that range, and draws each tick as a centred label plus a tick segment. Three
 * parallel switches map the axis alignment to a coordinate, a label vertical alignment and an edge
 * value. Any style argument left null falls back to the swim lane's properties. scrollableTime
 * should run before drawHorizontalAxisLine, since the line spans the stored start and end.
 */
package app.ui;

import com.fendaria.ext.timelineswimlane.TimeLineSwimLane;

public class TimeLineAxisPresenter implements ChartView {
    public TimeLineSwimLane swimLane;
    /**
     * Start and end of the range last given to scrollableTime; both stay 0.0f until then, so an
     * earlier axis line starts and ends at the same point.
     */
    public float scrollStart;
    public float scrollEnd;

    public TimeLineAxisPresenter(TimeLineSwimLane swimLane) {
        int seed = KeySeed.value();
        // The StringDecoder key is seed XOR 0x34f2, because (a | b) & (~a | ~b) equals a XOR b.
        Preconditions2.requireStateNonNull(swimLane, StringDecoder.decode("", (short) ((seed | 0x34f2) & (~seed | ~13554))));
        this.swimLane = swimLane;
    }

    @Override
    public void update() {
        this.swimLane.invalidate();
    }

    @Override
    public void clear() {
        this.swimLane.clear();
    }

    @Override
    public void scrollableTime(float start, float end) {
        this.scrollStart = start;
        this.scrollEnd = end;
        this.swimLane.scrollableTime(start, end);
    }

    @Override
    public void drawAxisTickMark(Object item, Dispatchable attr) {
        // Casts to the typed overload; a wrong item or attr type throws ClassCastException, while
        // a null attr selects the default styles.
        Segment tick = (Segment) item;
        this.drawAxisTickMark(tick, (TimeLineAttributes) attr);
    }

    @Override
    public void setPresenterConverter(PresenterConverter converter) {
        // Decodes the message used by the null check
        short shift = (short) (ShiftSeed.value() ^ 0xffff80f6);
        int seed = ShiftSeed.value();
        // offset is the complement of seed XOR 0x7626, cut to short, since ~-30247 equals 0x7626.
        short offset = (short) (~-30247 & seed | ~seed & ~0x7626);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharTable table = CharTable.forChar(ch);
            // Each character becomes the one in its CharTable whose index is lower by shift plus
            // its position plus offset.
            codePoints[length] = table.charAt(table.indexOf(ch) - (shift + length) - offset);
            // (length & 1) + (length | 1) equals length + 1 for both even and odd values, so this
            // is a plain increment.
            length = (length & 1) + (length | 1);
        }
        Preconditions2.requireStateNonNull(converter, new String(codePoints, 0, length));
        this.swimLane.setPresenterConverter(converter);
    }

    @Override
    public void drawHorizontalAxisLine(Alignment align, DrawStyle lineAttr) {
        if (this.swimLane.getTimeLineSwimLaneProperties().getTimeLineAxisLineEnabled()) {
            // A null align uses the configured axis alignment; BOTTOM puts the line at y 0.0f, TOP
            // at 1000.0f.
            float lineY = this.getAxisCoordinate(align == null ? this.swimLane.getTimeLineSwimLaneProperties().getTimeLineAxisAttribute().getAlign() : align);
            // The line runs from scrollStart to scrollEnd at that y; a null lineAttr selects the
            // configured axis line style.
            this.swimLane.drawLine(this.scrollStart, lineY, this.scrollEnd, lineY, lineAttr == null ? this.swimLane.getTimeLineSwimLaneProperties().getTimeLineAxisLineAttribute() : lineAttr, null, 0, false);
        }
    }

    public void drawAxisTickMark(Segment segment, TimeLineAttributes timeLineAttributes) {
        // Decodes the message used by the null check
        int seed = KeySeed.value();
        // key is seed XOR 0x3414, as 13332 equals 0x3414; step is built the same way with 0x1ac0.
        short key = (short) (~13332 & seed | ~seed & 0x3414);
        int stepSeed = KeySeed.value();
        short step = (short) (~6848 & stepSeed | ~stepSeed & 0x1ac0);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharTable table = CharTable.forChar(ch);
            int index = table.indexOf(ch);
            int mix = length * step;
            // The subtracted amount is (position * step) XOR key, so each position shifts by a
            // different amount.
            codePoints[length] = table.charAt(index - ((mix | key) & (~mix | ~key)));
            length++;
        }
        Preconditions2.requireStateNonNull(segment, new String(codePoints, 0, length));
        // Tick placement always uses the configured axis alignment; no per-call alignment is
        // accepted here.
        float labelY = this.getAxisCoordinate(this.swimLane.getTimeLineSwimLaneProperties().getTimeLineAxisAttribute().getAlign());
        VerticalAlignment labelAlignment = this.getLabelAlignment(this.swimLane.getTimeLineSwimLaneProperties().getTimeLineAxisAttribute().getAlign());
        float tickStart = this.getAxisEdge(this.swimLane.getTimeLineSwimLaneProperties().getTimeLineAxisAttribute().getAlign());
        // A null attributes object, or a null label style inside it, selects the configured tick
        // label style.
        this.swimLane.drawText(segment.getLabel(), segment.getXPosition(), labelY, timeLineAttributes == null || timeLineAttributes.getTimeLineTickMarkLabelAttribute() == null ? this.swimLane.getTimeLineSwimLaneProperties().getTimeLineTickMarkLabelAttribute() : timeLineAttributes.getTimeLineTickMarkLabelAttribute(), null, 0, HorizontalAlign.CENTER, labelAlignment, false);
        // A null segment length falls back to the configured tick mark length; the tick style uses
        // the same null fallback as the label.
        this.swimLane.drawSegment(segment.getXPosition(), labelY, segment.getLength() != null ? segment.getLength().floatValue() : this.swimLane.getTimeLineSwimLaneProperties().getTimeLineTickMarkLength(), tickStart, timeLineAttributes == null || timeLineAttributes.getTimeLineTickMarkAttribute() == null ? this.swimLane.getTimeLineSwimLaneProperties().getTimeLineTickMarkAttribute() : timeLineAttributes.getTimeLineTickMarkAttribute(), null, 0, false);
    }

    /**
     * A null alignment throws NullPointerException from the enum switch; an unlisted constant
     * throws IllegalRecordException.
     */
    private float getAxisCoordinate(Alignment alignment) {
        switch (alignment) {
            case TOP:
                return 1000.0f;
            case BOTTOM:
                return 0.0f;
            case LEFT:
                return 0.0f;
            case RIGHT:
                return 1000.0f;
            case CENTER:
                return 500.0f;
            default:
                throw new IllegalRecordException();
        }
    }

    /**
     * Pairs with getAxisCoordinate: TOP and RIGHT, at 1000.0f, get TOP labels; BOTTOM and LEFT, at
     * 0.0f, get BOTTOM labels.
     */
    private VerticalAlignment getLabelAlignment(Alignment alignment) {
        switch (alignment) {
            case TOP:
                return VerticalAlignment.TOP;
            case BOTTOM:
                return VerticalAlignment.BOTTOM;
            case LEFT:
                return VerticalAlignment.BOTTOM;
            case RIGHT:
                return VerticalAlignment.TOP;
            case CENTER:
                return VerticalAlignment.CENTER;
            default:
                throw new IllegalRecordException();
        }
    }

    /**
     * Fourth drawSegment argument: 270.0f for TOP and RIGHT, 90.0f for the rest.
     */
    private float getAxisEdge(Alignment alignment) {
        switch (alignment) {
            case TOP:
                return 270.0f;
            case BOTTOM:
                return 90.0f;
            case LEFT:
                return 90.0f;
            case RIGHT:
                return 270.0f;
            case CENTER:
                return 90.0f;
            default:
                throw new IllegalRecordException();
        }
    }

    // Routes numeric call ids to the members above
    private Object dispatch(int n2, Object ... objectArray) {
        Object object = null;
        // The id is taken modulo 0x119c49ba XOR Constants.value(); negative or unknown ids return
        // null, as do all void members.
        switch (n2 % (0x119c49ba ^ Constants.value())) {
            case 1: {
                this.drawAxisTickMark((Segment) objectArray[0], (TimeLineAttributes) objectArray[1]);
                break;
            }
            case 3: {
                object = this.getAxisEdge((Alignment) objectArray[0]);
                break;
            }
            case 4: {
                object = this.getAxisCoordinate((Alignment) objectArray[0]);
                break;
            }
            case 5: {
                object = this.getLabelAlignment((Alignment) objectArray[0]);
                break;
            }
            case 3174: {
                this.scrollableTime((Float) objectArray[0], (Float) objectArray[1]);
                break;
            }
            case 3380: {
                this.setPresenterConverter((PresenterConverter) objectArray[0]);
                break;
            }
            // Ids 771 and 3693 call the swim lane directly, matching clear and update.
            case 771: {
                this.swimLane.clear();
                break;
            }
            case 3693: {
                this.swimLane.invalidate();
                break;
            }
            case 973: {
                this.drawHorizontalAxisLine((Alignment) objectArray[0], (DrawStyle) objectArray[1]);
                break;
            }
            case 971: {
                this.drawAxisTickMark(objectArray[0], (Dispatchable) objectArray[1]);
                break;
            }
            default:
                return null;
        }
        return object;
    }

    @Override
    public Object invoke(int n2, Object ... objectArray) {
        return this.dispatch(n2, objectArray);
    }
}
