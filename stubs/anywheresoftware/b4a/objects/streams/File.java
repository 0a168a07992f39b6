// Stand-in for B4A's File: the assets folder, the app's files folder, and maps kept as properties text.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static boolean Exists(String dir, String fileName) {
        return new java.io.File(dir, fileName).exists();
    }

    /** Each key and value is kept as its text, so values come back as strings. */
    public static void WriteMap(String dir, String fileName, Map map) throws Exception {
        Properties p = new Properties();
        for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
            p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        try (Writer w = new FileWriter(new java.io.File(dir, fileName))) {
            p.store(w, null);
        }
    }

    public static Map ReadMap(String dir, String fileName) throws Exception {
        Properties p = new Properties();
        try (Reader r = new FileReader(new java.io.File(dir, fileName))) {
            p.load(r);
        }
        Map map = new Map();
        map.Initialize();
        map.getObject().putAll(p);
        return map;
    }
}
