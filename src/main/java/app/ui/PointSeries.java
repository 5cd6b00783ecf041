package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public final class PointSeries {
    public ChartStyle config;
    public Pair2<Paint, Paint> paints;
    public List<Pair2<Float, Float>> points = new ArrayList();
    public float scale;
    public float[] coords = new float[0];

    private Object invoke(int op, Object... args) {
        switch (op % (0x119c49ba ^ SeedSource.value())) {
            case 1:
                return this.config;
            case 2:
                this.scale = ((Float) args[0]).floatValue();
                return null;
            case 3:
                Canvas canvas = (Canvas) args[0];
                FloatRange floatRange = (FloatRange) args[1];
                FloatRange floatRange2 = (FloatRange) args[2];
                // the null-check messages are decoded in place
                short canvasKey = (short) (IntSourceB2.value() ^ 0xffffa878);
                int[] canvasChars = new int["".length()];
                CharCursor canvasCursor = new CharCursor("");
                int canvasLength = 0;
                while (canvasCursor.hasNext()) {
                    int ch = canvasCursor.next();
                    CodeEntry entry = CodeEntry.of(ch);
                    int code = entry.rawCode(ch);
                    canvasChars[canvasLength] = entry.toChar(canvasKey + canvasKey + canvasLength + code);
                    canvasLength++;
                }
                Preconditions2.requireStateNonNull(canvas, new String(canvasChars, 0, canvasLength));
                int maskValue = MaskSource.value();
                short rangeKey = (short) ((~-18414 & maskValue) | (~maskValue & ~0x47ed));
                int maskValue2 = MaskSource.value();
                short rangeShift = (short) ((maskValue2 | 0xffffb5df) & (~maskValue2 | ~-18977));
                int[] rangeChars = new int["".length()];
                CharCursor rangeCursor = new CharCursor("");
                int rangeLength = 0;
                while (rangeCursor.hasNext()) {
                    int ch = rangeCursor.next();
                    CodeEntry entry = CodeEntry.of(ch);
                    int code = entry.rawCode(ch);
                    rangeChars[rangeLength] = entry.toChar(rangeKey + rangeLength + code + rangeShift);
                    rangeLength++;
                }
                Preconditions2.requireStateNonNull(floatRange, new String(rangeChars, 0, rangeLength));
                int randomValue = RandomSource.value();
                Preconditions2.requireStateNonNull(floatRange2, KeyTable.decodeA("", (short) ((~-23509 & randomValue) | (~randomValue & ~0x5bd4))));
                if (this.coords.length != this.points.size() * 2) {
                    this.coords = new float[this.points.size() * 2];
                }
                int length = (this.points.size() - 1) + 1;
                int i = 0;
                while (i < length) {
                    BarLayoutHelper barLayoutHelper = BarLayoutHelper.INSTANCE;
                    Object obj = this.points.get(i).first;
                    if (obj != null) {
                        Preconditions2.requireNonNullWithMessage(obj, KeyTable.decodeB("", (short) (IntSourceF.value() ^ 0x769e)));
                        float mapToBounds = barLayoutHelper.mapToBounds(floatRange, ((Number) obj).floatValue());
                        BarLayoutHelper barLayoutHelper2 = BarLayoutHelper.INSTANCE;
                        Object obj2 = this.points.get(i).second;
                        if (obj2 != null) {
                            short value5 = (short) (SeedSource.value() ^ 0x797e);
                            int value6 = SeedSource.value();
                            Preconditions2.requireNonNullWithMessage(obj2, StringTable.decode("", value5, (short) ((~9222 & value6) | (~value6 & 0x2406))));
                            float shiftBounds = barLayoutHelper2.shiftBounds(floatRange2, ((Number) obj2).floatValue());
                            float[] fArr = this.coords;
                            int i2 = i * 2;
                            fArr[i2] = BarLayoutHelper.INSTANCE.scaleValue(canvas.getWidth(), mapToBounds);
                            this.coords[i2 + 1] = BarLayoutHelper.INSTANCE.scaleValueClamped(canvas.getHeight(), shiftBounds, true);
                            i++;
                        } else {
                            Preconditions2.unreachable();
                            throw null;
                        }
                    } else {
                        Preconditions2.unreachable();
                        throw null;
                    }
                }
                return null;
            case 4:
                Paint paint = (Paint) args[0];
                Paint paint2 = (Paint) args[1];
                Preconditions2.requireStateNonNull(paint, KeyTable.decodeC("", (short) (ConstantSource.value() ^ 0xffff952e)));
                short paintKey = (short) (SeedSource.value() ^ 0x4b91);
                int paintSeed = SeedSource.value();
                short paintShift = (short) ((~28714 & paintSeed) | (~paintSeed & 0x702a));
                int[] paintChars = new int["".length()];
                CharCursor paintCursor = new CharCursor("");
                int paintLength = 0;
                while (paintCursor.hasNext()) {
                    int ch = paintCursor.next();
                    CodeEntry entry = CodeEntry.of(ch);
                    int code = entry.rawCode(ch);
                    paintChars[paintLength] = entry.toChar(paintKey + paintLength + code - paintShift);
                    paintLength++;
                }
                Preconditions2.requireStateNonNull(paint2, new String(paintChars, 0, paintLength));
                this.paints = new Pair2(paint, paint2);
                return null;
            case 5:
                this.config = (ChartStyle) args[0];
                return null;
            case 6:
                return this.coords;
            case 7:
                if (this.paints != null) {
                    return this.paints;
                }
                short failKey = (short) (MaskSource.value() ^ 0xffffb0e1);
                int failSeed = MaskSource.value();
                Preconditions2.fail(TextCipher.decode("", failKey, (short) ((~-2560 & failSeed) | (~failSeed & ~0x9ff))));
                throw null;
            case 8:
                return this.points;
            case 9:
                return Float.valueOf(this.scale);
            default:
                return null;
        }
    }

    public PointSeries() {
    }

    public final ChartStyle getConfig() {
        return (ChartStyle)invoke(56174);
    }

    public final void setScale(float scale) {
        invoke(164200, scale);
    }

    public final void draw(Canvas canvas, FloatRange floatRange, FloatRange floatRange2) {
        invoke(298152, canvas, floatRange, floatRange2);
    }

    public final void setPaints(Paint paint, Paint paint2) {
        invoke(293832, paint, paint2);
    }

    public final void setConfig(ChartStyle config) {
        invoke(47536, config);
    }

    public final float[] getCoords() {
        return (float[])invoke(332723);
    }

    public final Pair2<Paint, Paint> getPaints() {
        return (Pair2)invoke(181489);
    }

    public final List<Pair2<Float, Float>> getPoints() {
        return (List)invoke(185811);
    }

    public final float getScale() {
        return ((Float)invoke(358652)).floatValue();
    }
    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }
}
