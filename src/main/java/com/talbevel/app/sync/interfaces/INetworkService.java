package com.talbevel.app.sync.interfaces;

import android.content.Context;

/**
 * One request to the platform's server: configured by the caller, then run by SyncEventManager.
 */
public interface INetworkService {

    // Id of the entity the request is about (e.g. a recording's video_server_id), null for lists.
    String getEntityId();

    // The path of the service on the server; subscribers tell services apart by it.
    String getServiceName();

    void setContext(Context context);

    // The object the request is built from and, for lists, the paging cursor.
    void setEntityDTO(Object entityDTO);

    // Builds the request from the entity DTO and the module type.
    void setInput();

    void setModuleType(String moduleType);

    // Runs the request on the calling thread; true when the server answered and the answer was read.
    boolean execute();
}
