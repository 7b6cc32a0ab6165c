package com.talbevel.app.sync.syncmanager;

import app.content.core.entity.CommunityResponse;

/**
 * The next page of the server's communities.
 */
public class GetCommunityListService extends ServerRequestService {

    @Override
    public String getServiceName() {
        return "/stubs/talbevel_get_community.json";
    }

    @Override
    public void setInput() {
        CommunityResponse request = (CommunityResponse) entityDTO;
        input = form("module_type", moduleType, "loaded_count", request.loadedCount + "");
    }

    @Override
    protected Class<?> getResponseType() {
        return CommunityResponse[].class;
    }

    // The request DTO is the list's cursor: the next request asks for the page after this one.
    @Override
    protected void onResponse() {
        ((CommunityResponse) entityDTO).loadedCount += ((CommunityResponse[]) response)[0].loadedCount;
    }
}
