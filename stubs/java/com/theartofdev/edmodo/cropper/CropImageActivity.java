// Stand-in for Android-Image-Cropper: shows the picked image and returns it cropped.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * On the crop button it returns the centre crop at the requested aspect and size as a JPEG file in
 * the cache dir.
 */
public class CropImageActivity extends Activity {

    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent options = getIntent();
        Uri source = options.getParcelableExtra(CropImage.EXTRA_SOURCE);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            // Decodes without applying the EXIF orientation, which the library does apply, so a
            // photo stored sideways stays sideways here.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        if (bitmap == null) {
            fail(new IOException("cannot decode " + source));
            return;
        }
        CharSequence title = options.getCharSequenceExtra(CropImage.EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        CropImageView image = new CropImageView(this);
        image.setImageBitmap(bitmap);
        image.setCropArea(aspect(), (CropImageView.CropShape) options.getSerializableExtra(CropImage.EXTRA_SHAPE),
                (CropImageView.Guidelines) options.getSerializableExtra(CropImage.EXTRA_GUIDELINES));
        Button crop = new Button(this);
        CharSequence button = options.getCharSequenceExtra(CropImage.EXTRA_BUTTON);
        crop.setText(button != null ? button : getString(android.R.string.ok));
        crop.setOnClickListener(v -> crop());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(crop, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    /** width / height of the crop, 0 to keep the whole image. */
    private float aspect() {
        int w = getIntent().getIntExtra(CropImage.EXTRA_WIDTH, 0);
        int h = getIntent().getIntExtra(CropImage.EXTRA_HEIGHT, 0);
        return getIntent().getBooleanExtra(CropImage.EXTRA_FIX_ASPECT, false) && w > 0 && h > 0 ? (float) w / h : 0;
    }

    private void crop() {
        RectF area = new RectF();
        // The crop is always the centred rectangle, since this stub gives no way to move or resize
        // the crop window, unlike the library, which crops to the window the user has set.
        CropImageView.centred(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), aspect(), area);
        Bitmap out = Bitmap.createBitmap(bitmap, Math.round(area.left), Math.round(area.top),
                Math.max(1, Math.round(area.width())), Math.max(1, Math.round(area.height())));
        int w = getIntent().getIntExtra(CropImage.EXTRA_WIDTH, 0);
        int h = getIntent().getIntExtra(CropImage.EXTRA_HEIGHT, 0);
        if (w > 0 && h > 0) {
            // fits inside the requested size, keeping the crop's aspect
            float scale = Math.min((float) w / out.getWidth(), (float) h / out.getHeight());
            out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(out.getWidth() * scale)), Math.max(1, Math.round(out.getHeight() * scale)), true);
        }
        File file = new File(getCacheDir(), "cropped-" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            fail(e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(file), null)));
        finish();
    }

    private void fail(Exception e) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_RESULT, new CropImage.ActivityResult(null, e)));
        finish();
    }
}
