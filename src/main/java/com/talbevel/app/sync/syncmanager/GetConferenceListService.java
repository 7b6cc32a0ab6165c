package com.talbevel.app.sync.syncmanager;

import app.content.core.entity.ConferenceResponse;

/**
 * The next page of the server's conferences.
 */
public class GetConferenceListService extends ServerRequestService {

    @Override
    public String getServiceName() {
        return "/stubs/get_conference_list.json";
    }

    @Override
    public void setInput() {
        ConferenceResponse request = (ConferenceResponse) entityDTO;
        input = form("module_type", moduleType, "loaded_count", request.loadedCount + "");
    }

    @Override
    protected Class<?> getResponseType() {
        return ConferenceResponse[].class;
    }

    // The request DTO is the list's cursor: the next request asks for the page after this one.
    @Override
    protected void onResponse() {
        ((ConferenceResponse) entityDTO).loadedCount += ((ConferenceResponse[]) response)[0].loadedCount;
    }
}
