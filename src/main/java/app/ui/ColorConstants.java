package app.ui;

import com.fendaria.follow.region1.mgdl.R;

/** Attribute set of the glucose lane, with the colour band corner radius index named apart. */
public final class ColorConstants {
    public static final int[] swimLaneAttributes = R.styleable.FendariaGlucoseSwimLane;
    public static final int cornerRadiusIndex = R.styleable.FendariaGlucoseSwimLane_glucoseSwimLane11ColorBandCornerRadius;
}
