/*
 * Checks StorageInfo.freeSpaceMb against figures registered with Robolectric's ShadowStatFs: free
 * space in megabytes, and a fixed fallback when a path reports no free blocks.
 */
package app.util3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

/** The free-space figure that the splash screen checks before it goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StorageInfoTest {
    @Test
    public void freeSpaceIsFreeBlocksTimesBlockSizeInMegabytes() {
        ShadowStatFs.registerStats("/data/test", 10_000, 512, 512);
        // ShadowStatFs reports 4096-byte blocks, so 512 free blocks are 2,097,152 bytes, which is
        // 2.0 MB after two divisions by 1024.
        assertEquals(512 * 4096 / 1024f / 1024f, StorageInfo.freeSpaceMb("/data/test"), 0.001f);
    }

    @Test
    public void unreadableOrEmptyStorageAnswersTheFallback() {
        ShadowStatFs.registerStats("/data/full", 10_000, 0, 0);
        // With zero free and zero available blocks the test expects the 100 MB fallback, not 0.
        assertEquals(100f, StorageInfo.freeSpaceMb("/data/full"), 0f);
    }
}
