package app.datastore

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the guide stores: each answer under its own name (the keys are hidden, so they fall back on the names). */
@RunWith(RobolectricTestRunner::class)
class GuideStoreTest {
    @Test
    fun answersAreKeptApartAndKeepTheirDefaultsUntilSet() {
        assertEquals(-1, GuideStore.planLevel)
        assertTrue(GuideStore.showHints)
        assertFalse(GuideStore.isGuideCompleted)

        GuideStore.planLevel = 2
        GuideStore.focusArea = 3
        GuideStore.isIntroShown = true

        assertEquals(2, GuideStore.planLevel)
        assertEquals(3, GuideStore.focusArea)
        assertTrue(GuideStore.isIntroShown)
        assertFalse(GuideStore.isGuideCompleted)
        assertEquals(2, GuideStore.preferences.getInt("planLevel", 0))
    }
}
