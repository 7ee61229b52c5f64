/*
 * Rebuilds a presented certificate chain into a verified path from the first certificate up to a
 * trusted root. For the current tail, clean first asks the trust index for a trusted issuer, then
 * searches the remaining presented certificates, using verifySignedBy to check both issuer name
 * and signature. It returns once a self-signed trusted certificate is reached, or once a trusted
 * one was seen and no further signer exists, and throws otherwise.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** An {@link CertificateCleaner} that uses a {@link TrustRootIndex} to clean a certificate chain. */
public final class CertificateChainCleaner extends CertificateCleaner {
    public final TrustRootIndex trustRootIndex;

    public CertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException {
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        // The first certificate is taken as the leaf without a check; an empty chain makes
        // removeFirst throw NoSuchElementException.
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;

        followIssuerChain:
        for (int c = 0; c < 9; c++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

            X509Certificate trustedCert = trustRootIndex.findByIssuerAndSignature(toVerify);
            if (trustedCert != null) {
                // When the leaf itself is the trusted certificate, it is not added a second time;
                // e.g. a one-element result equal to trustedCert stays at one element.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                // A trusted certificate that signed itself is a root and ends the path; otherwise
                // the loop goes on to look for that certificate's own issuer.
                if (verifySignedBy(trustedCert, trustedCert)) {
                    return result;
                }
                foundTrustedCertificate = true;
                continue;
            }

            // Search for a certificate in the chain that signed this one.
            for (Iterator<Certificate> i2 = queue.iterator(); i2.hasNext(); ) {
                X509Certificate signingCert = (X509Certificate) i2.next();
                if (verifySignedBy(toVerify, signingCert)) {
                    // Removing the signer from the queue means each presented certificate is used
                    // at most once.
                    i2.remove();
                    result.add(signingCert);
                    continue followIssuerChain;
                }
            }

            // We've reached the end of the chain. No more signing certs available.
            if (!foundTrustedCertificate) {
                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
            }
            return result;
        }

        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    @Override
    public boolean equals(Object other) {
        return other == this
                || (other instanceof CertificateChainCleaner
                && ((CertificateChainCleaner) other).trustRootIndex.equals(trustRootIndex));
    }

    @Override
    public int hashCode() {
        return trustRootIndex.hashCode();
    }

    public final boolean verifySignedBy(X509Certificate toVerify, X509Certificate signingCert) {
        // Comparing names first avoids a signature check against unrelated certificates; a failed
        // verify is caught and reported as false.
        if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) return false;
        try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
        } catch (GeneralSecurityException verifyFailed) {
            return false;
        }
    }
}
