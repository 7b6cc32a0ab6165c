package com.google.android.exoplayer.framework;

import java.io.Serializable;

// The source a player is handed in a Bundle: the URL to stream.
public class MelimuAudioVideoSampleSource implements Serializable {
    public String url;
}
