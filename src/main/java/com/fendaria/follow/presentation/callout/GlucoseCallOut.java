/*
 * Custom RelativeLayout that inflates call_out_view into itself and passes each touch event to its
 * touchLine child before its own handling. Child views are fetched by id through a cache, and
 * dispatch exposes the lookup and touch handling under numeric codes.
 */
package com.fendaria.follow.presentation.callout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.ui.Constants;
import app.ui.IntSourceF;
import app.ui.ObfuscationUtil;
import app.ui.Preconditions2;
import app.ui.StringDecoder;

import com.fendaria.follow.region1.mgdl.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GlucoseCallOut extends RelativeLayout {

    /**
     * Views found so far, keyed by id; only non-null results are stored, so a missing id is
     * searched again each time.
     */
    public Map<Integer, View> viewCache;

    public GlucoseCallOut(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Preconditions2.requireArgument(context, StringDecoder.decode("", (short) (IntSourceF.seed() ^ 0x6cce), (short) (IntSourceF.seed() ^ 0x79a1)));
        // ViewGroups skip onDraw by default; clearing this flag lets the layout draw itself.
        setWillNotDraw(false);
        LayoutInflater.from(context).inflate(R.layout.call_out_view, this, true);
        this.viewCache = new LinkedHashMap();
    }

    public View findView(int i) {
        View view = this.viewCache.get(i);
        if (view == null && (view = findViewById(i)) != null) {
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Preconditions2.requireArgument(motionEvent, ObfuscationUtil.decodeText("", (short) (IntSourceF.seed() ^ 0x5a33)));
        // performClick runs on every event, moves included; the same event then goes to touchLine,
        // and the returned result comes from RelativeLayout's own handling.
        performClick();
        ((CallOutTouchLine) findView(R.id.touchLine)).onTouchEvent(motionEvent);
        return super.onTouchEvent(motionEvent);
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 1:
                return findView((Integer) args[0]);
            case 3:
                return onTouchEvent((MotionEvent) args[0]);
            default:
                return null;
        }
    }
}
