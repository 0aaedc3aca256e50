// Stand-in for the consent platform's form action: show the form.
package consentapi;

public interface ConsentAction {
    void show();
}
