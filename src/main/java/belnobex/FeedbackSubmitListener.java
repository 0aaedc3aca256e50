/*
 * Handles the submit tap of a feedback dialog. It reads and trims the suggestion and email fields,
 * checks them, adds device and language details, and posts all four values as a form to a
 * form-response endpoint. Bad input sets an error on that field and returns with the dialog still
 * open. On good input the HTTP call is queued asynchronously, the dialog closes at once, and a
 * thank-you toast appears if the activity is still alive.
 */
package belnobex;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.perf.DefaultComponents;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import httpcall.HttpCall;
import httpclient.FormBody;
import httpclient.HttpClient;
import httpclient.HttpClientBuilder;
import httpclient.UrlBuilder;
import httprequest.RequestBuilder;
import httputil.DurationChecks;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import netrequest.Request;
import base.CallScreen;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final EditText suggestionField;
    public final EditText emailField;
    public final AlertDialog dialog;
    public final Activity activity;

    /**
     * The activity is kept as a plain Activity and is used only for the lifecycle checks and as
     * the toast context.
     */
    public FeedbackSubmitListener(EditText suggestionField,
                                  EditText emailField,
                                  AlertDialog dialog,
                                  CallScreen activity) {
        this.suggestionField = suggestionField;
        this.emailField = emailField;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both inputs are trimmed, so text made only of whitespace counts as empty.
        String suggestion = suggestionField.getText().toString().trim();
        String email = emailField.getText().toString().trim();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        final String modelText;
        // The check ignores case. With manufacturer "abc" and model "X1", the text is
        // capitalize("abc") + " X1". With model "ABC X1", the model already starts with "abc", so
        // only capitalize("ABC X1") is used.
        if (!model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            modelText = AppActions.capitalize(manufacturer) + " " + model;
        } else {
            modelText = AppActions.capitalize(model);
        }

        // Only the language code of the default locale is sent, not its country.
        String language = Locale.getDefault().getLanguage();
        // The suggestion is checked before the email, so when both are bad only the suggestion
        // error is shown.
        if (suggestion.isEmpty()) {
            suggestionField.setError("Please enter suggestion");
            return;
        }

        // Email is optional. An empty value passes, but any non-empty value must match the
        // platform's email pattern.
        if (!email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailField.setError("Please enter valid email");
            return;
        }

        String url = "https://docs.google.com/forms/d/e/YOUR_FORM_ID/formResponse";

        // Copy the settings of a default client into a fresh builder
        HttpClient baseClient = new HttpClient(new HttpClientBuilder());
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.dispatcher = baseClient.dispatcher;
        builder.connectionPool = baseClient.connectionPool;
        // The copied interceptors are appended into the fresh builder's own lists.
        CollectionsKt.addAll(builder.interceptors, baseClient.interceptors);
        CollectionsKt.addAll(builder.networkInterceptors, baseClient.networkInterceptors);
        builder.eventListenerFactory = baseClient.eventListenerFactory;
        builder.retryOnConnectionFailure = baseClient.retryOnConnectionFailure;
        builder.authenticator = baseClient.authenticator;
        builder.followRedirects = baseClient.followRedirects;
        builder.followSslRedirects = baseClient.followSslRedirects;
        builder.cookieJar = baseClient.cookieJar;
        builder.cache = baseClient.cache;
        builder.dns = baseClient.dns;
        builder.proxy = baseClient.proxy;
        builder.proxySelector = baseClient.proxySelector;
        builder.proxyAuthenticator = baseClient.proxyAuthenticator;
        builder.socketFactory = baseClient.socketFactory;
        builder.sslSocketFactory = baseClient.sslSocketFactory;
        builder.trustManager = baseClient.trustManager;
        builder.connectionSpecs = baseClient.connectionSpecs;
        builder.protocols = baseClient.protocols;
        builder.hostnameVerifier = baseClient.hostnameVerifier;
        builder.certificatePinner = baseClient.certificatePinner;
        builder.certificateChainCleaner = baseClient.certificateChainCleaner;
        builder.connectTimeout = baseClient.connectTimeout;
        builder.writeTimeout = baseClient.writeTimeout;
        builder.readTimeout = baseClient.readTimeout;
        builder.callTimeout = baseClient.callTimeout;
        builder.pingInterval = baseClient.pingInterval;
        builder.minWebSocketMessageToCompress = baseClient.minWebSocketMessageToCompress;
        builder.routeDatabase = baseClient.routeDatabase;
        builder.fastFallback = baseClient.fastFallback;

        // The three timeouts copied above are overwritten here. The call timeout and every other
        // copied setting keep the default client's values.
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout = DurationChecks.toMillis(unit);
        builder.writeTimeout = DurationChecks.toMillis(unit);
        builder.readTimeout = DurationChecks.toMillis(unit);
        // The client is built only after the overrides, so it uses the new timeouts.
        HttpClient client = new HttpClient(builder);

        h1_2 formBuilder = new h1_2(5);
        formBuilder.g("entry.1247517791", suggestion);
        formBuilder.g("entry.1072259586", email);
        formBuilder.g("entry.453975976", modelText);
        formBuilder.g("entry.793682702", language);

        // The POST body is built from the two lists that formBuilder holds after the four entries
        // above are passed to it.
        FormBody formBody = new FormBody(
                (ArrayList) formBuilder.T,
                (ArrayList) formBuilder.U);

        RequestBuilder requestBuilder = new RequestBuilder();

        // WebSocket schemes are mapped to their HTTP counterparts
        if (StringsKt.startsWith("https://docs.google.com/forms/d/e/YOUR_FORM_ID/formResponse", "ws:", true)) {
            url = "http:".concat("ps://docs.google.com/forms/d/e/YOUR_FORM_ID/formResponse");
        } else if (StringsKt.startsWith("https://docs.google.com/forms/d/e/YOUR_FORM_ID/formResponse", "wss:", true)) {
            url = "https:".concat("s://docs.google.com/forms/d/e/YOUR_FORM_ID/formResponse");
        }

        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, url);
        requestBuilder.url = urlBuilder.build();
        // The POST carries the form body, and the Request is then created from the finished
        // builder.
        requestBuilder.method("POST", formBody);

        Request request = new Request(requestBuilder);

        // The call is queued through the Firebase performance wrapper rather than run here, so
        // onClick does not wait on the network. Any response goes to the DefaultComponents
        // callback passed in.
        FirebasePerfOkHttpClient.enqueue(new HttpCall(client, request), new DefaultComponents(25));

        // The dialog closes right after queuing, before any response arrives, so a failed send is
        // not reported to the user here.
        dialog.dismiss();

        // The toast is skipped when the activity is null, finishing or destroyed, since it needs a
        // live context.
        if (activity != null
                && !activity.isFinishing()
                && !activity.isDestroyed()) {

            Toast.makeText(activity, "Thanks for your feedback!", Toast.LENGTH_SHORT).show();
        }
    }
}
