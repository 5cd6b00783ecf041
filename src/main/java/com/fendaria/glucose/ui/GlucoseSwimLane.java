/*
 * Provides a glucose swim lane whose drawing methods each forward their arguments unchanged to one
 * MapOverlay, reached through getPointRenderer, which returns getDefaultRenderer and so the
 * pointRenderer field. Because that chain is the only path to the overlay, overriding either
 * getter or reassigning the public field redirects every draw call and getRenderer together. The
 * properties object is built in the constructor and exposed through getProperties.
 */
package com.fendaria.glucose.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.AxisLabelStyle;
import app.ui.ChartRenderer;
import app.ui.ChartStyle;
import app.ui.DrawStyle;
import app.ui.LaneDrawer;
import app.ui.MapOverlay;
import app.ui.RendererHost;
import app.ui.SampleBand;
import app.ui.Pair2;
import app.ui.TextStyle;
import app.ui.SeriesStyle;

import com.fendaria.glucose.presenter.GlucoseSwimLaneProperties;
import com.fendaria.graphcontainer.ui.BaseSwimLane;

import java.util.List;

public class GlucoseSwimLane extends BaseSwimLane implements LaneDrawer, RendererHost {
    /**
     * Created with the lane and not final, so replacing it takes effect on the next draw call.
     */
    public MapOverlay pointRenderer = new MapOverlay();
    public GlucoseSwimLaneProperties glucoseProperties;

    public GlucoseSwimLane(
            final Context context,
            final AttributeSet attributeSet) throws Throwable {
        super(context, attributeSet);

        // Built from the same context and attributes that the superclass received.
        glucoseProperties = new GlucoseSwimLaneProperties(context, attributeSet);
    }

    public void drawCurve(
            final List<? extends Pair2<Float, Float>> points,
            final SeriesStyle valueHolder,
            final String bindValue,
            final int xAxisPosition,
            final boolean autoScale){
        getPointRenderer().addSeries(points, valueHolder, bindValue, xAxisPosition, autoScale);
    }

    @Override
    public ChartRenderer getRenderer() {
        // Returns the overlay itself, so the renderer hosts see and the one drawn into are the
        // same object.
        return getPointRenderer();
    }

    public final void drawMarker(
            final Float x,
            final Float y,
            final int bindValue) {
        // Forwards to updateStyle on the overlay rather than to a marker method.
        getPointRenderer().updateStyle(x, y, bindValue);
    }

    public final void drawLine(
            final Float x,
            final Float y,
            final SampleBand lineStyle) {
        getPointRenderer().addSegment(x, y, lineStyle);
    }

    public final void draw(final AxisLabelStyle labelStyle) {
        getPointRenderer().setRoute(labelStyle);
    }

    public MapOverlay getDefaultRenderer() {
        return pointRenderer;
    }

    public final void drawLabel(
            final String message,
            final float x,
            final float y,
            final DrawStyle drawStyle,
            final TextStyle textStyle) {
        getPointRenderer().addMarker(message, x, y, drawStyle, textStyle);
    }

    public final void drawRange(
            final float x,
            final float y, final ChartStyle style) {
        getPointRenderer().addPoint(x, y, style);
    }

    public GlucoseSwimLaneProperties getProperties() {
        return glucoseProperties;
    }

    public MapOverlay getPointRenderer() {
        return getDefaultRenderer();
    }
}
