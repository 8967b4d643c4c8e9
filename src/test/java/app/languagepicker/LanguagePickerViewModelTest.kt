/*
 * Drives LanguagePickerViewModel with LiveData made synchronous. applySelection builds the rows in
 * languages from a saved language and an optional region. onModelChanged records a tapped row as
 * the selection and puts its label in searchQuery.
 */
package app.languagepicker

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import languages.LanguageParentWithChild
import languages.LanguageParentWithoutChild
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import repository.RemoteConfig
import config.LanguageConfig

class LanguagePickerViewModelTest {
    @Before
    fun mainThread() {
        // The delegate runs disk and main-thread work inline and reports every thread as main, so
        // LiveData values can be read right after each call; the @After hook removes it.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    /**
     * languageConfig is set after construction; null means no config.
     */
    private fun model(config: LanguageConfig?) = LanguagePickerViewModel(RemoteConfig()).also { it.languageConfig = config }

    @Test
    fun savedLanguageComesFirstAndATapSelectsAnother() {
        val vm = model(null)
        vm.applySelection("fr", null)
        val rows = vm.languages.value!!
        assertEquals(8, rows.size)
        // The saved language fr moves to the top with es next, out of eight rows.
        assertEquals(listOf("fr", "es"), rows.take(2).map { it.key() })
        assertTrue((rows[0] as LanguageParentWithoutChild).isSelected)
        // Tapping de makes it the first option found and puts its native name, Deutsch, in the
        // search query.
        vm.onModelChanged(rows.first { it.key() == "de" })
        assertEquals("de", vm.findFirstOption()!!.code)
        assertEquals("Deutsch", vm.searchQuery.value)
    }

    @Test
    fun multiSelectOffersRegionsAndASavedRegionOpensItsLanguage() {
        val vm = model(LanguageConfig(multiSelect = true))
        vm.applySelection("en", "Indian")
        val rows = vm.languages.value!!
        val english = rows[0] as LanguageParentWithChild
        assertEquals("Indian", english.region)
        // With multiSelect, English's three regions follow it as rows, and the saved region Indian
        // is both the parent's region and the selected label.
        assertEquals(listOf("American", "British", "Indian"), rows.subList(1, 4).map { it.text() })
        assertEquals("Indian", vm.getSelectedLabel())
    }
}
