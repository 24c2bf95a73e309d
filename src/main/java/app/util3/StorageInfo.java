/*
 * Reports free space in megabytes on the filesystem holding a path. The lazily created singleton
 * is not used by freeSpaceMb.
 */
package app.util3;

import android.os.StatFs;

public final class StorageInfo {
    public static StorageInfo instance;

    public static synchronized StorageInfo getInstance() {
        if (instance == null) {
            instance = new StorageInfo();
        }

        return instance;
    }

    public static float freeSpaceMb(String s) {
        float fallback = 100.0F;

        try {
            StatFs stat = new StatFs(s);
            long blockSize = stat.getBlockSize();
            // For example, 262144 free blocks of 4096 bytes give 1073741824 bytes; /1024 is
            // 1048576 and /1024.0F is 1024.0 MB. A result of zero or less falls back to 100.
            float freeMb = stat.getFreeBlocks() * blockSize / 1024L / 1024.0F;
            return freeMb > 0.0F ? freeMb : fallback;
        } catch (Exception exc) {
            exc.printStackTrace();
            return 100.0F;
        } catch (Error err) {
            err.printStackTrace();
            return 100.0F;
        }
    }
}
