package com.fenrofen.standin.cloud;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Properties;
import java.util.function.IntSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Starts the cloud stand-in and an MQTT broker (Moquette) on loopback, for the tests and the start
 * command. The broker speaks TLS to the app (the app dials ssl://host:port) with a certificate made
 * here by keytool; this JVM's default SSL socket factory is set to trust it. The stand-in publishes
 * over the broker's plain port. Logins are checked against the stand-in's sessions. The Bluetooth
 * stand-in devices (BleStandIn, the phone's LE scanner in robolectric.properties) are told the
 * cloud's address.
 */
public final class CloudLauncher {

    private static CloudLauncher running;

    public final CloudServer cloud;
    public final Server broker;

    private CloudLauncher(CloudServer cloud, Server broker) {
        this.cloud = cloud;
        this.broker = broker;
    }

    /** One per class loader: later calls return the running pair. */
    public static synchronized CloudLauncher start() throws Exception {
        if (running != null) {
            return running;
        }
        CloudServer cloud = CloudServer.start();
        File dir = Files.createTempDirectory("cloud-standin").toFile();
        dir.deleteOnExit();
        File jks = new File(dir, "broker.jks");
        String pass = Long.toHexString(System.nanoTime());
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "broker", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                "-keystore", jks.getPath(), "-storetype", "JKS", "-storepass", pass, "-keypass", pass)
                .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }

        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", "0");
        props.setProperty("ssl_port", "0");
        props.setProperty("jks_path", jks.getPath());
        props.setProperty("key_store_type", "jks");
        props.setProperty("key_store_password", pass);
        props.setProperty("key_manager_password", pass);
        props.setProperty("websocket_port", "disabled");
        props.setProperty("allow_anonymous", "false");
        props.setProperty("persistence_enabled", "false");
        props.setProperty("telemetry_enabled", "false");
        props.setProperty("netty.epoll", "false");
        props.setProperty("data_path", dir.getPath());
        Server broker = new Server();
        IAuthenticator auth = (clientId, user, password) ->
                user != null && password != null && cloud.getStore().mqttLogin(clientId, user, new String(password));
        broker.startServer(new MemoryConfig(props), Collections.emptyList(), null, auth, new PermitAllAuthorizatorPolicy());

        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(jks)) {
            ks.load(in, pass.toCharArray());
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());

        // the broker binds its ports on threads of its own: a port reads 0 until bound
        for (int i = 0; i < 3000 && (boundPort(broker::getSslPort) <= 0 || boundPort(broker::getPort) <= 0); i++) {
            Thread.sleep(10);
        }
        cloud.useBroker("127.0.0.1", broker.getSslPort(), "tcp://127.0.0.1:" + broker.getPort());
        // where the stand-in devices (BleStandIn) reach their cloud once on a network
        System.setProperty("standin.cloud.url", cloud.getBaseUrl());
        running = new CloudLauncher(cloud, broker);
        return running;
    }

    /** A port of the broker, 0 while it binds (its port map may be filled while it is read). */
    private static int boundPort(IntSupplier port) {
        try {
            return port.getAsInt();
        } catch (ConcurrentModificationException binding) {
            return 0;
        }
    }
}
