/*
 * Orders CategoryItem statuses by a fixed rank: Active 1, Disconnected 2, NotSharing 3,
 * RemovedBySharer 4. compare and compareSharers go through dispatchCompare. Its comparison case
 * checks both items with Preconditions2.requireArgument and then compares their ranks with
 * Preconditions2.compare. The ranking case throws IllegalRecordException for any status not
 * listed.
 */
package app.ui;

import java.util.Comparator;

public final class SharerStatusComparator implements Comparator {

    private final int sortRank(CategoryItem status) {
        return (int) this.dispatchCompare(229016, status);
    }

    private final Object dispatchCompare(int approvedCall, Object... initialLifetime) {
        int invocationId = approvedCall % (0x119c49ba ^ Constants.seed());
        int intRank;
        switch (invocationId) {
            case 1:
                CategoryItem a = (CategoryItem) initialLifetime[0];
                CategoryItem b = (CategoryItem) initialLifetime[1];
                CategoryItem item = a;
                CategoryItem item2 = b;
                // decode the label for the first check
                short key = (short) (IntSourceB.value() ^ 0x46e2);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextCode();
                    GlyphCodec codec = GlyphCodec.forCode(ch);
                    codes[index] = codec.fromValue((key ^ index) + codec.toValue(ch));
                    index++;
                }
                Preconditions2.requireArgument(item, new String(codes, 0, index));
                Preconditions2.requireArgument(item2, StringDecoder.stringFrom("", (short) (ConstantProviderB.value()
                        ^ 0xffff9035)));
                // For example, Disconnected against RemovedBySharer compares rank 2 with rank 4.
                return Preconditions2.compare(this.sortRank(item), this.sortRank(item2));
            case 3:
                CategoryItem sharerViewModelStatus = (CategoryItem) initialLifetime[0];
                // Switching on an enum throws NullPointerException for a null status.
                switch (sharerViewModelStatus) {
                    case Active:
                        intRank = 1;
                        break;
                    // NotSharing ranks after Disconnected, even though it is listed first here.
                    case NotSharing:
                        intRank = 3;
                        break;
                    case Disconnected:
                        intRank = 2;
                        break;
                    case RemovedBySharer:
                        intRank = 4;
                        break;
                    default:
                        throw new IllegalRecordException();
                }
                return intRank;
            case 809:
                // The raw Comparator passes plain Objects, which are cast here, so comparing
                // anything other than a CategoryItem throws ClassCastException.
                Object item3 = initialLifetime[0];
                Object item4 = initialLifetime[1];
                return this.compareSharers((CategoryItem) item3, (CategoryItem) item4);
        }
        return null;
    }

    @Override
    public int compare(Object item, Object item2) {
        return (int) this.dispatchCompare(337847, item, item2);
    }

    public Object dispatch(int invocationId, Object... initialLifetime) {
        return dispatchCompare(invocationId, initialLifetime);
    }

    public int compareSharers(CategoryItem a, CategoryItem b) {
        return (int) dispatchCompare(380249, a, b);
    }
}
