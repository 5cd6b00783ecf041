package app.ui;

import java.util.Date;
import java.util.List;

public abstract class TimelineViewModel implements TimelineApi, PresenterConverter {

    public Date startViewTime;
    public Date endViewTime;
    public Date startScrollTime;
    public Date endScrollTime;
    public Date currentDate;

    public abstract <T> List<T> dataWithinDateRange(Date min, Date max, Class<?> groupClass);

    // Position of the date on a 0..1000 scale across the visible range.
    public float getRelativeX(Date date) {
        double viewSpan = this.endViewTime.getTime() - this.startViewTime.getTime();
        double remaining = this.endViewTime.getTime() - date.getTime();
        double scale = 1000.0F;
        return (float) (scale - remaining / viewSpan * scale);
    }

    @Override
    public Date getTime(Float relativeX) {
        if (relativeX == null) {
            return null;
        }
        double fraction = (relativeX - 0.0F) / 1000.0F;
        double offset = fraction * (this.endViewTime.getTime() - this.startViewTime.getTime());
        return new Date((long) (offset + this.startViewTime.getTime()));
    }

    public final Date getStartViewTime() {
        return startViewTime;
    }

    public final Date getEndViewTime() {
        return endViewTime;
    }

    public final Date getStartScrollTime() {
        return startScrollTime;
    }

    public final Date getEndScrollTime() {
        return endScrollTime;
    }

    public final Date getCurrentDate() {
        return currentDate;
    }

    public void setViewTime(Date startViewTime, Date endViewTime) {
        if (startViewTime.getTime() < endViewTime.getTime()) {
            this.startViewTime = startViewTime;
            this.endViewTime = endViewTime;
            this.startScrollTime = startViewTime;
            this.endScrollTime = endViewTime;
            return;
        }
        // Builds the exception message from the encoded text.
        short key = (short) (RandomSource.value() ^ (-19183));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper mapper = CharMapper.forChar(c);
            codes[i] = mapper.fromCode(mapper.toCode(c) - (key ^ i));
            i++;
        }
        throw sneakyThrow(new Exception(new String(codes, 0, i)));
    }

    @Override
    public void setViewTime(Date startViewTime, Date endViewTime, Date min, Date max) {
        if (startViewTime.getTime() < endViewTime.getTime()) {
            if (min.getTime() >= max.getTime()) {
                throw sneakyThrow(new Exception(StringDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffc048))));
            }
            if (min.getTime() > startViewTime.getTime()) {
                throw sneakyThrow(new Exception(TextDecoder.decode("", (short) (RandomSource.value() ^ 0xffffa7c3))));
            }
            if (max.getTime() >= endViewTime.getTime()) {
                this.startViewTime = startViewTime;
                this.endViewTime = endViewTime;
                this.startScrollTime = min;
                this.endScrollTime = max;
                return;
            }
            // Builds the exception message from the encoded text.
            short key = (short) (ConstantSource.value() ^ (-11902));
            short shift = (short) (ConstantSource.value() ^ (-30065));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharMapper mapper = CharMapper.forChar(c);
                codes[i] = mapper.fromCode(mapper.toCode(c) - (key + i) - shift);
                i++;
            }
            throw sneakyThrow(new Exception(new String(codes, 0, i)));
        }
        // Builds the exception message from the encoded text.
        short key = (short) (ConstantSource.value() ^ (-1254));
        short shift = (short) (ConstantSource.value() ^ (-2862));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper mapper = CharMapper.forChar(c);
            codes[i] = mapper.fromCode(key + i + mapper.toCode(c) + shift);
            i++;
        }
        throw sneakyThrow(new Exception(new String(codes, 0, i)));
    }

    public void setCurrentTime(Date currentTime) {
        this.currentDate = currentTime;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
