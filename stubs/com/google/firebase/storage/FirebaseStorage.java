// Stand-in for Firebase Storage (com.google.firebase.storage.FirebaseStorage). The cloud bucket can't be had:
// files are kept in a local folder, files/firebase_storage under the app's files dir.
package com.google.firebase.storage;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    private final List<StorageTask<?>> running = new ArrayList<>();

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** The folder of the running application that holds the files. */
    File root() {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to keep storage in", e);
        }
        File root = new File(app.getFilesDir(), "firebase_storage");
        root.mkdirs();
        return root;
    }

    /**
     * Every transfer goes to one shared worker thread, so transfers run one at a time in the order
     * they were started, whereas the real library runs several at once.
     */
    void start(StorageTask<?> task, Runnable work) {
        synchronized (running) {
            running.add(task);
        }
        StorageTask.WORKER.execute(work);
    }

    void done(StorageTask<?> task) {
        synchronized (running) {
            running.remove(task);
        }
    }

    <T extends StorageTask<?>> List<T> active(Class<T> type, StorageReference under) {
        List<T> out = new ArrayList<>();
        synchronized (running) {
            for (StorageTask<?> t : running) {
                if (type.isInstance(t) && (t.reference.getPath() + "/").startsWith(under.getPath().replaceAll("/$", "") + "/")) {
                    out.add(type.cast(t));
                }
            }
        }
        return out;
    }
}
