package com.talbevel.app.sync.syncmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talbevel.app.sync.interfaces.INetworkService;
import com.talbevel.app.sync.interfaces.ISyncInternalNetworkSubscriber;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import standin.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadServiceTest implements ISyncInternalNetworkSubscriber {

    PlatformServer server;
    ArrayList<String> events = new ArrayList<String>();
    File target;

    @Before
    public void start() throws Exception {
        server = new PlatformServer(0, Paths.get("stubs/server"));
        ApplicationConstantBase.SERVICE_URL = "http://127.0.0.1:" + server.port();
        SyncEventManager.getInstance().internalSubscribers.add(this);
        target = new File(ApplicationUtil.getInternalStoragePath(), "Talbevel/content/lecture1.wav");
    }

    @After
    public void stop() {
        SyncEventManager.getInstance().internalSubscribers.remove(this);
        server.stop();
    }

    FileDownloadService download(String fileUrl) throws Exception {
        FileDownloadService service = (FileDownloadService) SyncManager.getInstance().getService(FileDownloadService.class);
        service.setEntityDTO("31");
        service.fileUrl = fileUrl;
        service.fileName = "lecture1.wav";
        service.displayName = "Week 1";
        service.targetPath = target.getPath();
        service.setInput();
        SyncEventManager.getInstance().startService(service);
        long end = System.currentTimeMillis() + 10000;
        while (events.isEmpty() || !events.get(events.size() - 1).startsWith("end")) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return service;
    }

    @Test
    public void downloadWritesTheFileAndReportsStartProgressAndSuccess() throws Exception {
        FileDownloadService service = download("/files/lecture1.wav");

        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/lecture1.wav")), Files.readAllBytes(target.toPath()));
        assertEquals("start 31", events.get(0));
        assertTrue(events.size() > 3);
        assertEquals("progress 100", events.get(events.size() - 2));
        assertEquals("end yes", events.get(events.size() - 1));
        assertEquals(100, service.getProgress());
        assertFalse(new File(target.getPath() + ".part").exists());
    }

    @Test
    public void missingFileOrNoServerEndsInFailureWithoutAFile() throws Exception {
        String unreachable;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            unreachable = "http://127.0.0.1:" + socket.getLocalPort() + "/files/lecture1.wav";
        }
        for (String url : new String[]{"/files/missing.wav", unreachable}) {
            events.clear();
            FileDownloadService service = download(url);
            assertEquals("[start 31, end no]", events.toString());
            assertEquals("no", service.getDownloadStatus());
            assertFalse(target.exists());
            assertFalse(new File(target.getPath() + ".part").exists());
        }
    }

    @Override
    public void startInternalNetworkHit(INetworkService service) {
        events.add("start " + service.getEntityId());
    }

    @Override
    public void updateFileProgress(INetworkService service, boolean isDownloading) {
        events.add("progress " + ((FileDownloadService) service).getProgress());
    }

    @Override
    public void internalNetworkSucceed(INetworkService service) {
        events.add("end " + ((FileDownloadService) service).getDownloadStatus());
    }

    @Override
    public void internalNetworkFailed(INetworkService service) {
        events.add("end " + ((FileDownloadService) service).getDownloadStatus());
    }
}
