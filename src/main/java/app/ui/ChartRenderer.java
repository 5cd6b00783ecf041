/*
 * Builds and draws a layered chart scene. getRoot lazily creates one RoundedRectDrawable holding
 * the ChartDrawer and an overlay, with the drawer already attached to the shared ChartState, and
 * most other methods reach that tree through it. Each add method wraps its arguments in a new
 * drawing node and passes it to addEntry, which puts the node either in a named container under
 * the root or into the state. The add methods then hide a named text label, which reset shows
 * again. draw2 draws the tree, then clears and refills bands outside the two optional ranges, and
 * dispatch maps integer op codes onto the public methods.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.List;

public class ChartRenderer implements ChartElement {
    /**
     * Uses PorterDuff CLEAR, so each rectangle drawn with it erases the pixels under it instead of
     * painting colour; draw2 draws the same rectangle with fillPaint right after.
     */
    public final Paint clearPaint = new Paint();
    public final Paint fillPaint = new Paint();
    /**
     * Shared by every computeOffset call: it is handed to layoutLabels and then read by
     * mapToBounds.
     */
    public final FloatRange bounds = new FloatRange(0f, 0f, 3);

    /**
     * When null, draw2 draws no band for this axis; when set, only a min above 0 or a max below
     * 1000 produces a band.
     */
    public FloatRange horizontalRange;
    /**
     * Handled like horizontalRange, but the bands run along the canvas width instead of its
     * height.
     */
    public FloatRange verticalRange;

    public final ChartState state = new ChartState();
    public final ChartDrawer drawer = new ChartDrawer();
    public final RoundedRectDrawable overlay = new RoundedRectDrawable();
    /**
     * Null until the first getRoot call, which builds it and keeps returning the same instance
     * afterwards.
     */
    public RoundedRectDrawable childLayer;

    public ChartRenderer() {
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setAntiAlias(true);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public void setOffset(float dx) {
        state.setOffset(dx);
    }

    public void setRange(float min, float max) {
        state.setRange(min, max);
    }

    /**
     * setActive goes through getRoot, so reset also builds the tree if it does not exist yet, and
     * it leaves the named label visible.
     */
    public void reset() {
        state.reset();
        overlay.clearChildren();
        setActive(true);
    }

    /**
     * The tree is built only once, so nodes added to it persist across later calls.
     */
    public RoundedRectDrawable getRoot() {
        // 保证根节点稳定：inner(ChartDrawer) + overlay 都在同一个 RoundedRectDrawable 下
        if (childLayer == null) {
            childLayer = new RoundedRectDrawable();

            // 解码状态节点名称
            short base = (short) (IntSource.nextValue() ^ 0x79cb);
            short step = (short) (IntSource.nextValue() ^ 0x17c1);
            // The array is sized by UTF-16 length while index counts code points, so it always has
            // room; only the first index entries are used.
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                int value = codec.decode(c);
                short[] keys = KeyTable.KEYS;
                chars[index] = codec.encode(value - (keys[index % keys.length] ^ (index * step + base)));
                index++;
            }
            state.setName(new String(chars, 0, index));

            // The drawer is labelled, set to mode 1 and attached to the state before it is placed
            // in the tree.
            drawer.setLabel(KeyTable.decodeKey("", (short) (IntSource.nextValue() ^ 0x4b4e)));
            drawer.setMode(1);
            drawer.attach(state);

            // The overlay takes the highest possible z-index, so no other node can be given a
            // higher one.
            overlay.setZIndex(Integer.MAX_VALUE);
            int overlayKey = IntSourceB2.nextValue();
            overlay.setName(ReflectiveSingletons.decodeName("",
                    (short) (~-28267 & overlayKey | ~overlayKey & ~0x6e6a),
                    (short) (IntSourceB2.nextValue() ^ 0xffff821b)));

            int layerKeyA = IntSource.nextValue();
            int layerKeyB = IntSource.nextValue();
            childLayer.setName(StringDecoder.decodeShort("",
                    (short) (~18783 & layerKeyA | ~layerKeyA & 0x495f),
                    (short) ((layerKeyB | 0x2c8f) & (~layerKeyB | ~11407))));
            // Child order is the drawer first, then the overlay.
            childLayer.addChild(drawer);
            childLayer.addChild(overlay);
        }
        return childLayer;
    }

    public ChartState getState() {
        return state;
    }

    public void addItem(Insets item) {
        drawer.addItem(item);
    }

    public void removeItem(Insets item) {
        drawer.removeItem(item);
    }

    public final void setSize(int width, int height) {
        // 不做处理
    }

    public Insets getData() {
        return drawer.getItems();
    }

    public void setLevel(int level) {
        drawer.setLevel(level);
    }

    /**
     * Maps a position for the given level into the drawer's current bounds through
     * BarLayoutHelper.
     */
    public float getRatio(int level, float position) {
        return BarLayoutHelper.INSTANCE.mapToRange(level, position, drawer.getBounds());
    }

    public float measure(int level, float position) {
        // Computes the bar index against the drawer extent, with the last flag false, and widens
        // it to float.
        return (float) BarLayoutHelper.INSTANCE.computeBarIndex(level, position, drawer.getExtent(), false);
    }

    public float measureY(int level, float position) {
        // The position is truncated to int before mapping, so 12.9 and 12.0 give the same result.
        return BarLayoutHelper.INSTANCE.mapEnd(level, (int) position, state.getLimits());
    }

    public Float computeOffset(int level, float position) {
        // Accepts positions from padding.left to level minus padding.right, both ends inclusive.
        // With level 500, left 20 and right 30, positions 20 and 470 pass, while 10 and 480 return
        // null.
        if (position < drawer.getPadding().getLeft() || position > level - drawer.getPadding().getRight()) {
            return null;
        } else {
            // Lays out labels into the shared bounds field from the state range and the drawer
            // margin, then maps this level's start position into those bounds.
            BarLayoutHelper.INSTANCE.layoutLabels(bounds, state.getRange(), drawer.getMargin());
            return BarLayoutHelper.INSTANCE.mapToBounds(bounds, BarLayoutHelper.INSTANCE.mapStart(level, position));
        }
    }

    public final void addTextLabel(
            String text,
            float x,
            float y,
            TextStyle style,
            String label,
            int level,
            HorizontalAlign halign,
            VerticalAlignment valign,
            boolean append) {
        AlignedTextDrawable drawable = new AlignedTextDrawable();
        drawable.setRawPosition(x, y);
        // The level becomes the z-index and label becomes the node's name.
        drawable.setZIndex(level);
        drawable.setName(label);
        drawable.setHorizontalAlign(halign);
        drawable.setVerticalAlign(valign);
        // The style's padding maps right to the end inset and left to the start inset.
        drawable.setInsetEnd(style.getPadding().getRight());
        drawable.setInsetBottom(style.getPadding().getBottom());
        drawable.setInsetStart(style.getPadding().getLeft());
        drawable.setInsetTop(style.getPadding().getTop());

        // Each label gets its own Paint, built from the style's colour, text size and typeface.
        Paint paint = new Paint();
        paint.setColor(style.getColor());
        paint.setTextSize(style.getTextSize());
        paint.setTypeface(style.getTypeface());

        drawable.setText(text);
        drawable.setPaint(paint);

        // Like every add method, it routes the node through addEntry and then hides the named
        // label with setActive(false); reset shows the label again.
        addEntry(append, drawable);
        setActive(false);
    }

    public final void addHighlight(
            float left,
            float top,
            float right,
            float bottom,
            DrawStyle style,
            String text,
            int level,
            boolean append) {
        DashedLinePainter drawable = new DashedLinePainter();
        drawable.setZIndex(level);
        // Same node type as drawLabel, but here the four values go through setArcPositions as
        // left, top, right and bottom.
        drawable.setArcPositions(left, top, right, bottom);
        drawable.setColor2(style.getColor());
        drawable.setStrokeWidth2(style.getScale());
        drawable.setInsets(style.getBounds());
        drawable.setDashed(style.isClip());
        drawable.setName(text);

        addEntry(append, drawable);
        setActive(false);
    }

    public final void drawLabel(float x, float y, float width, float height, DrawStyle style, String text, int level, boolean append) {
        DashedLinePainter drawable = new DashedLinePainter();
        // Takes x, y, width and height through setPositions. Otherwise it is set up like
        // addHighlight, with the style's scale as the stroke width and its clip flag as the dashed
        // switch.
        drawable.setPositions(x, y, width, height);
        drawable.setColor2(style.getColor());
        drawable.setStrokeWidth2(style.getScale());
        drawable.setInsets(style.getBounds());
        drawable.setZIndex(level);
        drawable.setDashed(style.isClip());
        drawable.setName(text);

        addEntry(append, drawable);
        setActive(false);
    }

    public void addSeries(List<? extends Pair2<Float, Float>> points, SeriesStyle style, String name, int level, boolean append) {
        LineGraphDrawable drawable = new LineGraphDrawable();
        drawable.setZIndex(level);
        drawable.setPoints(points);
        // The style's int value is the line colour, its float value the stroke width, and its
        // boolean whether the path is closed.
        drawable.getPaint().setColor(style.getIntValue());
        drawable.setStrokeWidth3(style.getFloatValue());
        drawable.setClosed(style.getBoolValue());
        drawable.setName(name);

        addEntry(append, drawable);
        setActive(false);
    }

    public void draw2(Canvas canvas) {
        // The tree is drawn first, so the bands below clear and then cover what it painted.
        getRoot().draw(canvas);
        // The top band spans the scaled heights of 0 and horizontalRange.min.
        if (horizontalRange != null && horizontalRange.getMin() > 0f) {
            float top = BarLayoutHelper.INSTANCE.scaleToCanvasHeight(canvas, 0f, true);
            canvas.drawRect(0f, top, canvas.getWidth(),
                    BarLayoutHelper.INSTANCE.scaleToCanvasHeight(canvas, horizontalRange.getMin(), true), clearPaint);
            top = BarLayoutHelper.INSTANCE.scaleToCanvasHeight(canvas, 0f, true);
            canvas.drawRect(0f, top, canvas.getWidth(),
                    BarLayoutHelper.INSTANCE.scaleToCanvasHeight(canvas, horizontalRange.getMin(), true), fillPaint);
        }

        // The bottom band spans the scaled heights of 1000 and horizontalRange.max, and is drawn
        // only when max is below 1000.
        if (horizontalRange != null && horizontalRange.getMax() < 1000.0F) {
            float bottom = BarLayoutHelper.INSTANCE.scaleToCanvasHeight(canvas, 1000.0F, true);
            canvas.drawRect(0f, bottom, canvas.getWidth(),
                    BarLayoutHelper.INSTANCE.scaleToCanvasHeight(canvas, horizontalRange.getMax(), true), clearPaint);
            bottom = BarLayoutHelper.INSTANCE.scaleToCanvasHeight(canvas, 1000.0F, true);
            canvas.drawRect(0f, bottom, canvas.getWidth(),
                    BarLayoutHelper.INSTANCE.scaleToCanvasHeight(canvas, horizontalRange.getMax(), true), fillPaint);
        }

        // Vertical bands cover the full canvas height: one from x 0 to the scaled min, the other
        // from the scaled max to the canvas width.
        if (verticalRange != null && verticalRange.getMin() > 0f) {
            canvas.drawRect(0f, canvas.getHeight(),
                    BarLayoutHelper.INSTANCE.scaleToCanvasWidth(canvas, verticalRange.getMin()), 0.0F, clearPaint);
            canvas.drawRect(0f, canvas.getHeight(),
                    BarLayoutHelper.INSTANCE.scaleToCanvasWidth(canvas, verticalRange.getMin()), 0.0F, fillPaint);
        }

        if (verticalRange != null && verticalRange.getMax() < 1000.0F) {
            canvas.drawRect(BarLayoutHelper.INSTANCE.scaleToCanvasWidth(canvas, verticalRange.getMax()),
                    canvas.getHeight(), canvas.getWidth(), 0.0F, clearPaint);
            canvas.drawRect(BarLayoutHelper.INSTANCE.scaleToCanvasWidth(canvas, verticalRange.getMax()),
                    canvas.getHeight(), canvas.getWidth(), 0.0F, fillPaint);
        }
    }

    /**
     * Here append means visibility. The method looks up an AlignedTextDrawable under the root by a
     * decoded name and shows or hides it; if no such node is found, nothing happens.
     */
    public final void setActive(boolean append) {
        SceneNode root = getRoot();
        int keyA = Constants.nextValue();
        int keyB = Constants.nextValue();
        AlignedTextDrawable label = root.findChild(AlignedTextDrawable.class, SignatureChecker.decodeCompact("",
                (short) (~356 & keyA | ~keyA & 0x164), (short) (~18760 & keyB | ~keyB & 0x4948)));
        if (label != null) {
            label.setVisible(append);
        }
    }

    /**
     * With append true, the node goes into a RoundedRectDrawable found under the root by a decoded
     * name, and a missing container is an error. With append false, the node is added straight to
     * the state.
     */
    public final void addEntry(boolean append, DrawingNode node) {
        if (append) {
            SceneNode root = getRoot();
            int key = IntSourceB2.nextValue();
            RoundedRectDrawable container = root.findChild(RoundedRectDrawable.class, KeyTable.decodeKeyName("",
                    (short) ((key | 0xffff8aad) & (~key | ~-30035))));
            if (container != null) {
                container.addChild(node);
                return;
            }

            // 找不到容器节点时解码异常信息并抛出
            int messageKey = IntSource.nextValue();
            // Each code point of the message is shifted by first + index + second before the
            // exception is thrown.
            short first = (short) ((messageKey | 0x35df) & (~messageKey | ~13791));
            short second = (short) (IntSource.nextValue() ^ 0x58c3);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                int value = codec.decode(c);
                chars[index] = codec.encode(first + index + value + second);
                index++;
            }
            throw new KeyWrapException(new String(chars, 0, index));
        }
        state.addChild(node);
    }

    public final void clearOverlay() {
        overlay.clearChildren();
    }

    // 按操作码分发到对应方法
    @Override
    public Object dispatch(int op, Object... args) {
        // The divisor comes from a runtime value, so which method an op reaches depends on it.
        // Cases 6 to 27 cast args by position: a wrong type raises ClassCastException, a null
        // boxed number raises NullPointerException on unboxing, and too few args raise
        // ArrayIndexOutOfBoundsException. Unmatched results and void methods return null.
        switch (op % (0x119c49ba ^ Constants.nextValue())) {
            case 6:
                return getRatio((Integer) args[0], (Float) args[1]);
            case 7:
                reset();
                return null;
            case 8:
                setOffset((Float) args[0]);
                return null;
            case 9:
                setRange((Float) args[0], (Float) args[1]);
                return null;
            case 10:
                addHighlight((Float) args[0], (Float) args[1], (Float) args[2], (Float) args[3],
                        (DrawStyle) args[4], (String) args[5], (Integer) args[6], (Boolean) args[7]);
                return null;
            case 11:
                setLevel((Integer) args[0]);
                return null;
            case 12:
                setSize((Integer) args[0], (Integer) args[1]);
                return null;
            case 13:
                draw2((Canvas) args[0]);
                return null;
            case 14:
                addItem((Insets) args[0]);
                return null;
            case 15:
                addTextLabel((String) args[0], (Float) args[1], (Float) args[2], (TextStyle) args[3],
                        (String) args[4], (Integer) args[5], (HorizontalAlign) args[6],
                        (VerticalAlignment) args[7], (Boolean) args[8]);
                return null;
            case 16:
                addSeries((List) args[0], (SeriesStyle) args[1], (String) args[2], (Integer) args[3],
                        (Boolean) args[4]);
                return null;
            case 17:
                setActive((Boolean) args[0]);
                return null;
            case 18:
                addEntry((Boolean) args[0], (DrawingNode) args[1]);
                return null;
            case 19:
                return measure((Integer) args[0], (Float) args[1]);
            case 20:
                clearOverlay();
                return null;
            case 21:
                drawLabel((Float) args[0], (Float) args[1], (Float) args[2], (Float) args[3],
                        (DrawStyle) args[4], (String) args[5], (Integer) args[6], (Boolean) args[7]);
                return null;
            case 22:
                removeItem((Insets) args[0]);
                return null;
            case 23:
                // Returning the root builds the tree on first use.
                return getRoot();
            case 24:
                return computeOffset((Integer) args[0], (Float) args[1]);
            case 25:
                return measureY((Integer) args[0], (Float) args[1]);
            case 26:
                return getData();
            case 27:
                return getState();
            default:
                return null;
        }
    }
}
