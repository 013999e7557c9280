/*
 * Supplies sockets through the Apache HTTP client's layered socket factory interface, and every
 * connection ends in a TLS socket from the platform's SSLCertificateSocketFactory. Both
 * createSocket(Socket, ...) and connectSocket open a new TLS connection to the host and port, set
 * the SNI name and complete the handshake by asking for the session. They then check the peer
 * certificate against a host name with a strict verifier. The three constructors choose which name
 * is checked, or whether the check is skipped.
 */
package unnamed;

import android.annotation.TargetApi;
import android.net.SSLCertificateSocketFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.params.HttpParams;

public class TlsSocketFactory implements LayeredSocketFactory {
    /**
     * Static and shared by every instance; strict matching lets a wildcard cover only a single
     * name level.
     */
    public static final HostnameVerifier hostnameVerifier = new StrictHostnameVerifier();

    public final boolean skipVerify;
    /**
     * When set, this replaces the connection host in the certificate check; for example, a
     * connection made to an IP address is checked against this name instead.
     */
    public final String hostname;

    public TlsSocketFactory() {
        this.skipVerify = false;
        this.hostname = null;
    }

    public TlsSocketFactory(boolean skipVerify) {
        this.skipVerify = skipVerify;
        this.hostname = null;
    }

    public TlsSocketFactory(String hostname) {
        this.skipVerify = false;
        this.hostname = hostname;
    }

    // The given socket is not layered on; a new TLS connection to the host is opened instead.
    @TargetApi(17)
    @Override public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        if (autoClose)
            socket.close();
        SSLCertificateSocketFactory socketFactory = (SSLCertificateSocketFactory)SSLCertificateSocketFactory.getDefault(0);
        SSLSocket sslSocket = (SSLSocket)socketFactory.createSocket(InetAddress.getByName(host), port);
        sslSocket.setEnabledProtocols(sslSocket.getSupportedProtocols());
        // Sets the SNI host name on the socket, which is why the method is marked for API 17.
        socketFactory.setHostname(sslSocket, host);
        // Asking for the session runs the handshake before the certificate is checked.
        SSLSession paramSSLSession = sslSocket.getSession();
        String expectedHost = hostname != null ? hostname : host;
        // Only skipVerify disables the check; on a name mismatch this throws
        // SSLPeerUnverifiedException and no socket is returned.
        if (!skipVerify && !hostnameVerifier.verify(expectedHost, paramSSLSession)) {
            throw new SSLPeerUnverifiedException("Cannot verify hostname: " + expectedHost);
        }
        return sslSocket;
    }

    /**
     * False for a plain socket or one that is not connected.
     */
    @Override public boolean isSecure(Socket socket) throws IllegalArgumentException {
        return socket instanceof SSLSocket && socket.isConnected();
    }
    // A direct connection gets its TLS socket the same way; the plain socket is closed unused.
    @Override public Socket connectSocket(Socket socket, String host, int port, InetAddress inetAddress,
            int i, HttpParams httpParams) throws IOException { return createSocket(socket, host, port, true); }
    /**
     * Returns an unconnected plain socket; connectSocket later closes it and returns a TLS socket
     * in its place.
     */
    @Override public Socket createSocket() throws IOException { return new Socket(); }
}
