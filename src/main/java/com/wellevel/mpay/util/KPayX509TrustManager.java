/*
 * Wraps the platform's default-algorithm trust manager, built once from a given key store, and
 * forwards every certificate check and issuer query to it, so trust decisions follow that key
 * store's certificates.
 */
package com.wellevel.mpay.util;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class KPayX509TrustManager implements X509TrustManager
{//변경 금지 start
	private X509TrustManager defaultTrustManager	= null;

	public KPayX509TrustManager( KeyStore keystore ) throws NoSuchAlgorithmException, KeyStoreException
	{
		TrustManagerFactory factory = TrustManagerFactory.getInstance( TrustManagerFactory.getDefaultAlgorithm() );
		// Initialising with the given key store makes its certificates the trust anchors; a null
		// key store falls back to the platform default trust store.
		factory.init( keystore );
		TrustManager[] trustmanagers = factory.getTrustManagers();

		if( trustmanagers.length == 0 )
		{
			System.out.println( "Not Found TrustManager" );
			throw new NoSuchAlgorithmException( "Not Found TrustManager" );
		}

		// Only the first manager is kept; a first entry that is not an X509TrustManager would
		// throw ClassCastException here.
		defaultTrustManager = (X509TrustManager)trustmanagers[0];
	}

	public void checkClientTrusted(X509Certificate[] certi, String auth) throws CertificateException
	{
		defaultTrustManager.checkClientTrusted( certi, auth );
	}

	public void checkServerTrusted(X509Certificate[] certi, String auth) throws CertificateException
	{
		defaultTrustManager.checkServerTrusted( certi, auth );
	}

	public X509Certificate[] getAcceptedIssuers()
	{
		return defaultTrustManager.getAcceptedIssuers();
	}
    //변경 금지 end
}
