package gameserver;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.*;

import org.junit.rules.TemporaryFolder;

/** Runs the game server stand-in on a free port for a test, with the proxy settings at it. */
public class Served extends TemporaryFolder {
    public HttpServer server;

    @Override
    protected void before() throws Throwable {
        super.before();
        server = GameServer.start(0, getRoot().toPath());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    }

    @Override
    protected void after() {
        server.stop(0);
        super.after();
    }

    public void answer(String path, String json) throws Exception {
        Path file = getRoot().toPath().resolve(path);
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }
}
