/*
 * Sends system broadcasts to the app's receivers and checks what they change. On shutdown the
 * static access token is cleared, and when the WIPE_DATA_FLAG preference is 1 the file or folder
 * at talbevelFileName is deleted. A low-battery broadcast changes neither, and boot completion
 * creates the content folder under the app's files directory.
 */
package com.talbevel.app.uilib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * commit writes the flag synchronously so the receiver can read it. Idling the main looper
     * delivers the broadcast before the caller asserts.
     */
    private void shutdownWithWipeFlag(String flag, String action) {
        ApplicationUtil.accessToken = "token";
        context.getSharedPreferences("WIPE_DATA_PREF", Context.MODE_PRIVATE).edit().putString("WIPE_DATA_FLAG", flag).commit();
        context.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shutdownClearsTheTokenAndWipesTheDatabaseWhenAsked() {
        File database = new File(ApplicationConstantBase.talbevelFileName);
        assertTrue(database.exists());

        shutdownWithWipeFlag("0", Intent.ACTION_SHUTDOWN);
        assertEquals("", ApplicationUtil.accessToken);
        assertTrue(database.exists());

        // Flag 1 with a battery-low broadcast leaves the token and the database as they were.
        shutdownWithWipeFlag("1", Intent.ACTION_BATTERY_LOW);
        assertEquals("token", ApplicationUtil.accessToken);
        assertTrue(database.exists());

        shutdownWithWipeFlag("1", Intent.ACTION_SHUTDOWN);
        assertEquals("", ApplicationUtil.accessToken);
        assertFalse(database.exists());
    }

    @Test
    public void aWipeOfAFolderRemovesItWithItsFiles() {
        File folder = new File(ApplicationConstantBase.talbevelFileName).getParentFile();
        // Points talbevelFileName at the database's parent folder, so the wipe has to delete a
        // folder that still holds files.
        ApplicationConstantBase.talbevelFileName = folder.getPath();
        shutdownWithWipeFlag("1", Intent.ACTION_SHUTDOWN);
        assertFalse(folder.exists());
    }

    @Test
    public void bootSetsUpTheStorageFolder() throws Exception {
        File content = new File(context.getFilesDir(), "Talbevel/content");
        assertFalse(content.exists());
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // The folder is created off the main thread, so it is polled for up to about five seconds.
        for (int i = 0; i < 500 && !content.exists(); i++) {
            Thread.sleep(10);
        }
        assertTrue(content.isDirectory());
    }
}
