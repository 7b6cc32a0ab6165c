/*
 * Confirms that a main-looper Handler whose callback is a ScreenRefreshCallback runs the wrapped
 * action exactly once when one empty message is delivered.
 */
package app.content.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenRefreshCallbackTest {

    @Test
    public void aMessageRefreshesTheScreenModel() {
        // A one-element array lets the lambda change the count, since captured locals must be
        // effectively final.
        int[] refreshes = {0};
        Handler handler = new Handler(Looper.getMainLooper(), new ScreenRefreshCallback(() -> refreshes[0]++));
        handler.sendEmptyMessage(0);
        // Robolectric's paused main looper delivers messages only when idled, so the count stays 0
        // until this call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes[0]);
    }
}
