/*
 * Robolectric test: starts MainActivity with a "scriptUrl" extra aimed at a closed local port,
 * clicks btnWyslij, then checks that the latest toast begins with "Błąd wysyłania:
 * java.net.ConnectException".
 */
package com.example.expert_doors

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun reportsFailedSend() {
        val intent = Intent().putExtra("scriptUrl", "http://127.0.0.1:1")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().findViewById<android.view.View>(R.id.btnWyslij)!!.performClick()
        // Gives work started by the click three seconds to fail before the looper is drained.
        Thread.sleep(3000)
        // Runs tasks queued on the main looper, so a toast posted there is shown.
        ShadowLooper.idleMainLooper()
        assert(ShadowToast.getTextOfLatestToast().startsWith("Błąd wysyłania: java.net.ConnectException"))
    }
}
