package app.ui;

import java.util.Date;
import java.util.UUID;

/** The invitation side of the share-service client: the calls the invitation screens make, and what they keep. */
public final class ApiClient {
    public final AccountStore repository;
    public final PreferenceStore2<String, KeyValuePair> cache;
    public final Navigator navigator;

    public ApiClient(AccountStore repository, PreferenceStore2<String, KeyValuePair> cache, Navigator navigator) {
        this.repository = repository;
        this.cache = cache;
        this.navigator = navigator;
    }

    /** The share-service calls the invitation's acceptance goes through. */
    public static AccountStore getRepository(ApiClient client) {
        return client.repository;
    }

    /** The share-service calls the invitation's details are read through. */
    public static AccountStore serviceOf(ApiClient client) {
        return client.repository;
    }

    /** Reads the invitation and its sharer's picture; the callback gets the invitation read (a value holder of its
     *  sharer, alert settings and state) or how the call failed. */
    public final void observeInvite(UUID id, Callback2 callback) {
        new InvitationAction(this, id).invoke(reply(callback, new UuidRequestFunction(this, id, callback)));
    }

    /** Accepts the invitation: the service creates the subscription; the callback gets its id (a value holder) or how the call failed. */
    public final void observe(UUID id, Callback2 callback) {
        new AcceptInvitationTask(this, id).invoke(reply(callback, subscription -> callback.invoke(new ValueHolder<>(subscription))));
    }

    /** The reading of an invitation's picture. */
    public static ImageRequest request(ApiClient client, UUID id, Callback2 mapper) {
        return new ImageRequest(client, id, mapper);
    }

    /** Hands a call's value to the block bound to it (or, without one, a success to the callback), its failure to the callback. */
    private ResultCallback5 reply(Callback2 callback, Callback2 block) {
        DialogHolder<Callback2> holder = new DialogHolder<>();
        holder.value = block;
        return new OutcomeResultCallback(holder, callback, navigator, new Date());
    }

    public static final class ImageRequest {
        final ApiClient client;
        final UUID id;
        final Callback2 mapper;

        ImageRequest(ApiClient client, UUID id, Callback2 mapper) {
            this.client = client;
            this.id = id;
            this.mapper = mapper;
        }

        /** Reads the picture (Base64) and hands it to the block; a failure goes to the mapper. */
        public void enqueue(Callback2 block) {
            client.repository.readSubscriptionInvitationImageInfo(id, client.reply(mapper, block));
        }
    }
}
