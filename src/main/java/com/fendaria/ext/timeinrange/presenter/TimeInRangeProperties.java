package com.fendaria.ext.timeinrange.presenter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.fendaria.follow.region1.mgdl.R;

/** The time-in-range lane's layout attributes: its mask colour. */
public final class TimeInRangeProperties {
    public final int maskColor;

    public TimeInRangeProperties(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FendariaSwimLane);
        try {
            maskColor = a.getColor(R.styleable.FendariaSwimLane_swimLaneMaskColor, 0);
        } finally {
            a.recycle();
        }
    }
}
