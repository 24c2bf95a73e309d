// Stand-in for the native decoder's file helpers (com.google.android.decode.AoeUtils), native code that can't
// be had. It decodes nothing: files and assets are read as the UTF-8 text they hold.
package com.google.android.decode;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AoeUtils {
    private AoeUtils() {
    }

    /** The asset's text, or null when it can't be read. */
    public static String d(AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The file's text, or null when it can't be read. */
    public static String e(String path) {
        return decodeFile(path);
    }

    /** The file's text, or null when it can't be read. */
    public static String decodeFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
