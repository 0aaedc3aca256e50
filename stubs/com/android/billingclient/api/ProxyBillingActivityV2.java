// Stand-in for Play Billing's proxy activity: the receiver o0 for the result of a billing dialog.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver o0;
}
