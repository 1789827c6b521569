/*
 * Opens an HTTPS connection to the URL in the first argument and prints its response status code,
 * checking the server with a KPayX509TrustManager built from an optional PKCS12 keystore whose
 * path and password are the second and third arguments.
 */
import java.io.FileInputStream;
import java.net.URL;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import com.wellevel.mpay.util.KPayX509TrustManager;

public class Connect
{
	public static void main( String[] args ) throws Exception
	{
		KeyStore keystore = null;
		if( args.length > 1 )
		{
			keystore = KeyStore.getInstance( "PKCS12" );
			try( FileInputStream input = new FileInputStream( args[1] ) )
			{
				keystore.load( input, args[2].toCharArray() );
			}
		}
		SSLContext context = SSLContext.getInstance( "TLS" );
		// Null key managers mean no client certificate is sent, and a null random source makes the
		// context use its default.
		context.init( null, new TrustManager[] { new KPayX509TrustManager( keystore ) }, null );
		HttpsURLConnection connection = (HttpsURLConnection)new URL( args[0] ).openConnection();
		connection.setSSLSocketFactory( context.getSocketFactory() );
		System.out.println( connection.getResponseCode() );
	}
}
