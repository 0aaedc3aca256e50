package activity.result;

import functions.NoArgFunction;

import random.RandomSource;

import runtime.ArityFunction;

public final class RequestCodeGenerator extends ArityFunction implements NoArgFunction {
    /**
     * Shared single instance. The 0 goes to the superclass, and invoke takes no arguments.
     */
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    // Random request code above the 16-bit range
    @Override
    public final Object invoke() {
        return RandomSource.defaultInstance.nextInt(2147418112) + 65536;
    }

    public RequestCodeGenerator(int arity) {
        super(arity);
    }
}
