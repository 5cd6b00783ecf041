package app.ui;

import com.fendaria.follow.region1.mgdl.R;

/** Attribute sets of the swim lane container, the time line lane and the progress ring, with the indexes named apart. */
public final class StateFlags {
    public static final int[] styleable = R.styleable.FendariaSwimLaneContainer;
    public static final int gridPaddingAttrIndex = R.styleable.FendariaSwimLaneContainer_swimLaneContainer00MaskPaddingRight;
    public static final int[] timeLineSwimLane = R.styleable.FendariaTimeLineSwimLane;
    public static final int axisPositionIndex = R.styleable.FendariaTimeLineSwimLane_timeLineSwimLane00AxisPosition;
    public static final int[] styleableAttrs = R.styleable.FendariaProgressRing;
    public static final int bottomTextIndex = R.styleable.FendariaProgressRing_progressRing00BottomText;
}
