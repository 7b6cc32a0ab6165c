package com.talbevel.app.sync.interfaces;

/**
 * What a worker subscriber gets back from a finished service.
 */
public interface ISyncWorkerService {

    // The parsed answer; each service names its type.
    Object getWorkerReponse();

    String getWorkerServiceName();

    String getworkerEntityID();
}
