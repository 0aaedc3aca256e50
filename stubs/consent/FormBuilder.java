// Stand-in for the consent platform's form builder over its component.
package consent;

public final class FormBuilder {
    public final ConsentComponent component;

    public FormBuilder(ConsentComponent component) {
        this.component = component;
    }
}
