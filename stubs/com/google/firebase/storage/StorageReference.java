// Stand-in for Firebase Storage's StorageReference (com.google.firebase.storage): a path in the storage, kept
// as a file under the app's files dir.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.List;

public class StorageReference {
    final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        int i = path.lastIndexOf('/');
        return i < 0 ? path : path.substring(i + 1);
    }

    File localFile() {
        return new File(storage.root(), path);
    }

    /** The stored file's metadata; its generation is the time it was last written. */
    public Task<StorageMetadata> getMetadata() {
        // The answer is read from the local file and comes back as an already finished task,
        // whereas the real call asks the storage server.
        File file = localFile();
        if (!file.isFile()) {
            return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.", null));
        }
        return Tasks.forResult(new StorageMetadata(getName(), String.valueOf(file.lastModified()), file.length()));
    }

    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask(this, uri);
        storage.start(task, task::run);
        return task;
    }

    public FileDownloadTask getFile(File destination) {
        FileDownloadTask task = new FileDownloadTask(this, destination);
        storage.start(task, task::run);
        return task;
    }

    public List<FileDownloadTask> getActiveDownloadTasks() {
        return storage.active(FileDownloadTask.class, this);
    }

    public List<UploadTask> getActiveUploadTasks() {
        return storage.active(UploadTask.class, this);
    }
}
