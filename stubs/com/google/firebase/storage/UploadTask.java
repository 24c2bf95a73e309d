// Stand-in for Firebase Storage's UploadTask (com.google.firebase.storage): copies a local file into the
// local storage folder.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private final Uri source;

    UploadTask(StorageReference reference, Uri source) {
        super(reference);
        this.source = source;
    }

    void run() {
        File target = reference.localFile();
        File temp = new File(target.getPath() + ".part");
        try {
            target.getParentFile().mkdirs();
            // The Uri's path is opened as a plain file, so content Uris fail here with
            // ERROR_UNKNOWN; Firebase reads the Uri through the ContentResolver and accepts them.
            File from = new File(source.getPath());
            try (InputStream in = new FileInputStream(from)) {
                LocalFiles.copy(in, temp, from.length(), this);
            }
            if (!temp.renameTo(target)) {
                target.delete();
                if (!temp.renameTo(target)) throw new java.io.IOException("Could not store " + target);
            }
            succeed();
        } catch (Exception e) {
            temp.delete();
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

        /** The stored file's metadata, once it is stored. */
        public StorageMetadata getMetadata() {
            File file = reference.localFile();
            return isComplete() && file.isFile()
                    ? new StorageMetadata(reference.getName(), String.valueOf(file.lastModified()), file.length()) : null;
        }
    }
}
