// Replacement for uCrop's crop screen (com.yalantis.ucrop), which no registry here serves: shows
// the picked image; "Crop" cuts the centred part of the asked aspect ratio, scales it within the
// maximum size, writes it to the destination uri in the asked format and returns that uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        Button crop = new Button(this);
        crop.setText("Crop");
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(crop);
        setContentView(root);
        try (InputStream in = getContentResolver().openInputStream(
                getIntent().<Uri>getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
            source = BitmapFactory.decodeStream(in);
            if (source == null) {
                throw new IllegalArgumentException("The picked file is not an image");
            }
            preview.setImageBitmap(source);
        } catch (Exception e) {
            fail(e);
            return;
        }
        crop.setOnClickListener(v -> crop());
    }

    private void crop() {
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int width = source.getWidth();
        int height = source.getHeight();
        float aspectX = in.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0);
        float aspectY = in.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0);
        if (aspectX > 0 && aspectY > 0) {
            if (width * aspectY > height * aspectX) {
                width = Math.round(height * aspectX / aspectY);
            } else {
                height = Math.round(width * aspectY / aspectX);
            }
        }
        // The crop is always the largest centred area of the asked ratio, chosen without the user;
        // uCrop's screen lets the user move, zoom and rotate the image first.
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        int maxWidth = in.getIntExtra(UCrop.EXTRA_MAX_WIDTH, 0);
        int maxHeight = in.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, 0);
        if (maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight)) {
            float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(
                in.getStringExtra(UCrop.EXTRA_FORMAT) == null ? "JPEG" : in.getStringExtra(UCrop.EXTRA_FORMAT));
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropped.compress(format, in.getIntExtra(UCrop.EXTRA_QUALITY, 90), out);
        } catch (Exception e) {
            fail(e);
            return;
        }
        // Only the output uri is returned here; uCrop also puts the crop's aspect ratio, size and
        // offset into the result.
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }

    private void fail(Exception e) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        finish();
    }
}
