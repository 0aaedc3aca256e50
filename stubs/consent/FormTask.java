// Stand-in for the consent platform's form load task.
package consent;

public final class FormTask {
    public final LazyProvider holderProvider;
    public final FormLoader loader;

    public FormTask(LazyProvider holderProvider, FormLoader loader) {
        this.holderProvider = holderProvider;
        this.loader = loader;
    }
}
