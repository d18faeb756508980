/*
 * Records when a cached response's request was sent and its response received, whether a handshake
 * was present, and its headers, and converts them to and from a newline-separated text form. One
 * constructor copies these from a Response. The other reads them back from callState in the order
 * writeTo emits them, so the two must change together.
 */
package app.cache;

import android.graphics.Bitmap;

import co.b0_2;
import co.d0_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import okhttp3.Headers;
import okhttp3.Response;

public final class CacheEntry {
    /**
     * Both are computed on first get with no locking (mode NONE). CacheLazyInit id 0 yields the
     * CacheControl, and id 1 yields the MediaType or null.
     */
    public final Lazy cacheControlLazy;
    public final Lazy contentTypeLazy;
    public final long receivedResponseAtMillis;
    public final Headers responseHeaders;
    public final long sentRequestAtMillis;
    public final boolean hasHandshake;

    public CacheEntry(d0_2 callState) {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.cacheControlLazy = LazyKt.lazy(lazyThreadSafetyMode, new CacheLazyInit(this, 0));
        this.contentTypeLazy = LazyKt.lazy(lazyThreadSafetyMode, new CacheLazyInit(this, 1));
        // Values are read in writeTo's order. A non-numeric value makes the parse throw
        // NumberFormatException.
        this.sentRequestAtMillis = Long.parseLong(callState.q(Long.MAX_VALUE));
        this.receivedResponseAtMillis = Long.parseLong(callState.q(Long.MAX_VALUE));
        this.hasHandshake = Integer.parseInt(callState.q(Long.MAX_VALUE)) > 0;
        // That many header lines follow. A count of 0 leaves responseHeaders empty.
        int headerCount = Integer.parseInt(callState.q(Long.MAX_VALUE));
        Headers.Builder builder = new Headers.Builder();
        for (int i = 0; i < headerCount; i++) {
            String line = callState.q(Long.MAX_VALUE);
            Bitmap.Config[] configArr = xa.d_2.a;
            // The name is the text before the first colon, passed through R0. The value is
            // everything after that colon.
            int colonIndex = en.h_2.v0(line, ':', 0, 6);
            if (colonIndex != -1) {
                String substring = line.substring(0, colonIndex);
                builder.b(en.h_2.R0(substring).toString(), line.substring(colonIndex + 1));
            } else {
                // A line without a colon ends construction with an exception; the throw guarantees
                // the constructor never returns normally.
                a4.e_2.m("Unexpected header: ".concat(line));
                throw null;
            }
        }
        this.responseHeaders = builder.build();
    }

    public CacheEntry(Response response) {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.cacheControlLazy = LazyKt.lazy(lazyThreadSafetyMode, new CacheLazyInit(this, 0));
        this.contentTypeLazy = LazyKt.lazy(lazyThreadSafetyMode, new CacheLazyInit(this, 1));
        this.sentRequestAtMillis = response.w;
        this.receivedResponseAtMillis = response.x;
        this.hasHandshake = response.e != null;
        this.responseHeaders = response.f;
    }

    /**
     * Each field ends with byte 10, so the reading constructor gets it as its own line. Each
     * header becomes one "name: value" line.
     */
    public final void writeTo(b0_2 outOfQuotaPolicy) {
        outOfQuotaPolicy.h(this.sentRequestAtMillis);
        outOfQuotaPolicy.writeByte(10);
        outOfQuotaPolicy.h(this.receivedResponseAtMillis);
        outOfQuotaPolicy.writeByte(10);
        // Stored as 1 or 0; the reader treats any value above 0 as true.
        outOfQuotaPolicy.h(this.hasHandshake ? 1L : 0L);
        outOfQuotaPolicy.writeByte(10);
        Headers headers = this.responseHeaders;
        outOfQuotaPolicy.h(headers.size());
        outOfQuotaPolicy.writeByte(10);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            outOfQuotaPolicy.v(headers.d(i));
            outOfQuotaPolicy.v(": ");
            outOfQuotaPolicy.v(headers.l(i));
            outOfQuotaPolicy.writeByte(10);
        }
    }
}
