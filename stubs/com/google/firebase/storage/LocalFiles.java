// Part of the Firebase Storage stand-in: copies bytes for the transfer tasks and reports their progress.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class LocalFiles {
    private LocalFiles() {
    }

    static void copy(InputStream in, File to, long total, StorageTask<?> task) throws IOException, StorageException {
        byte[] buffer = new byte[64 * 1024];
        long done = 0;
        task.progress(0, total);
        try (OutputStream out = new FileOutputStream(to)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                // Cancel is checked only between chunks, so a cancel that comes after the last
                // chunk was read lets the task succeed.
                if (task.canceled) throw new StorageException(StorageException.ERROR_CANCELED, "The operation was cancelled.", null);
                out.write(buffer, 0, n);
                done += n;
                task.progress(done, total);
            }
        }
    }
}
