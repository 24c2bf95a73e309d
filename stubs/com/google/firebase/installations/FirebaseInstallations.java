// Stand-in for Firebase Installations (com.google.firebase.installations.FirebaseInstallations): the app
// installation's id, made once at random and kept in a file under the app's files dir (nothing is registered
// with a server).
package com.google.firebase.installations;

import android.app.Application;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;

public class FirebaseInstallations {
    private static FirebaseInstallations instance;

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) instance = new FirebaseInstallations();
        return instance;
    }

    /**
     * The task is already complete when returned, and the file is read or written on the calling
     * thread; the real getId completes its task later, off the calling thread.
     */
    public synchronized Task<String> getId() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            File file = new File(app.getFilesDir(), "firebase_installation_id");
            if (file.isFile()) return Tasks.forResult(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim());
            byte[] bytes = new byte[17];
            new SecureRandom().nextBytes(bytes);
            bytes[0] = (byte) (0x70 | (bytes[0] & 0x0f));
            String id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 22);
            Files.write(file.toPath(), id.getBytes(StandardCharsets.UTF_8));
            return Tasks.forResult(id);
        } catch (ReflectiveOperationException | IOException e) {
            return Tasks.forException(e);
        }
    }
}
