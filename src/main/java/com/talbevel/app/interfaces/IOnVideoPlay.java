package com.talbevel.app.interfaces;

import app.recording.model.Recording;

// A screen that plays a recording, streamed or from its downloaded file.
public interface IOnVideoPlay {
    void onVideoPlay(Recording recording, String thumbnail, String url, boolean downloaded);
}
