package com.talbevel.app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import app.content.data.model.ParticipantItem;
import app.content.loader.ParticipantLoader;

// A speaker's profile (name, designation, country, email, details) from the participant table.
public class ConferenceSpeakerProfile extends Fragment {

    public ParticipantLoader loader;
    public TextView nameView;
    public TextView designationView;
    public TextView countryView;
    public TextView emailView;
    public TextView detailsView;
    public Handler profileHandler = new Handler(Looper.getMainLooper(), new SpeakerProfileHandlerCallback(this));

    // name is the fragment's class name, the tag it is shown under; args holds "speakerServerId".
    public static ConferenceSpeakerProfile newInstance(String name, Bundle args) {
        ConferenceSpeakerProfile profile = new ConferenceSpeakerProfile();
        profile.setArguments(args);
        return profile;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conference_speaker_profile, container, false);
        nameView = view.findViewById(R.id.speaker_profile_name);
        designationView = view.findViewById(R.id.speaker_profile_designation);
        countryView = view.findViewById(R.id.speaker_profile_country);
        emailView = view.findViewById(R.id.speaker_profile_email);
        detailsView = view.findViewById(R.id.speaker_profile_details);

        loader = new ParticipantLoader(String.valueOf(getArguments().getInt("speakerServerId")));
        // The loader publishes from its background task, so the views are filled on the main thread.
        loader.observableParticipant.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                profileHandler.sendEmptyMessage(0);
            }
        });
        // The row may have arrived before the callback was added.
        if (loader.observableParticipant.get() != null) {
            profileHandler.sendEmptyMessage(0);
        }
        return view;
    }

    public void showProfile(ParticipantItem participant) {
        nameView.setText(participant.firstName + " " + participant.lastName);
        designationView.setText(participant.designation);
        countryView.setText(participant.country);
        emailView.setText(participant.email);
        detailsView.setText(participant.userDetail);
    }
}
