/*
 * Declares what one HTTP exchange needs from a wire codec: writing request headers and a body
 * sink, flushing and finishing the request, reading response headers, the reported length and a
 * body source, and cancelling.
 */
package app.http;

import java.io.IOException;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okio.Sink;
import okio.Source;

public interface HttpCodec {
    Sink createRequestBody(Request request, long contentLength) throws IOException;

    void cancel();

    RealConnection connection();

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    Source openResponseBody(Response response) throws IOException;

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(Response response) throws IOException;

    void writeRequestHeaders(Request request) throws IOException;
}
