// Stand-in for the consent platform's form loader; it keeps what it is built from.
package consent;

public final class FormLoader {
    public final Object[] parts;

    public FormLoader(Object appHolder, LazyProvider holderProvider, LazyProvider mainHandlerProvider, Scheduler scheduler, DelegatingProvider formProvider, LazyProvider executorProvider) {
        this.parts = new Object[]{appHolder, holderProvider, mainHandlerProvider, scheduler, formProvider, executorProvider};
    }
}
