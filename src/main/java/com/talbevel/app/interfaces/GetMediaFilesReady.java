package com.talbevel.app.interfaces;

import android.os.Bundle;

// Told when a local media file is ready to play, with the player's bundle.
public interface GetMediaFilesReady {
    void onMediaFilesReady(Bundle bundle);
}
