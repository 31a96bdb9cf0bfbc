/*
 * A dialog showing the loading layout that neither the back button nor an outside tap can cancel,
 * so the caller must dismiss it.
 */
package com.rallerel.amiworldbd.assets.helper;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.rallerel.amiworldbd.R;

public class LoadingAlertDialog extends Dialog {

    public LoadingAlertDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.loading_alert_dialog);
        setCancelable(false);
    }
}
