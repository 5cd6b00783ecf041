package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/** What a glucose compass shows: the reading, its colours, the trend arrows and the pointer's angle and scale. */
public final class CompassPresenter {
    public final boolean editMode;
    public String egvText = "";
    public String unitsText;
    public int egvTextColor = Color.BLACK;
    public int unitsTextColor = Color.DKGRAY;
    public float egvTextSize = 48.0F;
    public float unitsTextSize = 14.0F;
    public int innerRingColor = Color.LTGRAY;
    public int innerCircleColor = Color.WHITE;
    public int arrowCount;
    public int arrowColor = Color.DKGRAY;
    public int shadowColor = 0x33000000;
    public float innerScale = 1.0F;
    public float outerScale = 1.0F;
    public float innerOffsetX;
    public float innerOffsetY;
    public float outerOffsetX;
    public float outerOffsetY;
    public double angle;

    public CompassPresenter(Context context, AttributeSet attrs, boolean editMode) {
        this.editMode = editMode;
    }

    public String getEgvText() { return egvText; }
    public int getEgvTextColor() { return egvTextColor; }
    public String getUnitsText() { return unitsText; }
    public int getUnitsTextColor() { return unitsTextColor; }
    public float getEgvTextSize() { return egvTextSize; }
    public float getUnitsTextSize() { return unitsTextSize; }
    public int getInnerRingColor() { return innerRingColor; }
    public int getInnerCircleColor() { return innerCircleColor; }
    public int getArrowCount() { return arrowCount; }
    public int getSingleArrowColor() { return arrowColor; }
    public int getInnerArrowColor() { return arrowColor; }
    public int getOuterArrowColor() { return arrowColor; }
    public int getMagGlassColor() { return arrowColor; }
    public int getInnerShadowColor() { return shadowColor; }
    public int getPointerShadowColor() { return shadowColor; }
    public float getInnerScale() { return innerScale; }
    public float getOuterScale() { return outerScale; }
    public float getInnerOffsetX() { return innerOffsetX; }
    public float getInnerOffsetY() { return innerOffsetY; }
    public float getOuterOffsetX() { return outerOffsetX; }
    public float getOuterOffsetY() { return outerOffsetY; }
    public double getAngle() { return angle; }
}
