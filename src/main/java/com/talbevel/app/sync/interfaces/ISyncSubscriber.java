/*
 * Callbacks for a whole sync run: its start, its success or interruption (silent or not) and its
 * schedule times; SyncEventManager only ever removes these subscribers.
 */
package com.talbevel.app.sync.interfaces;

import android.content.Context;

/**
 * Follows a whole sync run and its schedule.
 */
public interface ISyncSubscriber {

    void setSyncHighScheduleTime(Context context);

    void setSyncScheduleTime(long time);

    void syncInteruppted(boolean isSilentSync, Context context, String message);

    void syncStarted(boolean isSilentSync, Context context);

    void syncSucceed(boolean isSilentSync, Context context, String message);
}
