/*
 * Holds seven values of one conference in public fields, each set once by the constructor in its
 * parameter order and open to change afterwards; venueId is the only numeric field, while every
 * other field, including the remaining ids, is a string.
 */
package app.content.core.model;

/**
 * One conference as a subscriber holds it; the ids come as decimal strings.
 */
public class CommunityDetail {

    public String title;
    public String conferenceId;
    public String organizerId;
    public String monthDate;
    public String startDateUtc;
    public int venueId;
    public String postId;

    public CommunityDetail(String title, String conferenceId, String organizerId, String monthDate,
            String startDateUtc, int venueId, String postId) {
        this.title = title;
        this.conferenceId = conferenceId;
        this.organizerId = organizerId;
        this.monthDate = monthDate;
        this.startDateUtc = startDateUtc;
        this.venueId = venueId;
        this.postId = postId;
    }
}
