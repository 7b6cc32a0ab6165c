/*
 * Handler callback that calls refresh on its ScreenModel owner for every message, then returns
 * false so the Handler's own handleMessage runs as well.
 */
package app.content.loader;

import android.os.Handler;
import android.os.Message;

public class ScreenRefreshCallback implements Handler.Callback {

    public final ScreenModel owner;

    public ScreenRefreshCallback(ScreenModel owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        owner.refresh();
        return false;
    }
}
