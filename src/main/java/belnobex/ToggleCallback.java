package belnobex;

public interface ToggleCallback {
    void onStateChanged(boolean feature1State, boolean feature2State);
}
