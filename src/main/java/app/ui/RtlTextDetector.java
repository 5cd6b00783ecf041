/*
 * Returns a directionality verdict for a span of characters. It classifies each character with
 * BidiUtil.isRtlText and stops at the first decisive class, and the lookForRtl flag picks which
 * class ends the scan early and which is only noted. detect boxes its arguments and routes them
 * through dispatch, which picks the scanning branch from the selector's remainder.
 */
package app.ui;

public class RtlTextDetector implements BidiAlgorithm {
    public final boolean lookForRtl;
    /**
     * Shared instance with lookForRtl set, so state-0 characters end the scan.
     */
    public static final RtlTextDetector DEFAULT = new RtlTextDetector(true);

    public RtlTextDetector(boolean lookForRtl) {
        this.lookForRtl = lookForRtl;
    }

    // Scans the range for strong directionality; 2 means no decision could be made.
    private Object dispatch(int selector, Object[] args) {
        switch(selector % (0x119c49ba ^ Constants.nextValue())) {
            case 4274: {
                CharSequence text = ((CharSequence)args[0]);
                int index = ((int)(((Integer)args[1])));
                int count = ((int)(((Integer)args[2])));
                int end = index + count;
                int result = 0;
                int foundOther = 0;
                while(true) {
                    if(index >= end) {
                        // Reached only when no early exit fired. If a character was noted, the
                        // result is 1 when looking for RTL and 0 otherwise; if none was, it is 2.
                        // For example, with lookForRtl true, states 2, 1, 2 note the 1 and give 1.
                        result = foundOther != 0 ? (((this.lookForRtl)) ? 1 : 0) : 2;
                        break;
                    }

                    int state = BidiUtil.isRtlText(Character.getDirectionality(text.charAt(index)));
                    if(state != 0) {
                        if(state == 1) {
                            if(!this.lookForRtl) {
                                result = 1;
                                break;
                            }

                            foundOther = 1;
                        }
                    }
                    else {
                        // With lookForRtl true, a state-0 character ends the scan with result
                        // still 0, so states 1, 0 give 0 despite the earlier note.
                        if(this.lookForRtl) {
                            break;
                        }

                        foundOther = 1;
                    }

                    ++index;
                }

                return result;
            }
        }

        return null;
    }

    @Override
    public Object call(int selector, Object... args) {
        return this.dispatch(selector, args);
    }

    @Override
    public int detect(CharSequence text, int start, int count) {
        return ((int)(((Integer)this.dispatch(332670, new Object[]{text, Integer.valueOf(start), Integer.valueOf(count)}))));
    }
}
