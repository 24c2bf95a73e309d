package tasks;

import java.io.IOException;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class WriteTask extends Task {
    public final Http2Connection owner;

    public WriteTask(String name, Http2Connection owner) {
        super(name, true);
        this.owner = owner;
    }

    /**
     * Sends with the fixed arguments 2, 0, false. An IOException fails the owner connection, and -1L is
     * returned either way.
     */
    @Override
    public long runOnce() {
        Http2Connection owner = this.owner;
        try {
            owner.getWriter().ping(false, 2, 0);
        } catch (IOException e) {
            owner.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
        return -1L;
    }
}
