/*
 * Returns an identifier for this device, which the cart and wish-list helpers send with each
 * request.
 */
package com.rallerel.amiworldbd.assets.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceId {

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String deviceId;
        // From Android 10 (Q), ordinary apps cannot read the hardware device id, so ANDROID_ID is
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Older versions try the telephony device id, which needs the phone-state permission,
            // and fall back to ANDROID_ID when it is null.
            if (mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }
}
