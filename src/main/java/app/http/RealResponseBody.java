/*
 * Exposes an already-open buffered source as an OkHttp response body, reporting the length and
 * content-type string it was built with; nothing is read or validated at construction.
 */
package app.http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.RealBufferedSource;

public final class RealResponseBody extends ResponseBody {
    public final long contentLength;
    public final String contentTypeString;
    public final BufferedSource source;

    public RealResponseBody(String contentTypeString, long contentLength, RealBufferedSource source) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public MediaType contentType() {
        // The string is parsed again on each call; a null string yields null without any parsing.
        String str = this.contentTypeString;
        if (str != null) {
            // A malformed content type is reported as no content type
            try {
                return MediaType.Companion.get(str);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public long contentLength() {
        return this.contentLength;
    }

    @Override
    public BufferedSource source() {
        // Returns the same source on each call, so bytes read through one call are gone for the
        // next.
        return this.source;
    }
}
