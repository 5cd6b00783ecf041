/*
 * Builds a week-view swim lane that owns one chart renderer, created once per instance and handed
 * out through getRenderer.
 */
package com.fendaria.glucose.ext.week;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.ChartRenderer;
import app.ui.LaneDrawable;
import app.ui.LaneOwner;
import app.ui.RendererHost;

import com.fendaria.graphcontainer.ui.BaseSwimLane;

public class WeekSwimLane extends BaseSwimLane implements RendererHost, LaneDrawable, LaneOwner {
    public final ChartRenderer renderer;

    public WeekSwimLane(
            final Context context,
            final AttributeSet attributeSet) throws Throwable {
        super(context, attributeSet);
        // The properties object is created but not kept.
        new WeekSwimLaneProperties(context, attributeSet);
        // Assigned after the superclass constructor has run, so getRenderer returns null if called
        // before this line.
        renderer = new ChartRenderer();
    }

    /**
     * Returns the same final instance on every call.
     */
    @Override
    public ChartRenderer getRenderer() {
        return renderer;
    }
}
