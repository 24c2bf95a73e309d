package tasks;

import java.io.IOException;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

/**
 * Writes count from offset through the owner's writer, with the flag set to true.
 */
public final class DelayedWriteTask extends Task {
    public final int count;
    public final int offset;

    public final Http2Connection owner;

    public DelayedWriteTask(String name, Http2Connection owner, int count, int offset) {
        super(name, true);
        this.owner = owner;
        this.count = count;
        this.offset = offset;
    }

    /**
     * An IOException fails the owner connection instead of being thrown. The method returns -1L whether or
     * not the send succeeds.
     */
    @Override
    public long runOnce() {
        int count = this.count;
        int offset = this.offset;
        Http2Connection owner = this.owner;
        try {
            owner.getWriter().ping(true, count, offset);
        } catch (IOException e) {
            owner.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
        return -1L;
    }
}
