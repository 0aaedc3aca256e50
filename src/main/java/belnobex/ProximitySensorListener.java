package belnobex;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.kd.santacall.AudioCall;

public final class ProximitySensorListener implements SensorEventListener {
    public final AudioCall call;

    public ProximitySensorListener(AudioCall call) {
        this.call = call;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            // A reading below 10, and below the sensor's maximum range (which a sensor reports for
            // far), counts as near and holds the wake lock, while far releases it. The isHeld
            // checks prevent a double acquire or a release when nothing is held.
            if (event.values[0] < Math.min(10, event.sensor.getMaximumRange())) {
                if (!call.wakeLock.isHeld()) {
                    call.wakeLock.acquire();
                }
            } else {
                if (call.wakeLock.isHeld()) {
                    call.wakeLock.release();
                }
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not used
    }
}
