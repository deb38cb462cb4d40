/*
 * Stand-in for the app's Firebase Storage (firebasestorage.googleapis.com), which can't be had here.
 * Serves HTTPS GET /v0/b/<bucket>/o/<object> on 127.0.0.1:443 with the bytes of <folder>/<object>,
 * the object name percent-decoded (e.g. Professional/CNotesForProfessionals.pdf), and 404 for an
 * object that the folder doesn't hold.
 *
 * Usage: java StorageStub.java <folder> <server.p12 made by storage-certificate.sh>
 */

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StorageStub {

    public static void main(String[] args) throws Exception {
        File folder = new File(args[0]);
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/v0/b/", exchange -> {
            // "/v0/b/<bucket>/o/<object>" splits into "", "v0", "b", bucket, "o", object
            String[] parts = exchange.getRequestURI().getPath().split("/", 6);
            // Any bucket name is accepted here; Firebase Storage answers only for a bucket that
            // exists.
            File file = parts.length == 6 && parts[4].equals("o") ? new File(folder, parts[5]) : null;
            if (!exchange.getRequestMethod().equals("GET") || file == null || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, file.length());
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file.toPath(), out);
                }
            }
            exchange.close();
        });
        server.start();
        System.out.println("Storage stand-in serving " + folder + " on https://127.0.0.1:443");
    }
}
