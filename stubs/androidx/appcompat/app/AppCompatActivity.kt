// Stand-in: AndroidX AppCompat is served only as an AAR.
package androidx.appcompat.app

/**
 * Empty here, unlike AndroidX, where it extends FragmentActivity and uses AppCompatDelegate.
 */
open class AppCompatActivity : android.app.Activity()
