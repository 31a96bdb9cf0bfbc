/*
 * Shows one image from a URL full screen inside a dialog, using PhotoView for pinch zoom and Glide
 * to load the picture.
 */
package com.rallerel.amiworldbd.assets.helper;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.rallerel.amiworldbd.R;

public class ImagePopupDialog extends Dialog {

    public ImagePopupDialog(@NonNull Context context, String url) {
        super(context);
        setContentView(R.layout.dialog_image_popup);
        // The transparent background and match-parent size let the image fill the screen without
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);

        PhotoView photoView = findViewById(R.id.photoView);
        // Glide shows the loading drawable until the image arrives and the error drawable if
        // loading fails; both drawables come from the image slider library's resources.
        Glide.with(context)
                .load(url)
                .placeholder(com.denzcoskun.imageslider.R.drawable.loading)
                .error(com.denzcoskun.imageslider.R.drawable.error)
                .into(photoView);

    }
}
