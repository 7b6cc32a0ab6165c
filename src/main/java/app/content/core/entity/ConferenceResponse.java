package app.content.core.entity;

import java.util.ArrayList;

/**
 * One page of the conference list. The view model's instance is also the request: how many
 * conferences are already loaded.
 */
public class ConferenceResponse {

    public ArrayList<ConferenceItem> conferenceItems;
    // Items in this page (request: items already loaded).
    public int loadedCount;
    // Position of the last conference on the server: more pages while it is >= loadedCount.
    public int pageCount;
}
