package com.talbevel.app.sync.interfaces;

/**
 * Marks a subscriber that wants the server's ids of what it sent; it adds no method.
 */
public interface ISyncNotifyResponseIDService {
}
