// Stands in for AndroidVideoCache's HttpProxyCacheServer: a loopback HTTP proxy that plays a URL while saving it, and serves saved files from the cache (kept under a size and file-count limit).
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
  private static final String HOST = "127.0.0.1";
  private final File cacheDir;
  private final long maxCacheSize;
  private final int maxCacheFilesCount;
  private final ExecutorService pool = Executors.newCachedThreadPool();
  private ServerSocket serverSocket;

  private HttpProxyCacheServer(Builder builder) {
    cacheDir = builder.cacheDir;
    maxCacheSize = builder.maxCacheSize;
    maxCacheFilesCount = builder.maxCacheFilesCount;
    cacheDir.mkdirs();
    try {
      serverSocket = new ServerSocket(0, 8, InetAddress.getByName(HOST));
      pool.submit(this::acceptLoop);
    } catch (IOException e) {
      serverSocket = null;
    }
  }

  /** A URL to play instead of url: the saved file when fully cached, else this proxy (or url itself when the proxy is down). */
  public String getProxyUrl(String url) {
    File cached = cacheFile(url);
    if (cached.exists()) {
      cached.setLastModified(System.currentTimeMillis());
      return Uri.fromFile(cached).toString();
    }
    if (serverSocket == null || url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
      return url;
    }
    try {
      return "http://" + HOST + ":" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
    } catch (IOException e) {
      return url;
    }
  }

  public boolean isCached(String url) {
    return cacheFile(url).exists();
  }

  public void shutdown() {
    try {
      if (serverSocket != null) {
        serverSocket.close();
      }
    } catch (IOException ignored) {
      // closing anyway
    }
    pool.shutdownNow();
  }

  private File cacheFile(String url) {
    // The cache file is named by the URL's MD5 alone. The library's default name generator also
    // appends the URL's file extension.
    return new File(cacheDir, md5(url == null ? "" : url));
  }

  private static String md5(String s) {
    try {
      byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
      StringBuilder sb = new StringBuilder();
      for (byte b : d) {
        sb.append(String.format("%02x", b));
      }
      return sb.toString();
    } catch (Exception e) {
      return Integer.toHexString(s.hashCode());
    }
  }

  private void acceptLoop() {
    while (serverSocket != null && !serverSocket.isClosed()) {
      try {
        final Socket socket = serverSocket.accept();
        pool.submit(() -> serve(socket));
      } catch (IOException e) {
        return;
      }
    }
  }

  private void serve(Socket socket) {
    try (Socket s = socket) {
      BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
      String requestLine = reader.readLine();
      if (requestLine == null) {
        return;
      }
      String[] parts = requestLine.split(" ");
      if (parts.length < 2) {
        return;
      }
      // Only the request line is read, so a Range header is ignored and every answer starts at
      // byte 0. The library answers ranges with 206 Partial Content.
      String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
      OutputStream out = s.getOutputStream();
      File cached = cacheFile(url);
      if (cached.exists()) {
        try (InputStream in = new FileInputStream(cached)) {
          writeHeader(out, cached.length(), "application/octet-stream");
          copy(in, out, null);
        }
        return;
      }
      HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
      conn.setConnectTimeout(10000);
      conn.setReadTimeout(10000);
      if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
        out.write(("HTTP/1.1 " + conn.getResponseCode() + " Error\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        return;
      }
      File part = new File(cacheDir, cached.getName() + ".download");
      boolean complete;
      try (InputStream in = conn.getInputStream(); OutputStream file = new FileOutputStream(part)) {
        writeHeader(out, conn.getContentLengthLong(), conn.getContentType());
        complete = copy(in, out, file);
      } finally {
        conn.disconnect();
      }
      if (complete && part.renameTo(cached)) {
        trim();
      } else {
        // An incomplete download is deleted here. The library keeps its .download file and resumes
        // from it on a later request.
        part.delete();
      }
    } catch (IOException ignored) {
      // the player went away; nothing to answer
    }
  }

  private static void writeHeader(OutputStream out, long length, String type) throws IOException {
    StringBuilder sb = new StringBuilder("HTTP/1.1 200 OK\r\nAccept-Ranges: none\r\n");
    if (length >= 0) {
      sb.append("Content-Length: ").append(length).append("\r\n");
    }
    if (type != null) {
      sb.append("Content-Type: ").append(type).append("\r\n");
    }
    sb.append("Connection: close\r\n\r\n");
    out.write(sb.toString().getBytes(StandardCharsets.US_ASCII));
  }

  /** Copies in to out (and to the file); false when the client closed before the end. */
  private static boolean copy(InputStream in, OutputStream out, OutputStream file) throws IOException {
    byte[] buf = new byte[16 * 1024];
    boolean clientOpen = true;
    int n;
    while ((n = in.read(buf)) != -1) {
      if (file != null) {
        file.write(buf, 0, n);
      }
      if (clientOpen) {
        try {
          out.write(buf, 0, n);
        } catch (IOException e) {
          clientOpen = false;
          if (file == null) {
            return false;
          }
        }
      }
    }
    out.flush();
    return true;
  }

  private synchronized void trim() {
    File[] files = cacheDir.listFiles(f -> f.isFile() && !f.getName().endsWith(".download"));
    if (files == null) {
      return;
    }
    Arrays.sort(files, Comparator.comparingLong(File::lastModified));
    long total = 0;
    for (File f : files) {
      total += f.length();
    }
    int count = files.length;
    for (File f : files) {
      // Both limits apply together here. In the library, setting a file count replaces the size
      // limit rather than adding to it.
      if (total <= maxCacheSize && count <= maxCacheFilesCount) {
        break;
      }
      total -= f.length();
      count--;
      f.delete();
    }
  }

  public static final class Builder {
    private File cacheDir;
    private long maxCacheSize = 512L * 1024 * 1024;
    private int maxCacheFilesCount = Integer.MAX_VALUE;

    public Builder(Context context) {
      cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public Builder cacheDirectory(File dir) {
      cacheDir = dir;
      return this;
    }

    public Builder maxCacheSize(long bytes) {
      maxCacheSize = bytes;
      return this;
    }

    public Builder maxCacheFilesCount(int count) {
      maxCacheFilesCount = count;
      return this;
    }

    public HttpProxyCacheServer build() {
      return new HttpProxyCacheServer(this);
    }
  }
}
