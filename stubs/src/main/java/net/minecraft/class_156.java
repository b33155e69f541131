// Stand-in for Minecraft: net.minecraft.util.Util (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class class_156 {
    private static final Map<String, Map<String, List<URL>>> RESOURCES = new ConcurrentHashMap<>();

    public static <T> T method_27173(T[] array, class_5819 random) {
        return array[random.method_43048(array.length)];
    }

    public static <T> T method_32309(List<T> list, class_5819 random) {
        return list.get(random.method_43048(list.size()));
    }

    public static <T> DataResult<List<T>> method_33141(List<T> list, int length) {
        if (list.size() == length) return DataResult.success(list);
        // When the list is too long, the game's Util also gives the first length elements as a
        // partial result with the error; this stub gives only the error.
        return DataResult.error(() -> "Input is not a list of " + length + " elements");
    }

    public static <T> void method_43028(List<T> list, class_5819 random) {
        for (int i = list.size(); i > 1; i--) {
            Collections.swap(list, i - 1, random.method_43048(i));
        }
    }

    public static <T> List<T> method_43253(T[] array, class_5819 random) {
        List<T> list = new ArrayList<>(Arrays.asList(array));
        method_43028(list, random);
        return list;
    }

    public static String method_646(String type, class_2960 id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    /** Stand-in helper (no Minecraft counterpart): the game's vanilla ids of this registry, one a line in vanilla/<registry>.txt. */
    public static List<String> vanillaIds(String registry) {
        try (InputStream in = class_156.class.getResourceAsStream("/vanilla/" + registry + ".txt")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stand-in helper (no Minecraft counterpart): the JSON document at {@code url}. */
    public static JsonElement readJson(URL url) {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Stand-in helper (no Minecraft counterpart): every data/<ns>/<dir>/<path>.json on the classpath (the last
     * classpath entry holding it), read by {@code reader} and keyed by <ns>:<path>.
     */
    public static <T> Map<class_2960, T> readDataJson(String dir, Function<JsonElement, T> reader) {
        Map<class_2960, T> found = new LinkedHashMap<>();
        findClasspathResources("data").forEach((path, urls) -> {
            int ns = path.indexOf('/', 5);
            if (ns >= 0 && path.startsWith("/" + dir + "/", ns) && path.endsWith(".json"))
                found.put(class_2960.method_60655(path.substring(5, ns), path.substring(ns + dir.length() + 2, path.length() - 5)), reader.apply(readJson(urls.getLast())));
        });
        return found;
    }

    /**
     * Stand-in helper (no Minecraft counterpart): every file under the classpath directory {@code root}
     * ("assets" or "data"), keyed by its full resource path, with one URL per classpath entry holding it.
     */
    public static Map<String, List<URL>> findClasspathResources(String root) {
        return RESOURCES.computeIfAbsent(root, r -> {
            Map<String, List<URL>> found = new TreeMap<>();
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) loader = class_156.class.getClassLoader();
            try {
                Enumeration<URL> roots = loader.getResources(r + "/");
                List<String> seen = new ArrayList<>();
                while (roots.hasMoreElements()) {
                    URL url = roots.nextElement();
                    if (seen.contains(url.toString())) continue;
                    seen.add(url.toString());
                    if (url.getProtocol().equals("file")) {
                        Path base = Path.of(url.toURI()).getParent();
                        try (Stream<Path> files = Files.walk(Path.of(url.toURI()))) {
                            for (Path file : files.filter(Files::isRegularFile).toList()) {
                                String name = base.relativize(file).toString().replace('\\', '/');
                                found.computeIfAbsent(name, k -> new ArrayList<>()).add(file.toUri().toURL());
                            }
                        }
                    } else if (url.getProtocol().equals("jar")) {
                        URLConnection connection = url.openConnection();
                        connection.setUseCaches(false);
                        JarURLConnection jarConnection = (JarURLConnection) connection;
                        try (JarFile jar = new JarFile(Path.of(jarConnection.getJarFileURL().toURI()).toFile())) {
                            for (JarEntry entry : Collections.list(jar.entries())) {
                                if (entry.isDirectory() || !entry.getName().startsWith(r + "/")) continue;
                                URL entryUrl = URI.create("jar:" + jarConnection.getJarFileURL() + "!/" + entry.getName()).toURL();
                                found.computeIfAbsent(entry.getName(), k -> new ArrayList<>()).add(entryUrl);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
            return found;
        });
    }
}
