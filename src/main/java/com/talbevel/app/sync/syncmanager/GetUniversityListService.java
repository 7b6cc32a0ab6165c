package com.talbevel.app.sync.syncmanager;

import com.talbevel.app.bean.UniversityArrayListDTO;

/**
 * The next page of the universities the central server knows.
 */
public class GetUniversityListService extends ServerRequestService {

    @Override
    public String getServiceName() {
        return "/get_universities.php?pw=YOUR_PASSWORD";
    }

    @Override
    public void setInput() {
        UniversityArrayListDTO request = (UniversityArrayListDTO) entityDTO;
        input = form("module_type", moduleType, "client_recieved", request.getClient_recieved() + "");
    }

    @Override
    protected Class<?> getResponseType() {
        return UniversityArrayListDTO.class;
    }

    // The request DTO is the list's cursor: the next request asks for the page after this one.
    @Override
    protected void onResponse() {
        UniversityArrayListDTO request = (UniversityArrayListDTO) entityDTO;
        request.setClient_recieved(request.getClient_recieved() + ((UniversityArrayListDTO) response).getClient_recieved());
    }
}
