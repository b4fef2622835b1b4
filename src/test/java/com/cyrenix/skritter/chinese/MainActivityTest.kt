package com.cyrenix.skritter.chinese

import android.content.*
import android.content.pm.*
import android.webkit.*
import android.widget.*
import androidx.activity.*
import com.getcapacitor.*
import com.google.android.gms.common.internal.safeparcel.*
import com.google.firebase.dynamiclinks.internal.*
import com.google.firebase.provider.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.*

@Implements(ServiceWorkerController::class)
class NoServiceWorkers {
    companion object {
        @JvmStatic @Implementation
        fun getInstance() = object : ServiceWorkerController() {
            // Any request for service-worker settings throws with "no settings" rather than
            // returning a value.
            override fun getServiceWorkerWebSettings() = error("no settings")
            override fun setServiceWorkerClient(client: ServiceWorkerClient?) {}
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoServiceWorkers::class])
class MainActivityTest {

    private fun start(intent: Intent? = null): Bridge {
        // Robolectric needs a current web-view package set before a WebView is created.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview"; versionName = "120" })
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().bridge
    }

    @Test
    fun startsEachTimeWithItsPlugins() {
        // Each pass builds a fresh activity, so repeated starts are checked too.
        for (name in listOf("FirebaseDynamicLinks", "HelpscoutBeacon", "SkritterCore")) {
            val bridge = start()
            assertNotNull(bridge.getPlugin(name))
            assertEquals("https://localhost", bridge.webView.url)
        }
    }

    private fun getData(intent: Intent): String {
        val bridge = start(intent)
        bridge.getPlugin("FirebaseDynamicLinks")
            .invoke("getData", PluginCall(MessageHandler(bridge, bridge.webView, null), "", "1", "", null))
        // Idling every looper twice lets work queued during the first pass also run before the
        // last evaluated JavaScript is read.
        repeat(2) { ShadowLooper.getAllLoopers().forEach { shadowOf(it).idle() } }
        return shadowOf(bridge.webView).lastEvaluatedJavascript
    }

    @Test
    fun getDataAnswersTheOpeningLinkOrRejects() {
        val link = Intent()
        val data = DynamicLinkData(null, "https://example.com/a", 0, 0, null, null)
        // The link data is stored in the intent under this key; the bare Intent below lacks it and
        // should be rejected.
        SafeParcelableSerializer.serializeToIntentExtra(data, link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        // Slashes appear escaped as \/ in the serialized answer.
        assertTrue(getData(link).contains("""{"url":"https:\/\/example.com\/a"}"""))
        assertTrue(getData(Intent()).contains("Unable to get Dynamic Link data!"))
    }

    @Test
    fun helpersAnswerFromThePlatform(): Unit = with(ComponentDialogApiCalls) {
        assertEquals("c", NotificationChannel("c", "C", 3).id)
        assertEquals(8, android.content.res.Configuration().also { setColorMode(it, 8) }.colorMode)
        assertTrue(isThemedSpinnerAdapter(ArrayAdapter<String>(RuntimeEnvironment.getApplication(), 0)))
        assertNull(asThemedSpinnerAdapter(null))
        assertThrows(ClassCastException::class.java) { asOnBackInvokedCallback("") }
    }
}
