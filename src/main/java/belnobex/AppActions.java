/*
 * Static helpers used from screens: a null-safe capitaliser, a share chooser that points at the
 * app's store page, and the request form, which is built in code, shown, and only then given its
 * submit handler.
 */
package belnobex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import base.CallScreen;

/**
 * App helpers: capitalise a word, share the app, open the "Request New" form.
 */
public final class AppActions {

    /**
     * Null or empty input gives "". Otherwise only the first character is raised, so "elf call"
     * becomes "Elf call", and "Elf" comes back as the same string.
     */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        char first = text.charAt(0);
        return Character.isUpperCase(first) ? text : Character.toUpperCase(first) + text.substring(1);
    }

    public static void shareApp(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "Santa Call");
        // The link is built from getPackageName(), so it follows whichever package is installed.
        share.putExtra(Intent.EXTRA_TEXT, "Get a call from Santa! https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(share, "Share via"));
    }

    /**
     * The submit button stays bound to FeedbackSubmitListener, which closes the form only once the
     * suggestion and the email pass its checks.
     */
    public static void showRequestNewForm(CallScreen activity) {
        EditText suggestionField = new EditText(activity);
        suggestionField.setHint("Which Santa clip would you like?");
        suggestionField.setMinLines(3);
        EditText emailField = new EditText(activity);
        emailField.setHint("Email (optional)");
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        // 20 dp in whole pixels: at density 2.0 this gives 40 px on the sides, 20 px on top and
        // none below.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding / 2, padding, 0);
        form.addView(suggestionField);
        form.addView(emailField);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Request New")
                .setView(form)
                .setPositiveButton("Submit", null)
                .setNegativeButton("Cancel", null)
                .create();
        dialog.show();
        // getButton only returns the button after show(). Setting its click listener here replaces
        // the dialog's own handler, which would otherwise dismiss the dialog on every press.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new FeedbackSubmitListener(suggestionField, emailField, dialog, activity));
    }
}
