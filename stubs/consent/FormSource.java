// Stand-in for the consent platform's form source: the pending form request (none in the
// stand-in) and the form builder.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class FormSource {
    public final AtomicReference requestRef = new AtomicReference();
    public final LazyProvider builderProvider;

    public FormSource(ConsentComponent component) {
        this.builderProvider = LazyProvider.of(new FormBuilder(component));
    }
}
