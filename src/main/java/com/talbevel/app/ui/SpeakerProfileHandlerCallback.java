package com.talbevel.app.ui;

import android.os.Handler;
import android.os.Message;

// Fills the speaker profile's views once its loader has published the participant.
public class SpeakerProfileHandlerCallback implements Handler.Callback {

    public final ConferenceSpeakerProfile profile;

    public SpeakerProfileHandlerCallback(ConferenceSpeakerProfile profile) {
        this.profile = profile;
    }

    @Override
    public boolean handleMessage(Message msg) {
        profile.showProfile(profile.loader.observableParticipant.get());
        return true;
    }
}
