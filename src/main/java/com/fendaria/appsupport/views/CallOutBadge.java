/*
 * A compound view that inflates the callout badge layout into itself and finds its count label.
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

public class CallOutBadge extends RelativeLayout {

    public CallOutBadge(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a non-null root, inflate attaches the layout's views to this badge and returns the
        // root itself, so the lookup below searches the badge's own children.
        View callOutView = inflater.inflate(R.layout.callout_badge, this);

        TextView count = (TextView) callOutView.findViewById(R.id.count);
    }
}
