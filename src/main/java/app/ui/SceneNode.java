/*
 * Keeps one node of a drawable tree. Each node holds a paint, fill and stroke styles, FloatRange
 * placement values, a name, a z-index and an ordered child list. Most public accessors pack their
 * argument into an array and route through dispatch, where a case reads or writes one field.
 * Drawing asks the subclass's shouldDraw, records the answer as the visibility flag and then draws
 * the children in list order. Adding a child re-sorts the list. Name lookups walk the tree
 * depth-first. The layout getters near the end are aliases over the same placement fields.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public abstract class SceneNode implements DrawingNode {
    public FloatRange anchor;
    public List<DrawingNode> children;
    public NodeStyle fillStyle;
    public FloatRange offset;
    public FloatRange origin;
    public Paint paint;
    public FloatRange position;
    public FloatRange scale;
    public String name;
    public boolean visible = true;
    public NodeStyle strokeStyle;
    /**
     * Starts with third argument 3, while setSize always rebuilds it with 0.
     */
    public FloatRange size = new FloatRange(0.0f, 0.0f, 3);
    public int zIndex = 0;

    public abstract boolean shouldDraw();

    public SceneNode() {
        Paint paint = new Paint();
        // Color 0 is fully transparent ARGB, and flag 1 is Paint.ANTI_ALIAS_FLAG.
        paint.setColor(0);
        paint.setFlags(1);
        this.paint = paint;
        // Every FloatRange field starts as its own zero-valued instance, so nodes never share a
        // range object at first.
        this.children = new ArrayList();
        this.position = new FloatRange(0.0f, 0.0f, 3);
        this.scale = new FloatRange(0.0f, 0.0f, 3);
        this.origin = new FloatRange(0.0f, 0.0f, 3);
        this.anchor = new FloatRange(0.0f, 0.0f, 3);
        this.offset = new FloatRange(0.0f, 0.0f, 3);
    }

    /**
     * Each wrapper below passes a fixed selector, and its remainder under the runtime modulus
     * picks the case in dispatch.
     */
    public void clearChildren() {
        dispatch(358663, new Object[0]);
    }

    // Runs the member picked by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        switch (selector % (295455162 ^ Constants.value())) {
            case 12:
                String name = (String) args[0];
                // A node matches when its name is non-null and Preconditions2.equal accepts the
                // pair. A null own name is never a match, so the search goes on into the children.
                if (this.name == null || !Preconditions2.equal(this.name, name)) {
                    List<DrawingNode> children = this.children;
                    int index = 0;
                    int size = children.size();
                    // The search is pre-order. Children are tried in list order and the first hit
                    // wins. Each child is cast to SceneNode, so every child reached here must be
                    // one.
                    while (index < size) {
                        DrawingNode found = ((SceneNode) children.get(index)).findChild(name);
                        if (found != null) {
                            return found;
                        }
                        index++;
                    }
                    return null;
                } else {
                    return this;
                }
            case 13:
                int value = ((Integer) args[0]).intValue();
                this.zIndex = value;
                return null;
            case 14:
                FloatRange value2 = (FloatRange) args[0];
                // The second argument to requireStateNonNull only forms the check's message. Only
                // the checked value is stored.
                int spinCount14 = RandomSource.value();
                int spinCount22 = RandomSource.value();
                Preconditions2.requireStateNonNull(value2, StringFog.decode("", (short) ((spinCount14 | (-9972)) & ((~spinCount14) | (~(-9972)))), (short) (((~(-16181)) & spinCount22) | ((~spinCount22) & (-16181)))));
                this.anchor = value2;
                return null;
            case 15:
                NodeStyle it3 = (NodeStyle) args[0];
                int spinCount15 = IntSourceB.value();
                Preconditions2.requireStateNonNull(it3, KeyTable.decodeShort("", (short) ((spinCount15 | 16850) & ((~spinCount15) | (~16850)))));
                this.fillStyle = it3;
                return null;
            case 16:
                DrawingNode it4 = (DrawingNode) args[0];
                int spinCount16 = IntSourceF.value();
                short s = (short) ((spinCount16 | 16113) & ((~spinCount16) | (~16113)));
                short s1 = (short) (IntSourceF.value() ^ 15502);
                int[] codes = new int["".length()];
                CharCursor chars = new CharCursor("");
                int length = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    // Builds the null-check message from an empty string, so the loop body does
                    // not run.
                    codes[length] = mapper.fromCode(s + length + code - s1);
                    length++;
                }
                Preconditions2.requireStateNonNull(it4, new String(codes, 0, length));
                // The whole list is re-sorted by BarLayoutHelper.sortItems after each add. Draw
                // order therefore follows that sort, not insertion order.
                this.children.add(it4);
                BarLayoutHelper.INSTANCE.sortItems(this.children);
                return null;
            case 17:
                Paint it5 = (Paint) args[0];
                int spinCount17 = Constants.value();
                int spinCount24 = Constants.value();
                Preconditions2.requireStateNonNull(it5, StringDecoder.decode("", (short) (((~10436) & spinCount17) | ((~spinCount17) & 10436)), (short) (((~6566) & spinCount24) | ((~spinCount24) & 6566))));
                this.paint = it5;
                // Any flags already on the supplied Paint are overwritten with anti-aliasing
                // alone.
                it5.setFlags(1);
                return null;
            case 18:
                boolean value3 = ((Boolean) args[0]).booleanValue();
                this.visible = value3;
                return null;
            case 20:
                // Children are detached, but the list object itself is kept. A reference obtained
                // earlier from getChildren sees it empty.
                this.children.clear();
                return null;
            case 21:
                FloatRange it6 = (FloatRange) args[0];
                int spinCount18 = DecodeSeed.value();
                Preconditions2.requireStateNonNull(it6, ObfuscationUtil.decodeShort("", (short) (((~(-15468)) & spinCount18) | ((~spinCount18) & (-15468)))));
                this.offset = it6;
                return null;
            case 22:
                DrawingNode it7 = (DrawingNode) args[0];
                int spinCount19 = Constants.value();
                Preconditions2.requireStateNonNull(it7, CryptoUtils.decodeWide("", (short) ((spinCount19 | 28576) & ((~spinCount19) | (~28576))), (short) (Constants.value() ^ 14011)));
                // List.remove(Object) removes only the first equal element, and nothing happens if
                // the child is absent.
                this.children.remove(it7);
                return null;
            case 23:
                String value4 = (String) args[0];
                // No null check here. A null name simply makes the node unfindable by name.
                this.name = value4;
                return null;
            case 24:
                return this.anchor;
            case 25:
                FloatRange it8 = (FloatRange) args[0];
                int spinCount20 = ConstantSource.value();
                Preconditions2.requireStateNonNull(it8, NativeLoader.decodeShort("", (short) (spinCount20 ^ 43736)));
                this.position = it8;
                return null;
            case 26:
                return this.offset;
            case 27:
                FloatRange it9 = (FloatRange) args[0];
                int spinCount21 = SeedSource.value();
                Preconditions2.requireStateNonNull(it9, StringDecoder.decodeShort("", (short) ((spinCount21 | (-25141)) & ((~spinCount21) | (~(-25141))))));
                this.scale = it9;
                return null;
            case 28:
                // This returns the live list, not a copy. Adding through it skips the sort that
                // addChild performs.
                return this.children;
            case 29:
                return Integer.valueOf(this.zIndex);
            case 30:
                return this.fillStyle;
            case 31:
                return this.strokeStyle;
            case 32:
                return this.paint;
            case 33:
                return this.position;
            case 34:
                return this.scale;
            case 35:
                return this.origin;
            case 36:
                return this.size;
            case 37:
                return Boolean.valueOf(this.visible);
            case 970:
                Canvas canvas = (Canvas) args[0];
                int spinCount25 = IntSourceF.value();
                short s2 = (short) (spinCount25 ^ 13510);
                int spinCount26 = IntSourceF.value();
                short s3 = (short) (spinCount26 ^ 24843);
                int[] codes2 = new int["".length()];
                CharCursor chars2 = new CharCursor("");
                int length2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[length2 % keys.length];
                    codes2[length2] = mapper.fromCode((key ^ (s2 + s2 + length2 * s3)) + code);
                    length2++;
                }
                Preconditions2.requireStateNonNull(canvas, new String(codes2, 0, length2));
                // visible is overwritten by shouldDraw on every draw, so a setVisible value lasts
                // only until the next draw. If shouldDraw returns false, none of the children is
                // drawn.
                this.visible = shouldDraw();
                if (this.visible) {
                    List<DrawingNode> children2 = this.children;
                    int spinCount27 = 0;
                    // The child count is read once before the loop. Children are drawn in list
                    // order, so on a Canvas later entries paint over earlier ones.
                    int size2 = children2.size();
                    while (spinCount27 < size2) {
                        children2.get(spinCount27).draw(canvas);
                        spinCount27++;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public DrawingNode findChild(String name) {
        Object[] objArr = {name};
        // The found node comes back as the DrawingNode result of the dispatch case. It is null
        // when no node in the subtree matches.
        return (DrawingNode) dispatch(34580, objArr);
    }

    public void setZIndex(int zIndex) {
        Object[] objArr = {Integer.valueOf(zIndex)};
        dispatch(220384, objArr);
    }

    public void setPaint(Paint paint) {
        Object[] objArr = {paint};
        dispatch(380265, objArr);
    }

    public void addChild(DrawingNode child) {
        Object[] objArr = {child};
        dispatch(237671, objArr);
    }

    public void setAnchor(FloatRange anchor) {
        Object[] objArr = {anchor};
        dispatch(112360, objArr);
    }

    public void setFillStyle(NodeStyle fillStyle) {
        Object[] objArr = {fillStyle};
        dispatch(332732, objArr);
    }

    public void setVisible(boolean visible) {
        Object[] objArr = {Boolean.valueOf(visible)};
        dispatch(362982, objArr);
    }

    public void removeChild(DrawingNode child) {
        Object[] objArr = {child};
        dispatch(423480, objArr);
    }

    public void setOffset(FloatRange offset) {
        Object[] objArr = {offset};
        dispatch(410516, objArr);
    }

    public void setName(String name) {
        Object[] objArr = {name};
        dispatch(423481, objArr);
    }

    public FloatRange getAnchor() {
        return (FloatRange) dispatch(427803, new Object[0]);
    }

    public void setPosition(FloatRange position) {
        Object[] objArr = {position};
        dispatch(246322, objArr);
    }

    public FloatRange getOffset() {
        return (FloatRange) dispatch(328422, new Object[0]);
    }

    public void setScale(FloatRange scale) {
        Object[] objArr = {scale};
        dispatch(185830, objArr);
    }

    @Override // app.ui.DrawingNode
    public void draw(Canvas canvas) {
        Object[] objArr = {canvas};
        dispatch(338008, objArr);
    }

    public List<DrawingNode> getChildren() {
        return (List) dispatch(77806, new Object[0]);
    }

    public int getZIndex() {
        return ((Integer) dispatch(324104, new Object[0])).intValue();
    }

    public NodeStyle getFillStyle() {
        return (NodeStyle) dispatch(289537, new Object[0]);
    }

    public NodeStyle getStrokeStyle() {
        return (NodeStyle) dispatch(159908, new Object[0]);
    }

    public Paint getPaint() {
        return (Paint) dispatch(272255, new Object[0]);
    }

    public FloatRange getPosition() {
        return (FloatRange) dispatch(341392, new Object[0]);
    }

    public FloatRange getScale() {
        return (FloatRange) dispatch(64849, new Object[0]);
    }

    public FloatRange getOrigin() {
        return (FloatRange) dispatch(194480, new Object[0]);
    }

    public FloatRange getSize() {
        return (FloatRange) dispatch(220407, new Object[0]);
    }

    public boolean isVisible() {
        return ((Boolean) dispatch(246334, new Object[0])).booleanValue();
    }

    // Layout inputs: weights place a node along its parent's axes, alignment and spec (0..1000) size it.
    public Weight horizontalWeight;
    public Weight verticalWeight;
    public int group;
    public Alignment horizontalAlignment;
    public Alignment verticalAlignment;
    public Float horizontalSpec;
    public Float verticalSpec;

    /**
     * This mirrors isVisible, so it reports the shouldDraw result from the most recent draw.
     */
    public boolean isActive() { return isVisible(); }

    public Weight getHorizontalWeight() { return horizontalWeight; }

    public void setHorizontalWeight(Weight weight) { horizontalWeight = weight; }

    public Weight getVerticalWeight() { return verticalWeight; }

    public int getGroup() { return group; }

    public Alignment getHorizontalAlignment() { return horizontalAlignment; }

    public Alignment getVerticalAlignment() { return verticalAlignment; }

    public Float getHorizontalSpec() { return horizontalSpec; }

    public Float getVerticalSpec() { return verticalSpec; }

    /** Placement relative to the parent's area. */
    public FloatRange getHorizontalBounds() { return getPosition(); }

    /**
     * The vertical counterparts map onto different fields: bounds onto origin, layout onto offset
     * and range onto scale. Writing through setOrigin, setOffset or setScale therefore changes
     * vertical layout input.
     */
    public FloatRange getVerticalBounds() { return getOrigin(); }

    /** Area on the lane (0..1000). */
    public FloatRange getHorizontalLayout() { return getAnchor(); }

    public FloatRange getVerticalLayout() { return getOffset(); }

    /** The parent's area, handed down in layout. */
    public FloatRange getHorizontalRange() { return getSize(); }

    /**
     * setScale and setSize thus write the parent ranges that layout hands down. For example,
     * setSize(r) changes what getHorizontalRange returns.
     */
    public FloatRange getVerticalRange() { return getScale(); }

    /**
     * Only min and max are copied into a new range, so later changes to the caller's object do not
     * reach the node. setOrigin, by contrast, stores the reference it is given.
     */
    public void setSize(FloatRange size) { this.size = new FloatRange(size.getMin(), size.getMax(), 0); }

    public void setOrigin(FloatRange origin) { this.origin = origin; }

    /** The first node of this tree, this one included, of the given type and name. */
    public <T> T findChild(Class<T> type, String name) {
        // Unlike the name-only lookup, this one needs both a type match and String.equals on a
        // non-null name. For example, a Text node named "a" with type SceneNode.class and name "a"
        // matches on itself before any child is searched.
        if (type.isInstance(this) && this.name != null && this.name.equals(name)) {
            return type.cast(this);
        }
        for (DrawingNode child : children) {
            // Every child is cast to SceneNode before recursing, the same rule as the name-only
            // lookup.
            T found = ((SceneNode) child).findChild(type, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override // app.ui.DrawingNode
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
