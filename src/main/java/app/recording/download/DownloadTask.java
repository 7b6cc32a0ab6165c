package app.recording.download;

import android.os.Handler;
import android.os.Looper;

import com.talbevel.app.interfaces.DownloadZipTaskListener;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file from its URL on a thread of its own and tells its listener on the main
 * thread: before it starts, on each new percent, and when it is done or has failed.
 */
public class DownloadTask implements Runnable {

    public final String url;
    public final File file;
    public final int position;
    public final DownloadZipTaskListener listener;
    public final Handler uiHandler;
    // Percent of the file written so far (stays 0 when the server sends no length).
    public int progress = 0;
    public Throwable error;

    public DownloadTask(String url, File file, int position, DownloadZipTaskListener listener) {
        this.url = url;
        this.file = file;
        this.position = position;
        this.listener = listener;
        this.uiHandler = new Handler(Looper.getMainLooper(), new DownloadHandlerCallback(this));
    }

    public void start() {
        listener.onPreDownload(this);
        new Thread(this).start();
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long length = connection.getContentLengthLong();
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long written = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    if (length > 0 && (int) (written * 100 / length) != progress) {
                        progress = (int) (written * 100 / length);
                        uiHandler.sendEmptyMessage(DownloadHandlerCallback.PROGRESS);
                    }
                }
            }
            uiHandler.sendEmptyMessage(DownloadHandlerCallback.FINISHED);
        } catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
            // A half-written package is of no use, so it is not left behind.
            file.delete();
            error = e;
            uiHandler.sendEmptyMessage(DownloadHandlerCallback.FAILED);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
