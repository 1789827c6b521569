/*
 * Checks that a KPayX509TrustManager built on a keystore accepts only the certificates stored in
 * it. Two certificates are taken from the issuers reported by a manager built with null. One goes
 * into an empty keystore, and both server and client checks must accept it and reject the other.
 */
package com.wellevel.mpay.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import org.junit.Test;

public class KPayX509TrustManagerTest
{
	@Test
	public void trustsExactlyTheGivenKeystore() throws Exception
	{
		X509Certificate[] platformIssuers = new KPayX509TrustManager( null ).getAcceptedIssuers();
		X509Certificate[] trustedChain = { platformIssuers[0] };
		X509Certificate[] untrustedChain = { platformIssuers[1] };
		KeyStore keystore = KeyStore.getInstance( KeyStore.getDefaultType() );
		// Loading from a null stream creates an empty keystore, and a keystore must be loaded
		// before entries can be set.
		keystore.load( null, null );
		keystore.setCertificateEntry( "trusted", trustedChain[0] );
		KPayX509TrustManager trustManager = new KPayX509TrustManager( keystore );

		assertArrayEquals( trustedChain, trustManager.getAcceptedIssuers() );
		trustManager.checkServerTrusted( trustedChain, "RSA" );
		trustManager.checkClientTrusted( trustedChain, "RSA" );
		assertThrows( CertificateException.class, () -> trustManager.checkServerTrusted( untrustedChain, "RSA" ) );
		assertThrows( CertificateException.class, () -> trustManager.checkClientTrusted( untrustedChain, "RSA" ) );
	}
}
