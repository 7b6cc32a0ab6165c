package app.content.core.entity;

import java.util.ArrayList;

/**
 * One page of the community list. The view model's instance is also the request: how many
 * communities are already loaded.
 */
public class CommunityResponse {

    public ArrayList<CommunityItem> communityItems;
    // Items in this page (request: items already loaded).
    public int loadedCount;
    // Position of the last community on the server: more pages while it is >= loadedCount.
    public int pageCount;
}
