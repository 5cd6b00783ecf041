package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FloatRangeTest {
    @Test
    public void accessorsReachTheirCasesThroughTheDispatcher() {
        FloatRange range = new FloatRange(0f, 0f, 0);
        range.setMin(2.5f);
        range.setMax(9f);
        assertEquals(2.5f, range.getMin(), 0f);
        assertEquals(9f, range.getMax(), 0f);
        range.setMin(-1f);
        assertEquals(-1f, range.getMin(), 0f);
        assertEquals(9f, range.getMax(), 0f);
    }
}
