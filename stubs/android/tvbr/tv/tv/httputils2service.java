// Replaces the HTTP library module's service: it holds the worker threads the httpjob requests run on.
package tvbr.tv.tv;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class httputils2service extends Service {
    static ExecutorService executor;

    public static String _process_globals() throws Exception {
        if (executor == null)
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "httpjob");
                t.setDaemon(true);
                return t;
            });
        return "";
    }

    public static Class<?> getObject() {
        return httputils2service.class;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
