/*
 * Checks HSTLog's file output, writing into a new temporary folder for each test. The first test
 * pins the line format and the error flag. The second checks rotation by size into numbered .bak
 * files. The third checks that a log carries on under a new file name.
 */
package br.com.bravodex.logconsumer.util

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HSTLogTest {

    private val dir: File = Files.createTempDirectory("hstlog").toFile()

    @Test
    fun writesEachLevelToTheLogFileAndFlagsErrors() {
        HSTLog.initialize("device-1", "app", logPath = dir.path)
        LogController.hasLogError = false

        HSTLog.i("Tag", "hello")
        HSTLog.o("Tag", "card ", mapOf("last4" to "1234"))
        HSTLog.e("Tag", "failed", IllegalStateException("boom"))

        val lines = File(dir, "app.log").readLines()
        assertEquals(3, lines.size)
        // A line starts with the date, the time and a +0000 offset. Then come the device id given
        // to initialize, the level letter, the thread id, the tag and the message.
        assertTrue(lines[0].matches(Regex("""\[\d\d/\d\d/\d{4} [\d:.]+ \+0000] \[device-1] I - \[\d+] Tag - hello""")))
        // o() adds the map as JSON after " - ", and the trailing space in "card " shows up as two
        // spaces.
        assertTrue(lines[1].endsWith("O - [${Thread.currentThread().id}] Tag - card  - {\"last4\":\"1234\"}"))
        assertTrue(lines[2].endsWith("Tag - failed - boom"))
        assertTrue(LogController.hasLogError)
    }

    @Test
    fun rotatesAtMaxSizeAndKeepsOnlyMaxBackups() {
        HSTLog.initialize(logFileName = "app", logPath = dir.path, maxSize = 1, maxBackups = 2)
        // %02d keeps every entry number at two digits, so that take(2) below can parse it back.
        repeat(30) { HSTLog.d("Tag", "entry %02d ".format(it) + "x".repeat(150)) }

        assertEquals(setOf("app.log", "app1.bak", "app2.bak"), dir.list()!!.toSet())
        // The files are read from oldest to newest, so the flattened numbers should form one
        // unbroken run that ends at 29.
        val entries = listOf("app2.bak", "app1.bak", "app.log").map { name ->
            // A file is rotated away on the first write after it has reached 1 KiB.
            File(dir, name).also { assertTrue(name, it.length() < 1024 + 250 && (name == "app.log" || it.length() >= 1024)) }
                .readLines().map { it.substringAfter("entry ").take(2).toInt() }
        }
        // Oldest entries dropped with the deleted backup; the rest kept in order across the files.
        assertEquals((30 - entries.sumOf { it.size } until 30).toList(), entries.flatten())
    }

    @Test
    fun renamedLogCarriesOnUnderTheNewName() {
        HSTLog.initialize(logFileName = "old", logPath = dir.path)
        HSTLog.d("Tag", "before")
        HSTLog.updateFileName("new", lastCreatedFileName = "old")
        HSTLog.d("Tag", "after")

        // Only new.log is left, and it holds the lines from both before and after the rename.
        assertEquals(listOf("new.log"), dir.list()!!.toList())
        assertEquals(2, File(dir, "new.log").readLines().size)
    }
}
