package app.ui;

public class BidiScanner implements BidiAlgorithm {
    public static final BidiScanner INSTANCE = new BidiScanner();

    @Override
    public int scanDirection(CharSequence str, int start, int count) {
        // 2 means no strong direction has been found yet.
        int cdir = 2;
        int i = start;
        int length = (count & start) + (count | start);
        while (i < length && cdir == 2) {
            cdir = BidiUtil.isRtlTextOrFormat(Character.getDirectionality(str.charAt(i)));
            i++;
        }
        return cdir;
    }
}
