package app.ui;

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
}
