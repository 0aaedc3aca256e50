/*
 * One click listener serves the Settings screen's buttons, and the action code fixed at
 * construction picks its behaviour. Codes 0 to 5 rate the app in the store, share it, open the
 * purchase screen, compose a feedback mail, close the screen and open the privacy policy page. Any
 * other code drives the consent SDK, either to show its privacy options form or to retry a consent
 * update. Each branch uses settings as the context that starts activities or is passed on.
 */
package belnobex;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.version.TypedHolder;

import com.kd.santacall.Purchase;
import com.kd.santacall.Settings;

import java.util.concurrent.Executor;

public final class SettingsActionListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick, and every value outside 0 to 5 goes to the consent
     * branch.
     */
    public final int action;
    public final Settings settings;

    public SettingsActionListener(Settings settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                settings.getClass();
                AppPreferences.init(settings);
                try {
                    // The "rated" flag is written before startActivity, so it is set whether or
                    // not the market link opens. The catch writes it again before trying the web
                    // page.
                    AppPreferences.putBoolean("rated", true);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + settings.getPackageName()));
                    // FLAG_ACTIVITY_NEW_TASK starts the store page in its own task instead of on
                    // top of Settings.
                    rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    settings.startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    // No store app installed, fall back to the web page
                    AppPreferences.putBoolean("rated", true);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + settings.getPackageName()));
                    rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    settings.startActivity(rateIntent);
                }
                return;
            case 1:
                settings.getClass();
                AppActions.shareApp(settings);
                return;
            case 2:
                Context context = settings;
                context.getClass();
                // The static EventLog.purchasePlace is set before Purchase starts, marking this
                // entry point as "settings_purchase_tab". The dialog listener sets
                // "video_selection_dialog" the same way.
                EventLog.purchasePlace = "settings_purchase_tab";
                context.startActivity(new Intent(context, Purchase.class));
                return;
            case 3:
                String[] recipients = {"feedback@mail.example"};
                StringBuilder subjectBuilder = new StringBuilder("Regarding Android - ");
                Context appContext = settings.getApplicationContext();
                ApplicationInfo appInfo = appContext.getApplicationInfo();
                // The subject ends with the app's label. A labelRes of 0 means there is no string
                // resource, so nonLocalizedLabel is used; otherwise the resource is resolved. An
                // app labelled Santa would give the subject "Regarding Android - Santa".
                int labelRes = appInfo.labelRes;
                String subject = subjectBuilder.append(labelRes == 0 ? appInfo.nonLocalizedLabel.toString()
                        : appContext.getString(labelRes)).toString();
                try {
                    Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                    mailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // ACTION_SENDTO with "mailto:" data limits the chooser to mail apps, and the
                    // recipients and subject go as extras. Any exception is printed and logged
                    // under "moreFragment", and the click then does nothing.
                    mailIntent.setData(Uri.parse("mailto:"));
                    mailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                    mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    settings.startActivity(Intent.createChooser(mailIntent, "Choose an application"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("moreFragment", "" + e);
                }
                return;
            case 4:
                // finish closes Settings and returns to the previous activity on the back stack.
                settings.finish();
                return;
            case 5:
                Context context2 = settings;
                context2.getClass();
                try {
                    Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"));
                    // If no app can open the link, the exception is printed and the screen stays
                    // as it is.
                    context2.startActivity(launch);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                // Shows the privacy options form, retrying the consent update if it is missing
                if (settings.consentManager == null) {
                    return;
                }
                ConsentLogListener consentLogListener = new ConsentLogListener();
                // The consent component and the form info are both fetched from
                // d3.d_2.c(settings), through its X and Z fields, each unwrapped with c().
                // d3.D_2.a() is called before the form info is read.
                d3.o_2 consentComponent = (d3.o_2) ((d3.P_2) d3.d_2.c(settings).X).c();
                consentComponent.getClass();
                d3.D_2.a();
                d3.V_2 formInfo = (d3.V_2) ((d3.P_2) d3.d_2.c(settings).Z).c();
                // Each outcome posts a d3.n_2 to consentLogListener on the d3.D_2.a handler with
                // its own code. The code is 0 when form info is missing, 1 before a retry attempt,
                // 2 when b() is 2 and 3 when there is no provider.
                if (formInfo == null) {
                    d3.D_2.a.post(new d3.n_2(consentLogListener, 0));
                } else if (formInfo.c.c.get() == null && formInfo.b() != 2) {
                    d3.D_2.a.post(new d3.n_2(consentLogListener, 1));
                    if (formInfo.c()) {
                        boolean inProgress;
                        // Flag g is read and written only while holding formInfo.e. A retry starts
                        // only when c() is true and g was false, and g is set to true before the
                        // task is submitted.
                        synchronized (formInfo.e) {
                            inProgress = formInfo.g;
                        }
                        if (!inProgress) {
                            synchronized (formInfo.e) {
                                formInfo.g = true;
                            }
                            G.b_2 formReq = formInfo.h;
                            androidx.fragment.app.u_2 completeListener = new androidx.fragment.app.u_2(formInfo, 6);
                            TypedHolder errorListener = new TypedHolder(formInfo, 28);
                            d3.d_2 component = formInfo.b;
                            component.getClass();
                            d3.Y_2 requestTask = new d3.Y_2(component, settings, formReq, completeListener, errorListener);
                            ((Executor) component.V).execute(requestTask);
                            return;
                        }
                    }

                    // Reached when c() is false or a retry is already under way. Nothing is
                    // retried, and both states are logged as a warning.
                    boolean flushed = formInfo.c();
                    boolean called;
                    synchronized (formInfo.e) {
                        called = formInfo.g;
                    }
                    Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + flushed + ", retryRequestIsInProgress=" + called);
                } else {
                    // Reached when form info exists and either c.c already holds a value or b() is
                    // 2. A b() of 2 posts code 2 and stops there.
                    if (formInfo.b() == 2) {
                        d3.D_2.a.post(new d3.n_2(consentLogListener, 2));
                    } else {
                        d3.l_2 provider = (d3.l_2) consentComponent.d.get();
                        if (provider == null) {
                            d3.D_2.a.post(new d3.n_2(consentLogListener, 3));
                        } else {
                            // With a provider, a(settings, consentLogListener) is called first,
                            // and only then is A1.r_2 submitted on the component's b executor.
                            provider.a(settings, consentLogListener);

                            A1.r_2 consentTask = new A1.r_2(consentComponent, 27);
                            consentComponent.b.execute(consentTask);
                        }
                    }
                }
        }
    }
}
