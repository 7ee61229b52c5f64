package unnamed;

import java.io.IOException;
import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Picks the next spec that fits a socket, in list order, so each retry moves further down the
 * list.
 */
public final class ConnectionSpecSelector {
  public final List<ConnectionSpec> connectionSpecs;
  /**
   * The search starts here and moves past each chosen spec, so repeated calls never return the
   * same spec twice.
   */
  public int nextModeIndex = 0;
  // Whether a later spec is also compatible with the socket.
  public boolean c;
  public boolean isFallback;

  public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
    this.connectionSpecs = connectionSpecs;
  }

  public ConnectionSpec a(SSLSocket sslSocket) throws IOException {
    int i;
    int size;
    ConnectionSpec tlsConfiguration = null;
    for ( i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
      ConnectionSpec connectionSpec = connectionSpecs.get(i);
      if (connectionSpec.isCompatible(sslSocket)) {
        tlsConfiguration = connectionSpec;
        nextModeIndex = i + 1;
        break;
      }
    }

    // No spec from nextModeIndex onward fits this socket.
    if (tlsConfiguration == null) {
      // This may be the first time a connection has been attempted and the socket does not support
      // any the required protocols, or it may be a retry (but this socket supports fewer
      // protocols than was suggested by a prior socket).
      throw new UnknownServiceException(
          "Unable to find acceptable protocols. isFallback=" + isFallback
          + ", modes=" + connectionSpecs
          + ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
    }

    // Records whether a later spec could still be tried on a retry.
    boolean laterCompatible = false;
    for (int j = nextModeIndex; j < connectionSpecs.size(); j++) {
      if (connectionSpecs.get(j).isCompatible(sslSocket)) {
        laterCompatible = true;
        break;
      }
    }
    c = laterCompatible;

    // A null list in the spec keeps the socket's enabled set. Otherwise only entries enabled on
    // the socket and listed in the spec remain.
    String[] cipherSuitesIntersection = tlsConfiguration.c != null
        ? Util.intersect(CipherSuite.b, sslSocket.getEnabledCipherSuites(), tlsConfiguration.c)
        : sslSocket.getEnabledCipherSuites();
    String[] protocolsIntersection = tlsConfiguration.d != null
        ? Util.intersect(Util.NATURAL_ORDER, sslSocket.getEnabledProtocols(), tlsConfiguration.d)
        : sslSocket.getEnabledProtocols();

    // On a fallback attempt, advertise TLS_FALLBACK_SCSV if the socket supports it.
    String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
    int indexOfFallbackScsv = Util.indexOf(CipherSuite.b, supportedCipherSuites, "TLS_FALLBACK_SCSV");
    // Only a fallback attempt on a socket that supports it adds the signal suite. It goes last,
    // spelled as the socket spells it.
    if (isFallback && indexOfFallbackScsv != -1) {
      String fallbackScsv = supportedCipherSuites[indexOfFallbackScsv];
      String[] withFallbackScsv = new String[cipherSuitesIntersection.length + 1];
      System.arraycopy(cipherSuitesIntersection, 0, withFallbackScsv, 0, cipherSuitesIntersection.length);
      withFallbackScsv[withFallbackScsv.length - 1] = fallbackScsv;
      cipherSuitesIntersection = withFallbackScsv;
    }

    ConnectionSpec.a builder = new ConnectionSpec.a(tlsConfiguration);
    builder.a(cipherSuitesIntersection);
    builder.b(protocolsIntersection);
    ConnectionSpec specToApply = new ConnectionSpec(builder);
    // The socket changes only for lists the combined spec defines.
    if (specToApply.d != null) {
      sslSocket.setEnabledProtocols(specToApply.d);
    }
    if (specToApply.c != null) {
      sslSocket.setEnabledCipherSuites(specToApply.c);
    }

    // Returns the matched spec, not the intersected one applied to the socket.
    return tlsConfiguration;
  }
}
