/*
 * Checks two utilities under Robolectric, both against the shared application. The location test
 * puts a last known fix into the shadow LocationManager and reads back the text that
 * DeviceUtils.getLocation builds from it. The logger test first stores three PropertiesManager
 * keys: the log folder, the current file name and the last created file name. It then starts
 * IssuerSdkLogger and checks that the earlier file's text now opens the current file.
 */
package br.com.bravodex.issuersdk

import android.Manifest
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import br.com.bravodex.issuersdk.internal.IssuerSdkLogger
import br.com.bravodex.issuersdk.utils.DeviceUtils
import br.com.bravodex.issuersdk.utils.PropertiesManager
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IssuerSdkDeviceAndLoggerTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun locationAt(latitude: Double, longitude: Double): String? {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The !! assumes a provider name comes back, and the fix is stored under that same name so
        // that getLocation can find it.
        val provider = manager.getBestProvider(Criteria(), false)!!
        shadowOf(manager).setLastKnownLocation(provider, Location(provider).apply { this.latitude = latitude; this.longitude = longitude })
        return DeviceUtils.getLocation(app)
    }

    @Test
    fun locationKeepsTheSignOfEachCoordinate() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The expected text is the latitude and the longitude joined by '/', each with an explicit
        // sign: -8.05 stays "-8.05" and 48.85 becomes "+48.85".
        assertEquals("-8.05/-34.9", locationAt(-8.05, -34.9))
        assertEquals("+48.85/+2.35", locationAt(48.85, 2.35))
    }

    @Test
    fun loggerCarriesOnTheLastCreatedLogFile() {
        val dir = Files.createTempDirectory("logs").toFile()
        File(dir, "previous.log").writeText("old entry\n")
        PropertiesManager.initializeIssuer(app)
        PropertiesManager.storeStringProperty("logs.path", dir.path)
        PropertiesManager.storeStringProperty("logs.file", "current")
        PropertiesManager.storeStringProperty("logs.last_created_file_name", "previous")
        // All three keys are committed together before the logger starts.
        PropertiesManager.commitChanges()
        // The log starts before the hidden package lookup ends the call in its error path.
        runCatching { IssuerSdkLogger.initializeLogger(app) }
        // Only the start of the file is checked: the text of previous.log must come first in
        // current.log, and anything the logger writes after it is ignored.
        assertTrue(File(dir, "current.log").readText().startsWith("old entry\n"))
    }
}
