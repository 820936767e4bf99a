/*
 * Exercises the per-video menu of the folder browser on a launched MainActivity: share, rename,
 * properties, delete into the recycle bin, lock into a private folder behind a PIN, unlock, and
 * restore or purge from the recycle bin. setUp grants the host permissions, writes and scans two
 * videos and launches MainActivity; the helpers read its browser fragment fresh on each access.
 * Each action goes through tapRowMenu and a menu item, then as needed the system write
 * confirmation, the app's own dialog or the PIN screen. After every step idle runs, so background
 * copies finish and post their results before rows, files and the latest toast are checked.
 */
package com.example.videoplayer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.activities.PasswordActivity
import com.example.videoplayer.fragment.FolderBrowserFragment
import com.example.videoplayer.host.MediaStoreHost
import com.example.videoplayer.utils.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class VideoMenuTest {
    private val app get() = TestHost.app
    /**
     * Kept so tests can recreate the activity; main must then be read again from it.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private lateinit var file: File

    @Before
    fun setUp() {
        TestHost.host()
        // a.mp4 is 125 s, 5000 bytes and 1280x720, which sets it apart from b.mp4's default size
        // and resolution in the properties and copy-size checks.
        file = TestHost.video("Movies/a.mp4", 125_000, 5000, 1280, 720)
        TestHost.video("Movies/b.mp4", 5000)
        controller = TestHost.launchMain()
        main = controller.get()
    }

    /**
     * Looked up on each access, because recreating the activity replaces the fragment; single
     * fails unless there is exactly one browser.
     */
    private val browser get() = main.supportFragmentManager.fragments.filterIsInstance<FolderBrowserFragment>().single()
    private fun rows() = browser.videoAdapter.currentList.map { it.videodisplayName }
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    private fun str(id: Int) = app.getString(id)
    /**
     * Deleted videos are copied into this folder under internal storage, which the delete and
     * restore tests inspect directly.
     */
    private val recycleBin get() = File(app.filesDir, "Video Player/.RecycleBin")
    /**
     * Locked videos end up here, under the app's external files directory.
     */
    private val privateFolder get() = File(app.getExternalFilesDir(null), ".Video Player")
    /**
     * Unlocked and restored videos land in this folder of the public Downloads directory.
     */
    private val downloads get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Player")

    /** Taps the settings icon of the row titled [title] in the browser's list. */
    private fun tapRowMenu(title: String) {
        // The list is measured and laid out at 1080x1920 so that it binds child rows, which can
        // then be searched by title.
        val list = browser.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // single throws unless exactly one visible row has this title, so titles shown in a test
        // must be unique.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.textTitle).text.toString() == title }
        row.findViewById<View>(R.id.imgVideoSetting).performClick()
        idle()
    }

    private fun search(text: String) {
        main.contentBinding.searchView.setText(text)
        idle()
    }

    /** Background copies are small: a few rounds let them finish and run what they post. */
    private fun idle() = TestHost.settle(4)

    private fun tapMenu(title: String, item: Int) {
        tapRowMenu(title)
        // The row's menu opens as a fragment tagged "menu", and the item is clicked in that
        // fragment's view, so the menu must be showing.
        main.supportFragmentManager.findFragmentByTag("menu")!!.requireView().findViewById<View>(item).performClick()
        idle()
    }

    private fun answer(granted: Boolean) {
        // Answers the system's confirmation for a write the app asked for; granting or refusing
        // decides whether the file changes.
        MediaStoreHost.answerConfirmation(main, granted)
        idle()
    }

    /**
     * Only the most recently shown dialog is searched, so this must follow the step that opened
     * it.
     */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    private fun tapDialogPositive() {
        dialogView(R.id.btnPositive).performClick()
        idle()
    }

    /** Opens the PasswordActivity the app asked for, types [pin], taps Continue and hands its result back. */
    private fun answerPin(pin: String, close: Boolean = false): PasswordActivity {
        // The activity the app started for a result; asserting its class catches a flow that
        // skipped the PIN screen.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(PasswordActivity::class.java.name, request.component!!.className)
        val screen = Robolectric.buildActivity(PasswordActivity::class.java, request).setup().get()
        val keys = listOf(R.id.dialpad_0_holder, R.id.dialpad_1_holder, R.id.dialpad_2_holder, R.id.dialpad_3_holder,
            R.id.dialpad_4_holder, R.id.dialpad_5_holder, R.id.dialpad_6_holder, R.id.dialpad_7_holder,
            R.id.dialpad_8_holder, R.id.dialpad_9_holder)
        // Each character becomes a dialpad index by subtracting '0'; for example, "1234" clicks
        // keys 1, 2, 3 and 4, so the pin passed here must be digits only.
        pin.forEach { screen.findViewById<View>(keys[it - '0']).performClick() }
        screen.findViewById<View>(if (close) R.id.ivClose else R.id.btnContinue).performClick()
        // A result reaches MainActivity only if the screen finished; a wrong PIN keeps it open and
        // nothing is delivered.
        if (screen.isFinishing) shadowOf(main).receiveResult(request, shadowOf(screen).resultCode, null)
        idle()
        return screen
    }

    /**
     * Stores a PIN directly, so a test can skip the set-PIN step that locking otherwise needs.
     */
    private fun setPin(pin: String) = PrefUtil(app).setString("key_str_password", pin)

    /**
     * Expects a PIN to be set already; with none, the lock item opens the PIN screen before the
     * write confirmation.
     */
    private fun lockA() {
        tapMenu("a.mp4", R.id.layoutLock)
        answer(true)
        tapDialogPositive()
    }

    private fun openPrivate(pin: String): PasswordActivity {
        browser.binding.viewPrivateVideos.performClick()
        return answerPin(pin)
    }

    @Test
    fun shareOpensChooserWithContentUri() {
        // The item's URI is read before the menu is used, then compared with the stream inside the
        // chooser's send intent.
        val uri = browser.videoAdapter.currentList.single { it.videodisplayName == "a.mp4" }.uri
        tapMenu("a.mp4", R.id.layout_share)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(uri, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertTrue(uri.toString().startsWith("content://media/external/video/media/"))
    }

    @Test
    fun renameToValidNameRenamesFileAndRow() {
        tapMenu("a.mp4", R.id.layoutRename)
        answer(true)
        // The name box opens with the name minus its extension, and the rename puts the extension
        // back, as the new file "holiday trip.mp4" shows.
        assertEquals("a", (dialogView(R.id.et_name) as EditText).text.toString())
        (dialogView(R.id.et_name) as EditText).setText("holiday trip")
        tapDialogPositive()
        assertFalse(file.exists())
        assertTrue(File(file.parentFile, "holiday trip.mp4").isFile)
        // Rows are listed by name, so the renamed video now sorts after b.mp4.
        assertEquals(listOf("b.mp4", "holiday trip.mp4"), rows())
    }

    @Test
    fun renameUnderASearchKeepsTheOtherVideosOnceCleared() {
        search("a")
        // The search narrows the list to a.mp4; after the rename, clearing it must bring b.mp4
        // back alongside the new name.
        assertEquals(listOf("a.mp4"), rows())
        tapMenu("a.mp4", R.id.layoutRename)
        answer(true)
        (dialogView(R.id.et_name) as EditText).setText("holiday trip")
        tapDialogPositive()
        search("")
        assertEquals(listOf("b.mp4", "holiday trip.mp4"), rows())
    }

    @Test
    fun renameToInvalidNameShowsInvalidName() {
        tapMenu("a.mp4", R.id.layoutRename)
        answer(true)
        (dialogView(R.id.et_name) as EditText).setText("bad/name")
        tapDialogPositive()
        assertEquals(str(R.string.invalid_name), toast())
        // A rejected name keeps the dialog open and touches neither the file nor the list.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(file.isFile)
        assertEquals(listOf("a.mp4", "b.mp4"), rows())
    }

    @Test
    fun propertiesShowsPathFolderSizeLengthAndResolution() {
        tapMenu("a.mp4", R.id.layout_properties)
        val view = main.supportFragmentManager.findFragmentByTag("properties")!!.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals(file.path, text(R.id.tvFilePath))
        assertEquals(file.parent, text(R.id.tvLocation))
        // 5000 bytes divided by 1024 is about 4.88, shown with one decimal as 4.9 KiB.
        assertEquals("4.9 KiB", text(R.id.tvSize))
        // 125000 ms is 125 s, that is 2 minutes and 5 seconds.
        assertEquals("02:05", text(R.id.tvLength))
        assertEquals("1280x720", text(R.id.tvResolation))
    }

    @Test
    fun grantedDeleteRemovesRowAndKeepsRecycleCopy() {
        tapMenu("a.mp4", R.id.layout_delete)
        answer(true)
        assertEquals(str(R.string.deleted), toast())
        assertFalse(file.exists())
        assertEquals(listOf("b.mp4"), rows())
        val copy = recycleBin.listFiles()!!.single()
        // The copy keeps the original name after an underscore prefix, along with its full 5000
        // bytes.
        assertTrue(copy.name.endsWith("_a.mp4"))
        assertEquals(5000L, copy.length())
        // A search afterwards does not bring it back.
        search("a")
        // The deleted video is gone from the data the search filters, not only from the rows on
        // screen.
        assertEquals(emptyList<String>(), rows())
    }

    @Test
    fun refusedDeleteKeepsVideoAndDropsCopy() {
        tapMenu("a.mp4", R.id.layout_delete)
        // The recycle copy already exists while the confirmation is pending, so a refusal must
        // remove it again.
        assertEquals(1, recycleBin.listFiles()!!.size)
        answer(false)
        assertEquals(str(R.string.denied), toast())
        assertTrue(file.isFile)
        assertEquals(listOf("a.mp4", "b.mp4"), rows())
        assertEquals(0, recycleBin.listFiles()!!.size)
    }

    @Test
    fun lockWithNoPinAsksForOneThenMovesFileToPrivate() {
        tapMenu("a.mp4", R.id.layoutLock)
        answerPin("1234")
        assertEquals("1234", PrefUtil(app).getString("key_str_password"))
        answer(true)
        tapDialogPositive()
        assertEquals(str(R.string.locked), toast())
        assertFalse(file.exists())
        // The locked file is stored with a leading space before its name.
        assertEquals(listOf(" a.mp4"), privateFolder.list()!!.toList())
        assertEquals(listOf("b.mp4"), rows())
        search("a")
        // Locked videos are left out of the normal list and of its search.
        assertEquals(emptyList<String>(), rows())
    }

    @Test
    fun privateWithRightPinListsLockedVideo() {
        setPin("1234")
        lockA()
        openPrivate("1234")
        assertEquals(str(R.string.auth_success), toast())
        // Once the PIN matches, the private folder's content is listed under its stored name,
        // leading space included.
        assertEquals(listOf(" a.mp4"), rows())
        assertTrue(browser.videoAdapter.currentList.single().isLocked)
    }

    @Test
    fun wrongPinTurnsBoxesRedAndClosingKeepsList() {
        setPin("1234")
        val screen = openPrivate("4321")
        assertEquals(str(R.string.auth_unsuccess), toast())
        // A wrong PIN keeps the screen open for another try.
        assertFalse(screen.isFinishing)
        for (box in listOf(R.id.textBox1, R.id.textBox2, R.id.textBox3, R.id.textBox4)) {
            val background = screen.findViewById<View>(box).background
            assertEquals(R.drawable.ic_square_red, shadowOf(background).createdFromResId)
        }
        // Closed after that, the list stays as it was.
        screen.findViewById<View>(R.id.ivClose).performClick()
        // answerPin handed nothing back while the screen stayed open, so the result after closing
        // is delivered here by hand.
        shadowOf(main).receiveResult(screen.intent, shadowOf(screen).resultCode, null)
        idle()
        assertEquals(str(R.string.password_not_entered), toast())
        assertEquals(listOf("a.mp4", "b.mp4"), rows())
    }

    @Test
    fun unlockMovesVideoToDownloads() {
        setPin("1234")
        lockA()
        openPrivate("1234")
        // Unlocking needs no system write confirmation; only the app's dialog is confirmed.
        tapMenu(" a.mp4", R.id.layoutLock)
        tapDialogPositive()
        assertEquals(str(R.string.unlocked), toast())
        assertEquals(0, privateFolder.list()!!.size)
        val moved = downloads.listFiles()!!.single()
        // Trimmed, so the assertion accepts the moved file with or without the leading space it
        // had while locked.
        assertEquals("a.mp4", moved.name.trim())
        assertEquals(5000L, moved.length())
        assertEquals(emptyList<String>(), rows())
    }

    @Test
    fun recycleBinRestoreMovesEntryToDownloadsAndDeleteRemovesIt() {
        listOf("1700000000001_c.mp4", "1700000000002_d.mp4").forEach {
            // Bin entries are files named with a numeric prefix and an underscore; the rows show
            // only the part after it.
            File(recycleBin, it).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(100))
        }
        browser.binding.viewRecycleBinVideos.performClick()
        idle()
        fun recycleRows() = browser.recycleVideoAdapter.currentList.map { it.name }
        // d.mp4, whose file carries the larger prefix, is listed first.
        assertEquals(listOf("d.mp4", "c.mp4"), recycleRows())

        // Downloads' folder taken by a plain file: the copy fails, and the entry stays in the bin.
        downloads.apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(1))
        tapMenu("d.mp4", R.id.layout_restore)
        tapDialogPositive()
        assertEquals(str(R.string.unknown_error), toast())
        assertEquals(listOf("d.mp4", "c.mp4"), recycleRows())
        // The failed restore leaves the bin file at its original 100 bytes.
        assertEquals(100L, File(recycleBin, "1700000000002_d.mp4").length())
        // Removing the blocking file lets the next restore create the folder and succeed.
        downloads.delete()

        tapMenu("d.mp4", R.id.layout_restore)
        tapDialogPositive()
        assertEquals(listOf("c.mp4"), recycleRows())

        tapMenu("c.mp4", R.id.layout_delete)
        tapDialogPositive()
        assertEquals(emptyList<String>(), recycleRows())

        assertEquals(0, recycleBin.list()!!.size)
        // The restored file keeps its bin name, prefix included; c.mp4 was deleted for good rather
        // than restored.
        assertEquals(listOf("1700000000002_d.mp4"), downloads.list()!!.toList())
    }

    @Test
    fun aMenuOpenWhenTheScreenIsRecreatedCloses() {
        tapRowMenu("a.mp4")
        assertTrue(main.supportFragmentManager.findFragmentByTag("menu")!!.isAdded)
        controller.recreate()
        main = controller.get()
        idle()
        // After recreation the menu is not shown again, while the list reloads with both videos.
        assertNull(main.supportFragmentManager.findFragmentByTag("menu"))
        assertEquals(listOf("a.mp4", "b.mp4"), rows())
    }

    @Test
    fun passwordScreenSetsPinWhenSettingAndChecksItOtherwise() {
        setPin("1111")
        // Setting: whatever is typed replaces the PIN, Continue only once four keys are in.
        val intent = Intent(app, PasswordActivity::class.java).putExtra("is_setting_password", true)
        val setting = Robolectric.buildActivity(PasswordActivity::class.java, intent).setup().get()
        val cont = setting.findViewById<View>(R.id.btnContinue)
        // In setting mode the dialpad takes # and * as well as digits; after three keys Continue
        // stays disabled.
        listOf(R.id.dialpad_2_holder, R.id.dialpad_5_holder, R.id.dialpad_hashtag_holder).forEach {
            setting.findViewById<View>(it).performClick()
        }
        assertFalse(cont.isEnabled)
        setting.findViewById<View>(R.id.dialpad_asterisk_holder).performClick()
        // A fifth key is refused with a toast and not added, so the stored PIN is the first four
        // keys, "25#*".
        setting.findViewById<View>(R.id.dialpad_9_holder).performClick()
        assertEquals(str(R.string.limit_exceed), toast())
        assertTrue(cont.isEnabled)
        cont.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(setting).resultCode)
        assertEquals("25#*", PrefUtil(app).getString("key_str_password"))

        // Checking: the old PIN no longer passes, and a failed check keeps the stored one.
        val checking = Robolectric.buildActivity(PasswordActivity::class.java,
            Intent(app, PasswordActivity::class.java).putExtra("is_setting_password", false)).setup().get()
        assertEquals(str(R.string.enter_credentials), checking.binding.textActivityName.text.toString())
        // "1111" was the PIN before setting mode replaced it, so it now fails.
        repeat(4) { checking.findViewById<View>(R.id.dialpad_1_holder).performClick() }
        checking.findViewById<View>(R.id.btnContinue).performClick()
        assertFalse(checking.isFinishing)
        assertEquals("25#*", PrefUtil(app).getString("key_str_password"))
        // A failed check clears the entered boxes.
        assertEquals("", checking.binding.textBox1.text.toString())
    }

    @Test
    fun privateWithNoPinShowsEmptyFolderAndAsksNothing() {
        browser.binding.viewPrivateVideos.performClick()
        idle()
        assertEquals(str(R.string.empty_folder), toast())
        // With no PIN stored, the private view shows the empty-folder toast and does not start the
        // PIN screen.
        assertNull(shadowOf(main).nextStartedActivityForResult)
        assertEquals(listOf("a.mp4", "b.mp4"), rows())
    }

    @Test
    fun lockKeepsTheVideoWhenPinIsNotSetWriteIsRefusedOrTheCopyCannotBeMade() {
        // The PIN screen closed without a PIN: nothing is locked.
        tapMenu("a.mp4", R.id.layoutLock)
        // Closing the PIN screen with nothing typed still delivers its result, which the app
        // reports as an unset PIN.
        answerPin("", close = true)
        assertEquals(str(R.string.password_unset), toast())
        assertTrue(file.isFile)

        // With a PIN, the system's write confirmation refused: nothing is locked either.
        setPin("1234")
        tapMenu("a.mp4", R.id.layoutLock)
        answer(false)
        assertEquals(str(R.string.denied), toast())
        assertTrue(file.isFile)
        assertEquals(listOf("a.mp4", "b.mp4"), rows())
        // list() may return null if the folder was never created; either way it holds no locked
        // file.
        assertNull(privateFolder.list()?.singleOrNull())

        // An earlier locked video of the same name: neither one is overwritten or lost.
        val locked = File(privateFolder.apply { mkdirs() }, " a.mp4").apply { writeBytes(ByteArray(7)) }
        lockA()
        assertEquals(str(R.string.unknown_error), toast())
        assertEquals(5000L, file.length())
        assertEquals(7L, locked.length())

        // Allowed, but the copy lands on a full disk (every write fails): the video stays, and no
        // partial copy is left behind.
        locked.delete()
        // The locked name now points at /dev/full, where every write fails for lack of space.
        Files.createSymbolicLink(locked.toPath(), Paths.get("/dev/full"))
        // The activity is rebuilt and main is read again from the controller, because the old
        // instance is destroyed.
        controller.recreate()
        main = controller.get()
        idle()
        lockA()
        assertEquals(str(R.string.unknown_error), toast())
        assertEquals(5000L, file.length())
        // The failed lock leaves nothing in the private folder, not even the link that stood at
        // the locked name.
        assertEquals(0, privateFolder.list()!!.size)
    }
}
