// Stand-in for Firebase Storage (com.google.firebase.storage.FirebaseStorage). The cloud bucket can't be had:
// files are kept in a local folder, files/firebase_storage under the app's files dir.
package com.google.firebase.storage;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    private final File root;
    private final List<StorageTask<?>> running = new ArrayList<>();

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            Application app;
            try {
                app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application to keep storage in", e);
            }
            instance = new FirebaseStorage(new File(app.getFilesDir(), "firebase_storage"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    File root() {
        root.mkdirs();
        return root;
    }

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
