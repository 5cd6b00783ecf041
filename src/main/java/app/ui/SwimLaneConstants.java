package app.ui;

import com.fendaria.follow.region1.mgdl.R;

/** Attribute sets of the CGM status display and the week lane, with the indexes named apart. */
public final class SwimLaneConstants {
    public static final int[] STYLEABLE = R.styleable.FendariaCgmStatusDisplay;
    public static final int BUTTON_TEXT_INDEX = R.styleable.FendariaCgmStatusDisplay_cgmStatusDisplay00ButtonText;
    public static final int[] weekAttrs = R.styleable.FendariaWeekSwimLane;
    public static final int fridayColorIndex = R.styleable.FendariaWeekSwimLane_weekSwimLane00FridayColor;
}
