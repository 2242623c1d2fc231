/*
 * Handles a picture request in two halves. onPickFromGalleryWithCrop or onPickFromCaptureWithCrop
 * stores the target uri and the crop options and starts a system activity. onActivityResult, which
 * the owning activity must forward, then decodes the source, turns and crops it, writes the file
 * (and the compressed copy), reports to the listener and removes the camera's media store entry.
 * onSaveInstanceState and onCreate carry all five settings through the Bundle, so a recreated
 * activity can still finish a request it started.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the TakePhoto library's implementation (not served). The gallery or camera is
 * reached through Android intents; the picture is cropped in place to the centre of the asked
 * aspect (no crop screen), turned upright when asked (Android 7+), and compressed into a second
 * file when compression is on (no progress dialog).
 */
public class TakePhotoImpl implements TakePhoto {
    private static final int PICK = 1001;
    private static final int CAPTURE = 1002;
    /** Pictures are read at most this size on their longer side. */
    private static final int MAX_DECODE = 2048;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    /** Where the camera writes its picture (a media store entry, removed once read). */
    private Uri captureUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto_outPutUri");
            captureUri = savedInstanceState.getParcelable("takephoto_captureUri");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto_cropOptions");
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto_compressConfig");
            takePhotoOptions = (TakePhotoOptions) savedInstanceState.getSerializable("takephoto_options");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto_outPutUri", outPutUri);
        outState.putParcelable("takephoto_captureUri", captureUri);
        outState.putSerializable("takephoto_cropOptions", cropOptions);
        outState.putSerializable("takephoto_compressConfig", compressConfig);
        outState.putSerializable("takephoto_options", takePhotoOptions);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent;
        if (takePhotoOptions != null && takePhotoOptions.isWithOwnGallery()) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        start(intent, PICK);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        // A file uri may not be handed to the camera app (Android 7+), a media store uri may.
        captureUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        if (captureUri == null) {
            listener.takeFail(TResult.of(null), "no place for the camera's picture");
            return;
        }
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, captureUri), CAPTURE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            listener.takeFail(TResult.of(null), e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK && requestCode != CAPTURE) {
            return;
        }
        Uri source = requestCode == CAPTURE ? captureUri : (data == null ? null : data.getData());
        try {
            if (resultCode != Activity.RESULT_OK || source == null || outPutUri == null) {
                listener.takeCancel();
                return;
            }
            TImage image = new TImage(outPutUri.getPath());
            TResult result = TResult.of(image);
            try {
                Bitmap bitmap = crop(upright(decode(source), source));
                write(bitmap, new File(image.getOriginalPath()), 100, Integer.MAX_VALUE);
                if (compressConfig != null) {
                    File original = new File(image.getOriginalPath());
                    File compressed = new File(original.getParentFile(), "compress_" + original.getName());
                    write(scale(bitmap, compressConfig.getMaxPixel()), compressed, 90, compressConfig.getMaxSize());
                    image.setCompressPath(compressed.getPath());
                }
            } catch (IOException | RuntimeException e) {
                listener.takeFail(result, e.toString());
                return;
            }
            listener.takeSuccess(result);
        } finally {
            if (requestCode == CAPTURE && captureUri != null) {
                activity.getContentResolver().delete(captureUri, null, null);
                captureUri = null;
            }
        }
    }

    private Bitmap decode(Uri source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_DECODE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("not a picture: " + source);
            }
            return bitmap;
        }
    }

    /** Turns the picture as its EXIF orientation says, when the options ask for it. */
    private Bitmap upright(Bitmap bitmap, Uri source) throws IOException {
        if (takePhotoOptions == null || !takePhotoOptions.isCorrectImage() || Build.VERSION.SDK_INT < 24) {
            return bitmap;
        }
        int orientation;
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Keeps the centre of the picture in the crop options' aspect. */
    private Bitmap crop(Bitmap bitmap) {
        if (cropOptions == null || cropOptions.getAspectX() <= 0 || cropOptions.getAspectY() <= 0) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cw = Math.min(w, (int) ((long) h * cropOptions.getAspectX() / cropOptions.getAspectY()));
        int ch = Math.min(h, (int) ((long) w * cropOptions.getAspectY() / cropOptions.getAspectX()));
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(cw, 1), Math.max(ch, 1));
    }

    private static Bitmap scale(Bitmap bitmap, int maxPixel) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxPixel <= 0 || longer <= maxPixel) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * maxPixel / longer,
                bitmap.getHeight() * maxPixel / longer, true);
    }

    /** Writes a JPEG, lowering its quality step by step until it fits maxSize bytes. */
    private static void write(Bitmap bitmap, File file, int quality, int maxSize) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > maxSize && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
    }
}
