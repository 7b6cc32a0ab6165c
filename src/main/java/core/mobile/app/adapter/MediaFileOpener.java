package core.mobile.app.adapter;

import android.content.Context;

import com.talbevel.app.bean.NotesListDTO;
import com.talbevel.app.interfaces.GetMediaFilesReady;
import com.talbevel.app.interfaces.IOnVideoPlay;

import java.io.File;
import java.util.ArrayList;

/**
 * Opens a downloaded recording for the player. Not written yet (recording download and play).
 */
public class MediaFileOpener {
    public Context context;
    public GetMediaFilesReady listener;

    public MediaFileOpener(Context context, GetMediaFilesReady listener) {
        this.context = context;
        this.listener = listener;
    }

    public void openMediaFile(File file, Context context, String recordingId, NotesListDTO notesListDTO, String moduleId, IOnVideoPlay player, ArrayList<String> fileInfo) {
        throw new UnsupportedOperationException("not written yet: recording download and play");
    }
}
