// Stand-in for the consent platform's form factory: supplies the form presenter.
package factories;

import java.util.function.Supplier;

import consent.FormPresenter;
import consent.FormTask;
import consent.LazyProvider;
import support.InstanceHolder;

public final class FormFactory implements Supplier {
    public final InstanceHolder appHolder;
    public final LazyProvider settingsProvider;
    public final LazyProvider holderProvider;
    public final LazyProvider executorProvider;
    public final InstanceHolder requestHolder;
    public final FormTask task;
    public final int kind;

    public FormFactory(InstanceHolder appHolder, LazyProvider settingsProvider, LazyProvider holderProvider,
            LazyProvider executorProvider, InstanceHolder requestHolder, FormTask task, int kind) {
        this.appHolder = appHolder;
        this.settingsProvider = settingsProvider;
        this.holderProvider = holderProvider;
        this.executorProvider = executorProvider;
        this.requestHolder = requestHolder;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new FormPresenter();
    }
}
