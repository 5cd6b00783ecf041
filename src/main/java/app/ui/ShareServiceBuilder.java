package app.ui;

import java.util.Map;

/** Builds the share-service holder: the store of the follower's keys and the listener of their credentials. */
public final class ShareServiceBuilder {
    public CredentialsListener userCredentialsListener;
    public RegionInfo shareServiceRepository;
    public ShareSyncListener m_shareSyncServiceListener;
    public Map<String, EventRepository<EventData>> eventRepositories;

    public ShareServiceBuilder shareServiceRepository(RegionInfo repository) {
        this.shareServiceRepository = repository;
        return this;
    }

    public ShareServiceBuilder userCredentialsListener(CredentialsListener listener) {
        this.userCredentialsListener = listener;
        return this;
    }

    public ShareServiceHolder build() {
        return new ShareServiceHolder(this);
    }
}
