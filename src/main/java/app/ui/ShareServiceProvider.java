/*
 * Holds the RegionInfo given at construction and returns that same reference from
 * getShareServiceRepository.
 */
package app.ui;

public class ShareServiceProvider {
    public final RegionInfo repo;

    public ShareServiceProvider(RegionInfo repository) {
        repo = repository;
    }

    public RegionInfo getShareServiceRepository() {
        return repo;
    }

}
