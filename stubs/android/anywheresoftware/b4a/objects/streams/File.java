// Replaces part of the B4A runtime for this app: files in the app's folders and its assets.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Properties;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static boolean Exists(String dir, String name) {
        if (!dir.equals(ASSETS))
            return new java.io.File(dir, name).exists();
        try {
            OpenInput(dir, name).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean Delete(String dir, String name) {
        return new java.io.File(dir, name).delete();
    }

    /**
     * Returns a plain InputStream in this stub, where B4A's File.OpenInput returns an
     * InputStreamWrapper.
     */
    public static InputStream OpenInput(String dir, String name) throws IOException {
        return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(name)
                : new java.io.FileInputStream(new java.io.File(dir, name));
    }

    public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, name), append));
        return w;
    }

    /** The file's lines. */
    public static List ReadList(String dir, String name) throws IOException {
        List l = new List();
        l.setObject(new ArrayList<Object>());
        BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, name), StandardCharsets.UTF_8));
        try {
            for (String line; (line = r.readLine()) != null;)
                l.Add(line);
        } finally {
            r.close();
        }
        return l;
    }

    /** Writes each item on a line of its own. */
    public static void WriteList(String dir, String name, List list) throws IOException {
        Writer w = new OutputStreamWriter(OpenOutput(dir, name, false).getObject(), StandardCharsets.UTF_8);
        try {
            for (Object o : list.getObject())
                w.write(String.valueOf(o) + "\n");
        } finally {
            w.close();
        }
    }

    /** Reads a properties file (key=value lines) into a map. */
    public static Map ReadMap(String dir, String name) throws IOException {
        Properties p = new Properties();
        InputStream in = OpenInput(dir, name);
        try {
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } finally {
            in.close();
        }
        Map m = new Map();
        m.Initialize();
        for (String k : p.stringPropertyNames())
            m.Put(k, p.getProperty(k));
        return m;
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }
}
