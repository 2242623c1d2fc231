import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * Stands in for the app's backend. Run from the project root (or stubs/server):
 * java stubs/server/StubServer.java [port]
 * (JDK 17, default port 8089). It compiles stubs/server/src (the server and one small file per
 * module under src/stub/modules) and starts stub.Server with the data under stubs/server/data.
 */
public class StubServer {
    public static void main(String[] args) throws Exception {
        Path home = Files.isDirectory(Path.of("stubs/server/src")) ? Path.of("stubs/server") : Path.of(".");
        Path src = home.resolve("src");
        List<String> options = new ArrayList<>();
        Path out = Files.createTempDirectory("stub-server-classes");
        Runtime.getRuntime().addShutdownHook(new Thread(() -> delete(out.toFile())));
        options.add("-d");
        options.add(out.toString());
        options.add("-nowarn");
        try (Stream<Path> files = Files.walk(src)) {
            files.filter(p -> p.toString().endsWith(".java")).forEach(p -> options.add(p.toString()));
        }
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        if (compiler.run(null, null, null, options.toArray(new String[0])) != 0) {
            System.exit(1);
        }
        ClassLoader loader = new URLClassLoader(new URL[]{out.toUri().toURL()}, StubServer.class.getClassLoader());
        Class<?> server = loader.loadClass("stub.Server");
        server.getMethod("main", String[].class, File.class).invoke(null, args, home.toFile());
    }

    static void delete(File file) {
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            delete(child);
        }
        file.delete();
    }
}
