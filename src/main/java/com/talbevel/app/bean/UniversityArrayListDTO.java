package com.talbevel.app.bean;

import java.util.ArrayList;

/**
 * One page of the university list. The worker's instance is also the request: how many
 * universities the client already received.
 */
public class UniversityArrayListDTO {

    private int client_recieved;
    private int totalcount;
    private ArrayList<UniversityDTO> listDto;

    public int getClient_recieved() {
        return client_recieved;
    }

    public void setClient_recieved(int client_recieved) {
        this.client_recieved = client_recieved;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public ArrayList<UniversityDTO> getListDto() {
        return listDto;
    }
}
