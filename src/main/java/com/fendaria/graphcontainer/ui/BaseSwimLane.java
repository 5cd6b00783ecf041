/*
 * An Android View base for a swim lane that hands drawing, measuring, coordinate conversion and
 * padding and mask state to a renderer supplied by the subclass. Every member forwards an integer
 * operation code and its arguments to dispatch, which takes the code modulo a value computed at
 * runtime from Constants.base() and switches on the remainder, so which case a member reaches
 * depends on that value. Padding and mask color each exist twice, once for the lane and once for
 * the graph container, and their setters store the value and then push the combined result to the
 * renderer. Properties are read from XML in the constructor and applied once inflation has
 * finished.
 */
package com.fendaria.graphcontainer.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.ui.BorderResolver;
import app.ui.ChartRenderer;
import app.ui.Constants;
import app.ui.GraphContainerHost;
import app.ui.Insets;
import app.ui.LaneController;
import app.ui.PresenterConverter;

public abstract class BaseSwimLane extends View implements GraphContainerHost, LaneController {

    /**
     * Shared resolver used both to merge lane and container insets and to resolve measured sizes
     * against measure specs.
     */
    public static final BorderResolver Companion = new BorderResolver(null);
    public static final Insets defaultSquareBorder = new Insets(0, 0, 0, 0, 15);
    /**
     * Mask color used by case 33 only when the lane's own maskColor is 0.
     */
    public int graphContainerMaskColor;
    public Insets graphContainerDataPadding = new Insets(0, 0, 0, 0, 15);
    public Insets graphContainerMaskPadding = new Insets(0, 0, 0, 0, 15);
    /**
     * Built from the XML attributes; case 34 copies its primary insets, secondary insets and mask
     * color into the lane through the public setters.
     */
    public BaseSwimLaneProperties properties;
    public Insets maskPadding = new Insets(0, 0, 0, 0, 15);
    public Insets dataPadding = new Insets(0, 0, 0, 0, 15);
    public int maskColor;
    /**
     * Only stored and returned by dispatch, so it stays null until a caller sets it.
     */
    public PresenterConverter presenterConverter;

    /**
     * Creates a new BaseSwimLane.
     * @param context A context.
     * @param attrs AttributeSet for the XML file.
     */
    public BaseSwimLane(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        // Created here, before inflation finishes, so that the post-inflation case can read it
        // without a null check.
        properties = new BaseSwimLaneProperties(context, attrs);
    }

    /**
     * Returns the relative x coordinate for the given x coordinate.
     *
     * @param x X coordinate.
     * @return relative x location.
     */
    @Override
    public Float getRelativeXCoordinate(float x) {
        return (Float) dispatch(312800, x);
    }

    /**
     * Returns the x coordinate in pixels for the given relative value.
     *
     * @param time relative x value.
     * @return x coordinate in pixels.
     */
    public float getAbsoluteX(float time) {
        return (Float) dispatch(17295, time);
    }

    /**
     * Returns the relative y coordinate for the given y coordinate.
     *
     * @param y Y coordinate.
     * @return relative y location.
     */
    public float getRelativeYCoordinate(float y) {
        return (Float) dispatch(371626, y);
    }

    /**
     * Returns the y coordinate in pixels for the given relative value.
     *
     * @param time relative y value.
     * @return y coordinate in pixels.
     */
    public float getAbsoluteY(float time) {
        return (Float) dispatch(237667, time);
    }

    /**
     * Draws the lane through its renderer.
     *
     * @param canvas The canvas on which the lane is being drawn
     */
    @Override
    public void onDraw(Canvas canvas) {
        dispatch(289542, canvas);
    }

    /**
     * Applies the lane properties once inflation has finished.
     */
    @Override
    public void onFinishInflate() {
        dispatch(69172);
    }

    /**
     * Applies the padding and mask color from the lane properties.
     */
    private final void initLayout() {
        dispatch(216084);
    }

    /**
     * Passes the scrollable time range to the renderer.
     * @param min start.
     * @param max end.
     */
    @Override
    public void scrollableTime(float min, float max) {
        dispatch(279718, min, max);
    }

    /**
     * Each case that touches the renderer calls this again rather than caching it, so it is
     * reached during measure, draw and inflation.
     */
    public abstract ChartRenderer getRenderer();

    /**
     * Clears the renderer.
     */
    @Override
    public void clear() {
        dispatch(381019);
    }

    /**
     * Forwarded like the other members; case 37 holds the sizing logic that a measure request
     * needs.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        dispatch(289544, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void update() {
        dispatch(206780);
    }

    /**
     * Clears the renderer's HUD.
     */
    public final void clearHud() {
        dispatch(315443);
    }

    @Override
    public PresenterConverter getPresenterConverter() {
        return (PresenterConverter) dispatch(399182);
    }

    @Override
    public void setPresenterConverter(PresenterConverter presenterConverter) {
        dispatch(340418, presenterConverter);
    }

    public Insets getGraphContainerDataPadding() {
        return (Insets) dispatch(177176);
    }

    @Override
    public void setGraphContainerDataPadding(Insets graphContainerDataPadding) {
        dispatch(37854, graphContainerDataPadding);
    }

    public int getGraphContainerMaskColor() {
        return (Integer) dispatch(267918);
    }

    @Override
    public void setGraphContainerMaskColor(int graphContainerMaskColor) {
        dispatch(232300, graphContainerMaskColor);
    }

    public Insets getMaskPadding() {
        return (Insets) dispatch(151254);
    }

    public void setMaskPadding(Insets value) {
        dispatch(397558, value);
    }

    public Insets getDataPadding() {
        return (Insets) dispatch(216064);
    }

    public void setDataPadding(Insets value) {
        dispatch(414840, value);
    }

    private final void refreshDataPadding() {
        dispatch(51882);
    }

    public Insets getGraphContainerMaskPadding() {
        return (Insets) dispatch(194462);
    }

    @Override
    public void setGraphContainerMaskPadding(Insets graphContainerMaskPadding) {
        dispatch(106992, graphContainerMaskPadding);
    }

    private final void refreshMaskPadding() {
        dispatch(358675);
    }

    private final void refreshMaskColor() {
        dispatch(164231);
    }

    public final BaseSwimLaneProperties getBaseSwimLaneProperties() {
        return (BaseSwimLaneProperties) dispatch(172853);
    }

    public final void setBaseSwimLaneProperties(BaseSwimLaneProperties value) {
        dispatch(237678, value);
    }

    public int getMaskColor() {
        return (Integer) dispatch(350019);
    }

    public void setMaskColor(int maskColor) {
        dispatch(25951, maskColor);
    }

    public void scrollByX(float xOffset) {
        dispatch(393233, xOffset);
    }

    /**
     * Reaches the shared default border through staticDispatch instead of the field.
     */
    public static final Insets access$getDefaultSquareBorder$cp() {
        return (Insets) staticDispatch(38920);
    }

    // Every member call is routed here by an operation code, reduced by a runtime modulus.
    private Object dispatch(int op, Object... args) {
        // The divisor is 0x119c49ba XORed with a runtime base. A remainder with no matching case
        // does nothing and returns null, and wrappers that unbox the result, such as getAbsoluteX,
        // would then throw NullPointerException.
        switch (op % (0x119c49ba ^ Constants.base())) {
            case 10:
                getRenderer().clearOverlay();
                return null;
            case 11: {
                float timeWindow = (Float) args[0];
                return getRenderer().getRatio(getWidth(), timeWindow);
            }
            case 12: {
                float timeWindow = (Float) args[0];
                return getRenderer().measure(getHeight(), timeWindow);
            }
            case 13:
                return this.properties;
            case 14:
                return this.dataPadding;
            case 15:
                return this.graphContainerDataPadding;
            case 16:
                return this.graphContainerMaskColor;
            case 17:
                return this.graphContainerMaskPadding;
            case 18:
                return this.maskColor;
            case 19:
                return this.maskPadding;
            case 20: {
                float timeWindow = (Float) args[0];
                return getRenderer().measureY(getHeight(), timeWindow);
            }
            // The renderer's offset changes here, and invalidate schedules a redraw so the shifted
            // content appears.
            case 22: {
                float xOffset = (Float) args[0];
                getRenderer().setOffset(xOffset);
                invalidate();
                return null;
            }
            case 23:
                this.properties = (BaseSwimLaneProperties) args[0];
                return null;
            // The value is stored first and then refreshDataPadding runs, so the renderer always
            // receives the merge with the current container padding.
            case 24: {
                Insets dataPadding = (Insets) args[0];
                this.dataPadding = dataPadding;
                refreshDataPadding();
                return null;
            }
            case 25:
                this.maskColor = (Integer) args[0];
                refreshMaskColor();
                return null;
            case 26: {
                Insets maskPadding = (Insets) args[0];
                this.maskPadding = maskPadding;
                refreshMaskPadding();
                return null;
            }
            // The renderer's removeItem receives the border that Companion resolves from the lane
            // and container data padding.
            case 30:
                getRenderer().removeItem(BorderResolver.resolveBorder(Companion, this.dataPadding,
                        this.graphContainerDataPadding));
                return null;
            case 32:
                getRenderer().addItem(BorderResolver.resolveBorder(Companion, this.maskPadding,
                        this.graphContainerMaskPadding));
                return null;
            // The lane color wins over the container color, and 0 counts as unset. For example,
            // with maskColor 0 and graphContainerMaskColor 0xFF000000 the renderer gets
            // 0xFF000000. Because of this, a lane color of 0 cannot override a nonzero container
            // color.
            case 33:
                if (this.maskColor != 0) {
                    getRenderer().setLevel(this.maskColor);
                } else if (this.graphContainerMaskColor != 0) {
                    getRenderer().setLevel(this.graphContainerMaskColor);
                } else {
                    getRenderer().setLevel(0);
                }
                return null;
            // The public setters are used instead of plain field writes, so each value also
            // triggers its refresh. Data padding is applied first, then mask padding, then mask
            // color.
            case 34:
                setDataPadding(this.properties.getPrimaryInsets());
                setMaskPadding(this.properties.getSecondaryInsets());
                setMaskColor(this.properties.getMaskColor());
                return null;
            case 35: {
                Canvas canvas = (Canvas) args[0];
                getRenderer().draw2(canvas);
                return null;
            }
            // View's own inflation handling runs before initLayout applies the XML properties.
            case 36:
                super.onFinishInflate();
                initLayout();
                return null;
            // The padding sum plus one sets a floor on the desired size, so an empty lane never
            // asks for zero pixels. For example, left and right padding of 8 with a suggested
            // minimum of 0 gives a desired width of 17. The resolved width and height go to both
            // View and the renderer.
            case 37: {
                int desiredWidth = Math.max(getPaddingLeft() + getPaddingRight() + 1,
                        getSuggestedMinimumWidth());
                int desiredHeight = Math.max(getPaddingBottom() + getPaddingTop() + 1,
                        getSuggestedMinimumHeight());
                int widthSpec = (Integer) args[0];
                int heightSpec = (Integer) args[1];
                int width = Companion.resolveSize(desiredWidth, widthSpec);
                int height = Companion.resolveSize(desiredHeight, heightSpec);
                setMeasuredDimension(width, height);
                getRenderer().setSize(width, height);
                return null;
            }
            case 771:
                getRenderer().reset();
                return null;
            case 1650:
                return this.presenterConverter;
            case 1688: {
                float relativeX = (Float) args[0];
                return getRenderer().computeOffset(getWidth(), relativeX);
            }
            // The range goes to the renderer as given, with no check that min is not greater than
            // max.
            case 3174: {
                float min = (Float) args[0];
                float max = (Float) args[1];
                getRenderer().setRange(min, max);
                return null;
            }
            // A change to the container data padding re-runs the same refresh as a change to the
            // lane's data padding, so the merged border is rebuilt from both values.
            case 3286: {
                Insets graphContainerDataPadding = (Insets) args[0];
                this.graphContainerDataPadding = graphContainerDataPadding;
                refreshDataPadding();
                return null;
            }
            case 3287:
                this.graphContainerMaskColor = (Integer) args[0];
                refreshMaskColor();
                return null;
            // As with data padding, changing the container mask padding rebuilds the merged mask
            // border through refreshMaskPadding.
            case 3288: {
                Insets graphContainerMaskPadding = (Insets) args[0];
                this.graphContainerMaskPadding = graphContainerMaskPadding;
                refreshMaskPadding();
                return null;
            }
            case 3380:
                this.presenterConverter = (PresenterConverter) args[0];
                return null;
            // This case only schedules a redraw and changes no state.
            case 3693:
                invalidate();
                return null;
            default:
                return null;
        }
    }

    /**
     * Uses the same runtime divisor as dispatch; only remainder 31 is handled, returning the
     * shared default border.
     */
    public static Object staticDispatch(int op, Object... args) {
        switch (op % (0x119c49ba ^ Constants.base())) {
            case 31:
                return defaultSquareBorder;
            default:
                return null;
        }
    }

    /**
     * Lets holders of the interface run any dispatch case by passing a raw operation code, with
     * the same null result for codes that match no case.
     */
    @Override
    public Object invokeMethod(int op, Object... args) {
        return dispatch(op, args);
    }

}
