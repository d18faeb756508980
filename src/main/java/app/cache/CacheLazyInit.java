/*
 * Computes the lazy header-derived values of a CacheEntry, chosen by $id: 0 parses a CacheControl
 * from all response headers, and any other id parses the Content-Type header into a MediaType.
 */
package app.cache;

import okhttp3.CacheControl;
import okhttp3.MediaType;

import en.f_2;

import qk.a_2;

public final class CacheLazyInit implements a_2 {
    public final int $id;
    public final CacheEntry entry;

    public CacheLazyInit(CacheEntry cacheEntry, int i) {
        this.$id = i;
        this.entry = cacheEntry;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        CacheEntry cacheEntry = this.entry;
        switch (i) {
            case 0:
                CacheControl cacheControl = CacheControl.n;
                return CacheControl.Companion.parse(cacheEntry.responseHeaders);
            default:
                // Yields null when the header is missing or cannot be parsed, because the
                // IllegalArgumentException is caught and dropped.
                String contentType = cacheEntry.responseHeaders.b("Content-Type");
                MediaType mediaType = null;
                if (contentType != null) {
                    f_2 mediaTypeField = MediaType.c;
                    try {
                        mediaType = MediaType.Companion.a(contentType);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return mediaType;
        }
    }
}
