/*
 * A compound view that inflates the overlay layout into itself and looks up its glucose and time
 * labels, its grid, and five callout items. Every lookup runs once in the constructor.
 */
package com.fendaria.appsupport.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fendaria.follow.region1.mgdl.R;

public class DefaultCallOutView extends RelativeLayout  {

    public DefaultCallOutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; clearing this flag makes the framework call onDraw
        // for this layout.
        setWillNotDraw(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the overlay's views become children of this view and overlay
        // refers to this view.
        View overlay = inflater.inflate(R.layout.overlay_view, this, true);

        TextView glucose = (TextView) overlay.findViewById(R.id.egv);

        // This id comes from the Firebase library's R class rather than the app's, so it matches
        // only if the overlay layout uses that same id; findViewById returns null when no child
        // has it.
        TextView time = (TextView) overlay.findViewById(com.google.firebase.R.id.time);

        CallOutGridLayout layout = (CallOutGridLayout) overlay.findViewById(R.id.grid_overlay);

        // Each cast throws ClassCastException if the view with that id is not a
        // DefaultCallOutItem.
        DefaultCallOutItem basalItem = (DefaultCallOutItem) overlay.findViewById(R.id.basal_callout);
        DefaultCallOutItem bolusItem = (DefaultCallOutItem) overlay.findViewById(R.id.bolus_callout);
        DefaultCallOutItem exerciseItem = (DefaultCallOutItem) overlay.findViewById(R.id.exercise_callout);
        DefaultCallOutItem foodItem = (DefaultCallOutItem) overlay.findViewById(R.id.food_callout);
        DefaultCallOutItem healthItem = (DefaultCallOutItem) overlay.findViewById(R.id.health_callout);
    }
}
