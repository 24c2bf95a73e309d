package tasks;

import java.io.IOException;

import taskqueue.Task;

public final class WriteTask extends Task {
    public final Connection owner;

    public WriteTask(String name, Connection owner) {
        super(name, true);
        this.owner = owner;
    }

    /**
     * Sends with the fixed arguments 2, 0, false. An IOException goes to owner.fail, and -1L is
     * returned either way.
     */
    @Override
    public long run() {
        Connection owner = this.owner;
        try {
            owner.writer.send(2, 0, false);
        } catch (IOException e) {
            owner.fail(e);
        }
        return -1L;
    }
}
