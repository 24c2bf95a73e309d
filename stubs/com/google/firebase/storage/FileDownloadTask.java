// Stand-in for Firebase Storage's FileDownloadTask (com.google.firebase.storage): copies a file from the local
// storage folder to a local file.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    private final File destination;

    FileDownloadTask(StorageReference reference, File destination) {
        super(reference);
        this.destination = destination;
    }

    void run() {
        // The source is a local file, not a Cloud Storage object as in Firebase, so progress
        // counts bytes read from local storage.
        File from = reference.localFile();
        try {
            if (!from.isFile()) {
                throw new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.", null);
            }
            try (InputStream in = new FileInputStream(from)) {
                LocalFiles.copy(in, destination, from.length(), this);
            }
            succeed();
        } catch (Exception e) {
            fail(e instanceof StorageException ? e : new StorageException(StorageException.ERROR_UNKNOWN, e.getMessage(), e));
        } finally {
            reference.storage.done(this);
        }
    }

    @Override
    TaskSnapshot snapshot() {
        return new TaskSnapshot(bytesTransferred, totalByteCount);
    }

    public class TaskSnapshot {
        private final long transferred;
        private final long total;

        TaskSnapshot(long transferred, long total) {
            this.transferred = transferred;
            this.total = total;
        }

        public long getBytesTransferred() {
            return transferred;
        }

        public long getTotalByteCount() {
            return total;
        }

        public StorageReference getStorage() {
            return reference;
        }
    }
}
