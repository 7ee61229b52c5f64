package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * Hostname verifier that checks the subject alternative names of the peer certificate.
 */
public final class CertificateHostnameVerifier implements HostnameVerifier {
    /**
     * The verifier keeps no fields, so this one instance can be shared.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * Returns the subject alternative IP addresses followed by the DNS names of the given
     * certificate. DNS names may include a wildcard, e.g. <code>*.example.com</code>. This may
     * be an empty list but will never be null.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate) {
        // Type 7 is iPAddress and type 2 is dNSName in the lists from getSubjectAlternativeNames.
        // IP entries come first in the result.
        List<String> subjectAltIps = getAltNamesOfType(certificate, 0x7);
        List<String> subjectAltDns = getAltNamesOfType(certificate, 0x2);
        List<String> result = new ArrayList<>(subjectAltIps.size() + subjectAltDns.size());
        result.addAll(subjectAltIps);
        result.addAll(subjectAltDns);
        return result;
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // Element 0 is the peer's own certificate. An unverified peer throws an SSLException
            // subclass, which makes verification fail.
            X509Certificate certificate = (X509Certificate) session.getPeerCertificates()[0];
            return verifyHostname(host, certificate);
        } catch (SSLException e) {
            return false;
        }
    }

    /**
     * Returns a list containing all subject alternative names for the given type.
     */
    public static List<String> getAltNamesOfType(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<>();
        try {
            // This is null when the certificate has no subject alternative name extension, which
            // gives an empty list. A parsing failure also gives an empty list, so no host matches.
            Collection<List<?>> entries = certificate.getSubjectAlternativeNames();
            if (entries == null) {
                return Collections.emptyList();
            }
            for (List<?> entry : entries) {
                if (entry == null || entry.size() < 2) {
                    // Invalid entry.
                    continue;
                }
                // Each entry is [Integer type, value]. The value is read as a String only for the
                // requested type.
                Integer altNameType = (Integer) entry.get(0);
                if (altNameType == null) {
                    // Invalid type.
                    continue;
                }
                if (altNameType == type) {
                    String altName = (String) entry.get(1);
                    if (altName != null) {
                        result.add(altName);
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    public boolean verifyHostname(String host, X509Certificate certificate) {
        // Hosts matching ipAddressPattern are checked only against IP entries. All other hosts are
        // checked only against DNS entries.
        return Util2.ipAddressPattern.matcher(host).matches() ? verifyIpAddress(host, certificate)
                : verifyHostName(host, certificate);
    }

    /*
     * Compare the host and all alternative IP addresses in subject of
     * certificate.
     */
    private boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
        for (String altIpAddress : getAltNamesOfType(certificate, 7)) {
            // This is a plain text comparison. Ignoring case covers the hex digits in IPv6 text.
            if (ipAddress.equalsIgnoreCase(altIpAddress)) {
                return true;
            }
        }
        return false;
    }

    /*
     * Compare the host and all alternative domain name in subject of certificate.
     */
    private boolean verifyHostName(String hostname, X509Certificate certificate) {
        // Locale.US keeps lowercasing independent of the device locale.
        hostname = hostname.toLowerCase(Locale.US);
        for (String pattern : getAltNamesOfType(certificate, 2)) {
            if (verifyHostName(hostname, pattern)) {
                return true;
            }
        }
        return false;
    }

    /*
     * Match the host and given domain pattern.
     */
    private boolean verifyHostName(String hostName, String pattern) {
        // Empty names, a leading dot or a trailing ".." never match.
        if (hostName == null || hostName.length() == 0 || hostName.startsWith(".") ||
                hostName.endsWith("..")) {
            return false;
        }
        if (pattern == null || pattern.length() == 0 || pattern.startsWith(".") ||
                pattern.endsWith("..")) {
            return false;
        }
        // A trailing dot is added to both sides so "example.com" and "example.com." compare equal.
        if (!hostName.endsWith(".")) {
            hostName += '.';
        }
        if (!pattern.endsWith(".")) {
            pattern += '.';
        }
        pattern = pattern.toLowerCase(Locale.US);
        if (!pattern.contains("*")) {
            // Not a wildcard pattern -- hostName and pattern must match exactly.
            return hostName.equals(pattern);
        }
        // Wildcard pattern
        if (pattern.startsWith("*.") && pattern.indexOf('*', 1) == -1 &&
                hostName.length() >= pattern.length() && !"*.".equals(pattern)) {
            // Only a single leading "*." wildcard is accepted, and "*." alone is rejected. For
            // pattern "*.example.com." the suffix is ".example.com.".
            String suffix = pattern.substring(1);
            if (hostName.endsWith(suffix)) {
                int suffixStart = hostName.length() - suffix.length();
                // The star covers exactly one label. "a.example.com." has no dot before index 1
                // and matches. "a.b.example.com." has a dot at index 1 and is rejected.
                if (suffixStart > 0 &&
                        hostName.lastIndexOf('.', suffixStart - 1) != -1) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }
}
