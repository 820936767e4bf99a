/*
 * The README's start: runs the app under Robolectric as Android would. Robolectric creates App,
 * the launcher intent opens LauncherActivity, and after its 4 s a tap on Get started goes on into
 * MainActivity. The media files of the folder named by -Dmedia are scanned into the MediaStore
 * stand-in first, and bindService reaches MusicService as on a device. Each screen is printed and
 * saved as a PNG under target/start/. Not a test: surefire runs it only when named (-Dtest=StartApp).
 */
package com.example.videoplayer.host

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.example.videoplayer.MainActivity
import com.example.videoplayer.activities.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        MediaStoreHost.install()
        System.getProperty("media")?.takeIf { it.isNotEmpty() }?.let { MediaStoreHost.scanTree(app, File(it)) }
        AppHost.bindMusicService(app)
        // Android starts the manifest's providers with the app; androidx.startup's starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // The person using the app has granted the media permissions it asks for.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS
        )

        val launcher = Robolectric.buildActivity(
            LauncherActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
        ).setup().get()
        show(launcher, "launcher")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        show(launcher, "launcher-ready")
        launcher.binding.textGetStarted.performClick()

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The media lists load off the main thread.
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        show(main, "main")
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName} ($name) ==")
        print(root, "")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/$name.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        val rows = (view as? RecyclerView)?.adapter?.itemCount
        if (id != null || text != null) {
            println("$indent${view.javaClass.simpleName}" + (id?.let { " #$it" } ?: "") +
                (text?.let { " \"$it\"" } ?: "") + (rows?.let { " ($it rows)" } ?: ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
