/*
 * Builds the first screen a user sees and records it. It starts a PlatformServer with port 0 on
 * the stubs/server folder, points SERVICE_URL at its port, writes a label, two courses and two
 * recordings, launches Home, and waits until the recordings list has an adapter. It then prints
 * every visible text and draws the window into a PNG. Native graphics mode is what makes the
 * drawing produce real pixels, and the qualifier fixes a 411 by 731 dp screen at xhdpi.
 */
package com.talbevel.app.uilib;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.ui.R;

import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.PlatformServer;

// The app's start: runs the launcher, prints the texts it shows and draws it into target/start.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class StartApp {

    /**
     * Walks the view tree depth first. A view that is not VISIBLE is skipped along with all its
     * children. Only TextViews with non-empty text are printed, buttons included, each on a line
     * starting with SCREEN:.
     */
    private void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("SCREEN: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        // The stand-in server answers what the app asks of the platform; a fresh install has
        // nothing synced yet, so a course, a label and two recordings stand for a first sync.
        PlatformServer server = new PlatformServer(0, Paths.get("stubs/server"));
        // The second recording's download URL is built from this value, so it points at the local
        // server's files/lecture1.wav.
        ApplicationConstantBase.SERVICE_URL = "http://127.0.0.1:" + server.port();
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        db.execSQL("insert into module_label (label_key, en) values ('myrecording', 'My Recordings')");
        db.execSQL("insert into course (course_server_id, full_name) values (12, 'Biology'), (7, 'Algebra')");
        db.execSQL("insert into liveclass_recording (video_server_id, video_name, courseId, video_duration, timestamp, download_url, file_name, is_downloaded)"
                + " values ('501', 'Cells', '12', 45, 1700000000, '', 'cells.mp4', 'no'),"
                + " ('502', 'Equations', '7', 30, 1700086400, '" + ApplicationConstantBase.SERVICE_URL + "/files/lecture1.wav', 'lecture1.wav', 'no')");
        db.close();

        TalbevelDirectionHelpImplActivity activity = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The recordings load in the background: run the main thread until the list has them.
        RecyclerView list = activity.findViewById(R.id.listrecording);
        // Waits only for an adapter to exist, for at most about five seconds; on timeout the test
        // goes on and draws whatever is shown.
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the laid-out size of the decor view; at xhdpi (2x) the 411 by 731 dp
        // screen comes to about 822 by 1462 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
    }
}
