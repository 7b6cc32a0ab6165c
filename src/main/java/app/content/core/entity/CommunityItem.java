package app.content.core.entity;

/**
 * A community as the server lists it, or one the user joined (joined = 1).
 */
public class CommunityItem {

    public String id;
    public String name;
    public int joined;
}
