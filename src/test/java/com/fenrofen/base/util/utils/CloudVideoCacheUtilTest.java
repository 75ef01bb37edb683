/*
 * Runs the cloud-clip cache against a local HTTP server whose responses echo the request path, so
 * a joined file's content shows which segments went in and in what order. The first case downloads
 * a two-segment playlist, then checks the cached file and its done marker. The second lets one
 * segment fail and checks that no temporary file is left. The server is stopped in finally, so its
 * port is released even when an assertion fails.
 */
package com.fenrofen.base.util.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrofen.base.common.CommonData;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.sdk.VideoInfo;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;

/** Cloud playback (JOBS F): a clip is its playlist's segments joined; a cached one is marked done. */
@RunWith(RobolectricTestRunner.class)
public class CloudVideoCacheUtilTest {

    @Test
    public void clipIsJoinedFromSegmentsAndAFailedSegmentLeavesNoFile() throws Exception {
        // Port 0 asks the system for any free port; the real one is read back for the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] body = ex.getRequestURI().getPath().substring(1).getBytes();
            // The body is the path without its leading slash. An empty path, or one containing
            // gone, gets 404, and -1 tells the server no body follows.
            ex.sendResponseHeaders(body.length > 0 && !ex.getRequestURI().getPath().contains("gone") ? 200 : 404, body.length == 0 ? -1 : body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        CommonData.applicationContext = RuntimeEnvironment.getApplication();
        try {
            // Nothing is cached for this camera and time before the download, so the path is
            // empty.
            assertEquals("", CloudVideoCacheUtil.getCachePath("SN1", "20240101120000", false));
            List<VideoInfo> clips = GsonUtil.fromJson("[{\"url\":\"" + base + "a__vn1\",\"duration\":2},{\"url\":\"" + base + "b__vn2\",\"duration\":2}]",
                    new TypeToken<List<VideoInfo>>() {
                    });
            String[] result = new String[1];
            // The assertions right after this call expect the callback to have run before it
            // returns.
            CloudVideoCacheUtil.downloadMp4FromM3U8(true, true, 0, false, 0, "SN1", "20240101120000",
                    CloudVideoCacheUtil.getM3U8Path(clips), -1, "", true, new CloudVideoCacheUtil.IDownloadResult() {
                        public void success(String filePath) {
                            result[0] = filePath;
                        }

                        public void error() {
                            result[0] = "error";
                        }
                    });
            // Segments a__vn1 and b__vn2 echo their own names, so the file holds them joined in
            // playlist order.
            assertEquals("a__vn1b__vn2", new String(Files.readAllBytes(new File(result[0]).toPath())));
            assertEquals(result[0], CloudVideoCacheUtil.getCachePath("SN1", "20240101120000", false));
            assertFalse(CloudVideoCacheUtil.getVerifyDownloadFinishPath("SN1", "20240101120000").isEmpty());

            List<VideoInfo> broken = GsonUtil.fromJson("[{\"url\":\"" + base + "c__vn3\"},{\"url\":\"" + base + "gone__vn4\"}]",
                    new TypeToken<List<VideoInfo>>() {
                    });
            CloudVideoCacheUtil.downloadMultiCameraM3u8(broken, "SN1", "20240101130000", "", false, new CloudVideoCacheUtil.IDownloadResult() {
                public void success(String filePath) {
                    result[0] = filePath;
                }

                public void error() {
                    result[0] = "error";
                }
            });
            // The second segment's URL contains gone, so it gets 404 and the whole clip fails.
            assertEquals("error", result[0]);
            assertTrue(CloudVideoCacheUtil.getTempPath("SN1", "20240101130000", true).isEmpty());
        } finally {
            server.stop(0);
        }
    }
}
