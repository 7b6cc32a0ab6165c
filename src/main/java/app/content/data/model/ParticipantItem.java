package app.content.data.model;

// One participant of the platform: the profile a loader reads from the participant table, or a
// row of the participant list (with its role and online type).
public class ParticipantItem {

    public String participantId;
    public String firstName;
    public String lastName;
    public String role;
    public String onlineType;
    public String photoPath;
    public String designation;
    public String association;
    public String linkedinUrl;
    public String facebookUrl;
    public String twitterUrl;
    public String country;
    public String userDetail;
    public String email;

    // A profile, as ParticipantLoader reads it.
    public ParticipantItem(String participantId, String firstName, String lastName, String photoPath, String designation,
                           String association, String linkedinUrl, String facebookUrl, String twitterUrl, String country,
                           String userDetail, String email) {
        this.participantId = participantId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.photoPath = photoPath;
        this.designation = designation;
        this.association = association;
        this.linkedinUrl = linkedinUrl;
        this.facebookUrl = facebookUrl;
        this.twitterUrl = twitterUrl;
        this.country = country;
        this.userDetail = userDetail;
        this.email = email;
    }

    // A row of the participant list.
    public ParticipantItem(String participantId, String firstName, String lastName, String role, String onlineType,
                           String photoPath, String designation, String association) {
        this.participantId = participantId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.role = role;
        this.onlineType = onlineType;
        this.photoPath = photoPath;
        this.designation = designation;
        this.association = association;
    }
}
