/*
 * Holds share-service dependencies taken from a ShareServiceBuilder at construction. The
 * constructor throws IllegalArgumentException when the credentials listener or the repository is
 * null. The sync listener and event repositories are not checked and may be null. The fields are
 * final and each getter returns its field directly, so nothing changes after construction.
 */
package app.ui;

import java.util.Map;

public class ShareServiceHolder {

    public ShareServiceHolder(ShareServiceBuilder builder) {
        userCredentialsListener = builder.userCredentialsListener;
        shareServiceRepository = builder.shareServiceRepository;
        // The builder exposes this value under the m_-prefixed field name.
        shareSyncServiceListener = builder.m_shareSyncServiceListener;
        eventRepositories = builder.eventRepositories;

        // validate runs only after all four fields are assigned, so its checks see the final
        // values. A failure leaves no instance behind.
        validate();
    }

    private void validate() {
        // The credentials listener is checked first. When both dependencies are null, this message
        // is the one thrown.
        if (userCredentialsListener == null) {
            int firstSeed = SeedSource.nextSeed();
            int secondSeed = SeedSource.nextSeed();
            // The exception text is produced only at throw time, by StringDecoder.decode from an
            // input string and two seeds.
            throw new IllegalArgumentException(StringDecoder.decode("",
                    (short) (firstSeed ^ -21843), (short) (secondSeed ^ -5292)));
        }
        if (shareServiceRepository == null) {
            // This message is built character by character: each code is shifted by three times
            // the key plus its position before being encoded back.
            short key = (short) (MaskSeed.nextSeed() ^ 0x5c99);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.forChar(c);
                chars[length] = codec.encode(key + key + key + length + codec.decode(c));
                length++;
            }
            throw new IllegalArgumentException(new String(chars, 0, length));
        }
    }

    public CredentialsListener getUserCredentialsListener() {
        return userCredentialsListener;
    }

    public RegionInfo getShareServiceRepository() {
        return shareServiceRepository;
    }

    public ShareSyncListener getShareSyncServiceListener() {
        return shareSyncServiceListener;
    }

    public Map<String, EventRepository<EventData>> getEventRepositories() {
        return eventRepositories;
    }

    public final CredentialsListener userCredentialsListener;
    public final RegionInfo shareServiceRepository;
    public final ShareSyncListener shareSyncServiceListener;
    public final Map<String, EventRepository<EventData>> eventRepositories;
}
