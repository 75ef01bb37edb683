// Stands in for ARouter's ClassUtils, which scans the APK's dex files for route tables: on the JVM it scans the class path.
package com.alibaba.android.arouter.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class ClassUtils {

    /** Names of the classes in packageName (and below) found in the class path's folders and jars. */
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        String prefix = packageName.replace('.', '/') + "/";
        Set<String> names = new LinkedHashSet<>();
        for (String path : getSourcePaths(context)) {
            File f = new File(path);
            if (f.isDirectory()) {
                collect(new File(f, prefix), packageName, names);
            } else if (f.isFile()) {
                try (JarFile jar = new JarFile(f)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(prefix) && name.endsWith(".class")) {
                            names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void collect(File dir, String pkg, Set<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, pkg + "." + f.getName(), names);
            } else if (f.getName().endsWith(".class")) {
                names.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
            }
        }
    }

    /** The class path entries, with those a jar's manifest Class-Path adds (surefire's booter jar). */
    public static List<String> getSourcePaths(Context context) throws IOException {
        // The context argument is ignored here. ARouter's own method takes the installed APK's
        // path, plus any split APK paths, from the context's application info.
        List<String> paths = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (entry.isEmpty()) {
                continue;
            }
            paths.add(entry);
            File f = new File(entry);
            if (!f.isFile()) {
                continue;
            }
            try (JarFile jar = new JarFile(f)) {
                Manifest manifest = jar.getManifest();
                String cp = manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
                if (cp == null) {
                    continue;
                }
                for (String item : cp.trim().split("\\s+")) {
                    try {
                        paths.add(new File(f.getParentFile().toURI().resolve(URI.create(item))).getPath());
                    } catch (IllegalArgumentException e) {
                        // not a file URL
                    }
                }
            }
        }
        return paths;
    }
}
