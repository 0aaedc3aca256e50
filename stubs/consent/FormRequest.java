// Stand-in for the consent platform's request for a consent form.
package consent;

public final class FormRequest {
}
