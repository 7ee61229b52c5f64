/*
 * Verifies a host by passing the hostname and first peer certificate to
 * CertificateVerifier.verifyPublicKeys; it returns false after reporting any SSLException and true
 * otherwise.
 */
package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public class SslHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException, a subclass of SSLException,
            // for an unverified peer, so that case ends in the false branch.
            X509Certificate peerCert = (X509Certificate) session.getPeerCertificates()[0];
            peerCert.getSubjectDN().getName();
            CertificateVerifier.verifyPublicKeys(hostname, peerCert, true);
        } catch (SSLException e) {
            ErrorReporter.report("", StringUtils.newBuilder("SSLException : ").append(e.getMessage()).toString());
            return false;
        }
        return true;
    }

}
