// Stand-in for a Material time picker internal that a posted task runs.
package com.google.android.material.timepicker;

public interface e_2 {
    void m();
}
