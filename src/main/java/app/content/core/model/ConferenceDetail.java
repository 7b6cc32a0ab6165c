package app.content.core.model;

/**
 * A conference as the lists show it, from the server (remote) or the local table.
 */
public class ConferenceDetail {

    public String id;
    public String title;
    public String code;
    public String description;
    public String venue;
    public String date;
    public String organizerName;
    public boolean remote;

    public ConferenceDetail(String id, String title, String code, String description, String venue,
            String date, String organizerName, boolean remote) {
        this.id = id;
        this.title = title;
        this.code = code;
        this.description = description;
        this.venue = venue;
        this.date = date;
        this.organizerName = organizerName;
        this.remote = remote;
    }
}
