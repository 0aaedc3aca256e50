/*
 * Carries an activity's result code and optional data Intent as a Parcelable value, with a
 * readable toString.
 */
package activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.E_2;

public final class ActivityResult implements Parcelable {

    public static final Creator<ActivityResult> CREATOR = new E_2(6);
    public final int resultCode;

    public final Intent data;

    /**
     * Arguments come in the order data, then result code, which is the reverse of the field order.
     */
    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        int i = this.resultCode;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        // The two platform constants print by name and any other code prints as digits, e.g. 5
        // gives "ActivityResult{resultCode=5, data=null}" when there is no Intent.
        sb.append(i != Activity.RESULT_OK ? i != Activity.RESULT_CANCELED ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The 0/1 flag tells a reader whether an Intent follows, so a null Intent writes nothing
        // further; a reader has to take the int, then the flag, then the Intent, in this order.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
