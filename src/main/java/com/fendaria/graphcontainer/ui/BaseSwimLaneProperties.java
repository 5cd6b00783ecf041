package com.fendaria.graphcontainer.ui;

import app.ui.Insets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.fendaria.follow.region1.mgdl.R;

/** A lane's own data padding (primary), mask padding (secondary) and mask colour, from its layout attributes. */
public final class BaseSwimLaneProperties {
    public final Insets primaryInsets;
    public final Insets secondaryInsets;
    public final int maskColor;

    public BaseSwimLaneProperties(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FendariaSwimLane);
        try {
            int data = a.getDimensionPixelSize(R.styleable.FendariaSwimLane_swimLaneDataPadding, 0);
            int mask = a.getDimensionPixelSize(R.styleable.FendariaSwimLane_swimLaneMaskPadding, 0);
            primaryInsets = new Insets(data, data, data, data);
            secondaryInsets = new Insets(mask, mask, mask, mask);
            maskColor = a.getColor(R.styleable.FendariaSwimLane_swimLaneMaskColor, 0);
        } finally {
            a.recycle();
        }
    }

    public Insets getPrimaryInsets() { return primaryInsets; }

    public Insets getSecondaryInsets() { return secondaryInsets; }

    public int getMaskColor() { return maskColor; }
}
