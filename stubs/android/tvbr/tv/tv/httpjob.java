// Replaces the HTTP library module's job class: one GET or form POST run on a worker thread, answered by a "jobdone" event.
package tvbr.tv.tv;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Each job sends a GET, or a POST with a UTF-8 form body, on a pool thread after the main thread's
 * current work ends, then posts a jobdone event back on the main thread.
 */
public class httpjob extends B4AClass.ImplB4AClass {
    public boolean Success;
    public String ErrorMessage = "";
    private BA targetBA;
    private Request request;
    private String body = "";

    /** The request settings; they are read on the worker thread when the connection opens. */
    public static class Request {
        volatile int timeout = 30000;
        String url;
        byte[] postData;

        public void setTimeout(int ms) {
            timeout = ms;
        }
    }

    /**
     * This stub ignores the name argument, unlike the library's HttpJob, which keeps it as
     * JobName.
     */
    public String _initialize(BA ba, String name, Object target) throws Exception {
        this.ba = ba;
        if (target instanceof Class)
            targetBA = (BA) ((Class<?>) target).getField("processBA").get(null);
        else
            targetBA = ((B4AClass) target).getBA();
        request = new Request();
        return "";
    }

    public Request GetRequest() {
        return request;
    }

    public void PostString(String url, String data) {
        request.url = url;
        request.postData = data.getBytes(StandardCharsets.UTF_8);
        submit();
    }

    public void doGet(String url) {
        request.url = url;
        request.postData = null;
        submit();
    }

    /** Starts after the current main-thread code returns, so a timeout set just after still counts. */
    private void submit() {
        BA.handler.post(() -> httputils2service.executor.execute(this::run));
    }

    private void run() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
            c.setConnectTimeout(request.timeout);
            c.setReadTimeout(request.timeout);
            if (request.postData != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(request.postData);
                }
            }
            int code = c.getResponseCode();
            Success = code >= 200 && code < 300;
            InputStream in = Success ? c.getInputStream() : c.getErrorStream();
            String text = "";
            if (in != null) {
                try (InputStream i = in) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] b = new byte[8192];
                    for (int n; (n = i.read(b)) > 0;)
                        buf.write(b, 0, n);
                    text = new String(buf.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            if (Success)
                body = text;
            else
                ErrorMessage = code + " " + text;
            c.disconnect();
        } catch (Exception e) {
            Success = false;
            ErrorMessage = String.valueOf(e);
        }
        BA.handler.post(() -> targetBA.raiseEvent2(this, true, "jobdone", false, this));
    }

    public String GetString() {
        return body;
    }

    public void Release() {
        body = "";
    }
}
