/*
 * Builds the path-plus-query part of a URL from a BaseUrl via a code-selected branch.
 */
package app.ui;

public final class UrlFormatter {
    public static String buildUrl(final BaseUrl baseUrl) {
        return (String) dispatch(410496,baseUrl);
    }

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (Constants.key() ^ 0x119c49ba)) {
            case 1:
                BaseUrl baseUrl = (BaseUrl) objArr[0];
                String path = baseUrl.encodedPath();
                String query = baseUrl.getQuery();
                // For path "/a" and query "x=1" this returns "/a?x=1"; with a null query it
                // returns "/a" alone.
                return query != null ? path + "?" + query : path;
            default:
                // Unmatched codes return null, which buildUrl passes on.
                return null;
        }
    }
}
