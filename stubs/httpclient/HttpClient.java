// Stand-in for OkHttp's OkHttpClient: builds a real okhttp3.OkHttpClient and exposes its settings.
package httpclient;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class HttpClient {
    public final OkHttpClient okHttpClient;
    public final Dispatcher dispatcher;
    public final ConnectionPool connectionPool;
    public final List<Interceptor> interceptors;
    public final List<Interceptor> networkInterceptors;
    public final EventListener.Factory eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final Authenticator authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final CookieJar cookieJar;
    public final Cache cache;
    public final Dns dns;
    public final Proxy proxy;
    public final ProxySelector proxySelector;
    public final Authenticator proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;
    public final List<ConnectionSpec> connectionSpecs;
    public final List<Protocol> protocols;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final Object certificateChainCleaner;
    public final int connectTimeout;
    public final int writeTimeout;
    public final int readTimeout;
    public final int callTimeout;
    public final int pingInterval;
    public final long minWebSocketMessageToCompress;
    public final Object routeDatabase;
    public final boolean fastFallback;

    public HttpClient(HttpClientBuilder builder) {
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        if (builder.dispatcher != null) b.dispatcher(builder.dispatcher);
        if (builder.connectionPool != null) b.connectionPool(builder.connectionPool);
        b.interceptors().addAll(builder.interceptors);
        b.networkInterceptors().addAll(builder.networkInterceptors);
        if (builder.eventListenerFactory != null) b.eventListenerFactory(builder.eventListenerFactory);
        b.retryOnConnectionFailure(builder.retryOnConnectionFailure);
        if (builder.authenticator != null) b.authenticator(builder.authenticator);
        b.followRedirects(builder.followRedirects);
        b.followSslRedirects(builder.followSslRedirects);
        if (builder.cookieJar != null) b.cookieJar(builder.cookieJar);
        b.cache(builder.cache);
        if (builder.dns != null) b.dns(builder.dns);
        b.proxy(builder.proxy);
        if (builder.proxySelector != null) b.proxySelector(builder.proxySelector);
        if (builder.proxyAuthenticator != null) b.proxyAuthenticator(builder.proxyAuthenticator);
        if (builder.socketFactory != null) b.socketFactory(builder.socketFactory);
        if (builder.sslSocketFactory != null && builder.trustManager != null) {
            b.sslSocketFactory(builder.sslSocketFactory, builder.trustManager);
        }
        if (builder.connectionSpecs != null) b.connectionSpecs(builder.connectionSpecs);
        if (builder.protocols != null) b.protocols(builder.protocols);
        if (builder.hostnameVerifier != null) b.hostnameVerifier(builder.hostnameVerifier);
        if (builder.certificatePinner != null) b.certificatePinner(builder.certificatePinner);
        b.connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS);
        b.writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS);
        b.readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS);
        b.callTimeout(builder.callTimeout, TimeUnit.MILLISECONDS);
        b.pingInterval(builder.pingInterval, TimeUnit.MILLISECONDS);
        b.minWebSocketMessageToCompress(builder.minWebSocketMessageToCompress);
        OkHttpClient client = b.build();
        this.okHttpClient = client;
        this.dispatcher = client.dispatcher();
        this.connectionPool = client.connectionPool();
        this.interceptors = client.interceptors();
        this.networkInterceptors = client.networkInterceptors();
        this.eventListenerFactory = client.eventListenerFactory();
        this.retryOnConnectionFailure = client.retryOnConnectionFailure();
        this.authenticator = client.authenticator();
        this.followRedirects = client.followRedirects();
        this.followSslRedirects = client.followSslRedirects();
        this.cookieJar = client.cookieJar();
        this.cache = client.cache();
        this.dns = client.dns();
        this.proxy = client.proxy();
        this.proxySelector = client.proxySelector();
        this.proxyAuthenticator = client.proxyAuthenticator();
        this.socketFactory = client.socketFactory();
        // A client without a trust manager stores null here, whereas OkHttpClient's
        // sslSocketFactory getter throws for such a cleartext-only client.
        this.sslSocketFactory = client.x509TrustManager() != null ? client.sslSocketFactory() : null;
        this.trustManager = client.x509TrustManager();
        this.connectionSpecs = client.connectionSpecs();
        this.protocols = client.protocols();
        this.hostnameVerifier = client.hostnameVerifier();
        this.certificatePinner = client.certificatePinner();
        this.certificateChainCleaner = client.certificateChainCleaner();
        this.connectTimeout = client.connectTimeoutMillis();
        this.writeTimeout = client.writeTimeoutMillis();
        this.readTimeout = client.readTimeoutMillis();
        this.callTimeout = client.callTimeoutMillis();
        this.pingInterval = client.pingIntervalMillis();
        this.minWebSocketMessageToCompress = client.minWebSocketMessageToCompress();
        this.routeDatabase = client.getRouteDatabase();
        // This value is only recorded here. The okhttp3 client built above is never given it,
        // whereas OkHttpClient applies its builder's fastFallback when connecting.
        this.fastFallback = builder.fastFallback;
    }
}
