package tasks;

import java.io.IOException;

import taskqueue.Task;

/**
 * Writes count from offset through the owner's writer, with the flag set to true.
 */
public final class DelayedWriteTask extends Task {
    public final int count;
    public final int offset;

    public final Connection owner;

    public DelayedWriteTask(String name, Connection owner, int count, int offset) {
        super(name, true);
        this.owner = owner;
        this.count = count;
        this.offset = offset;
    }

    /**
     * An IOException goes to owner.fail instead of being thrown. The method returns -1L whether or
     * not the send succeeds.
     */
    @Override
    public long run() {
        int count = this.count;
        int offset = this.offset;
        Connection owner = this.owner;
        try {
            owner.writer.send(count, offset, true);
        } catch (IOException e) {
            owner.fail(e);
        }
        return -1L;
    }
}
