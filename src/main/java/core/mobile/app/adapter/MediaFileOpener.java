package core.mobile.app.adapter;

import android.content.Context;
import android.os.Bundle;

import com.talbevel.app.bean.NotesListDTO;
import com.talbevel.app.interfaces.GetMediaFilesReady;
import com.talbevel.app.interfaces.IOnVideoPlay;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * Opens a downloaded recording for the player: hands the listener the player's bundle.
 */
public class MediaFileOpener {
    public GetMediaFilesReady listener;

    public MediaFileOpener(Context context, GetMediaFilesReady listener) {
        this.listener = listener;
    }

    // fileInfo is the caller's positional list (1 = file name); the player reads the path.
    public void openMediaFile(File file, Context context, String recordingId, NotesListDTO notesListDTO, String moduleId, IOnVideoPlay player, ArrayList<String> fileInfo) throws FileNotFoundException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("INFO_REGARDING_FILE", fileInfo);
        bundle.putString("FILE_PATH", file.getAbsolutePath());
        listener.onMediaFilesReady(bundle);
    }
}
