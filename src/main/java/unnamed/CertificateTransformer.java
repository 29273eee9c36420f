package unnamed;

import java.security.cert.X509Certificate;

/**
 * Maps an X509 certificate to another X509 certificate.
 */

public interface CertificateTransformer {

    /**
     * A single abstract method, so implementations can be written as lambdas.
     */
    X509Certificate filterCertificate(X509Certificate cert);

}
