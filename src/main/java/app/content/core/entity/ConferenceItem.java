package app.content.core.entity;

/**
 * A conference as the server lists it.
 */
public class ConferenceItem {

    public String id;
    public String title;
    public String code;
    public String description;
    public String venue;
    public String date;
    public Organizer organizer;

    public static class Organizer {
        public String name;
    }
}
