/*
 * Copies an image from a content Uri into a new JPEG file in the app's external cache, reduced by
 * a sampling factor chosen from the image's size and aspect ratio. The Uri is reached through an
 * InputStreamProvider because each step opens and closes its own stream: one bounds decode for the
 * suffix, one for the sample size, and one full decode. Each call writes to a new file name.
 */
package com.garmetor.wristband.app.domain.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class BitmapCompress {

    /**
     * Must return a fresh stream on every call, because decode closes each stream it receives.
     */
    public interface InputStreamProvider {
        InputStream open() throws IOException;
    }

    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    private static final String JPG = ".jpg";

    public static File compress(final Context context, final Uri uri) throws IOException, NullPointerException {

        InputStreamProvider inputStreamProvider = new InputStreamProvider() {
            @Override
            public InputStream open() throws IOException {
                return context.getContentResolver().openInputStream(uri);
            }
        };

        // The result is null when there is no external cache dir or the folder can't be made, and
        // requireNonNull then throws before any pixels are decoded.
        File result = getImageCacheFile(context, null, extSuffix(inputStreamProvider));

        Objects.requireNonNull(result);

        return compress(inputStreamProvider, result);
    }

    /**
     * 压缩
     *
     * @param file    图片输入流提供者
     * @param outFile compress to file
     * @return outFile
     */
    private static File compress(InputStreamProvider file, File outFile) throws IOException, NullPointerException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = computeSize(file);

        Bitmap tagBitmap = decode(file, options);

        // decodeStream returns null for data it can't decode, and that null surfaces here as a
        // NullPointerException.
        Objects.requireNonNull(tagBitmap);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 60 into memory, then recycles the bitmap, so the bitmap must
        // not be touched after that line.
        tagBitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);

        tagBitmap.recycle();

        FileOutputStream fos = new FileOutputStream(outFile);
        try {
            fos.write(stream.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
        stream.close();

        return outFile;
    }

    /**
     * 求采样值
     *
     * @param file 图片输入流提供者
     * @return 采样值
     */
    private static int computeSize(BitmapCompress.InputStreamProvider file) throws IOException {
        int outWidth;
        int outHeight;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        decode(file, options);

        outWidth = options.outWidth;
        outHeight = options.outHeight;

        // 最大边长
        int maxSize = 1280;

        // 宽和高必须能被2的倍数正常压缩
        if (outWidth % 2 == 1) {
            outWidth += 1;
        }
        if (outHeight % 2 == 1) {
            outHeight += 1;
        }

        // 长边
        int longSide = Math.max(outWidth, outHeight);

        // 短边比长边
        float scale = ((float) Math.min(outWidth, outHeight) / longSide);

        // Examples: 3000x4000 gives scale 0.75 and long side 4000, so 2. 1080x2000 gives scale
        // 0.54 and 2000 / 1280 = 1. 2000x8000 gives scale 0.25 and 8000 / (1280 / 0.25) = 1.56,
        // rounded up to 2. An odd side is raised by one first, so 1081 counts as 1082.
        int inSampleSize;
        // 长边比短边小于等于1.7
        if (scale <= 1 && scale > 0.5625) {

            if (longSide < 1664) {
                inSampleSize = 1;
            } else if (longSide < 4990) {
                inSampleSize = 2;
            } else if (longSide > 4990 && longSide < 10240) {
                inSampleSize = 4;
            } else {
                // For example, a long side of 12800 gives 12800 / 1280 = 10.
                inSampleSize = longSide / maxSize == 0 ? 1 : longSide / maxSize;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            // 长边比短边小于等于2，大于1.7
            inSampleSize = longSide / maxSize == 0 ? 1 : longSide / maxSize;
        } else {
            // 长边比短边大于2
            inSampleSize = (int) Math.ceil(longSide / (maxSize / (double) scale));
        }
        return inSampleSize;
    }

    /** Decodes one freshly opened stream of the provider and closes it. */
    private static Bitmap decode(InputStreamProvider provider, BitmapFactory.Options options) throws IOException {
        // Try-with-resources closes the stream even when decoding throws, so repeated opens from
        // one provider don't leave streams open.
        try (InputStream is = provider.open()) {
            return BitmapFactory.decodeStream(is, null, options);
        }
    }

    private static String extSuffix(InputStreamProvider inputStreamProvider) {

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            decode(inputStreamProvider, options);

            // For example, "image/png" becomes ".png". Any exception, including a null MIME type
            // when the format is unknown, falls back to ".jpg".
            return options.outMimeType.replace("image/", ".");
        } catch (Exception e) {
            return ".jpg";
        }
    }

    private static File getImageCacheFile(Context context, String cacheDir, String suffix) {
        if (TextUtils.isEmpty(cacheDir)) {
            final File cacheFile = getImageCacheDir(context);
            if (cacheFile == null) {
                return null;
            } else {
                cacheDir = cacheFile.getAbsolutePath();
            }
        }

        // The name joins the cache path, the current milliseconds and an integer from 0 to 999
        // with no separator, then adds the suffix, or .jpg when the suffix is empty.
        String cache = cacheDir + "/" + System.currentTimeMillis() + ((int) (Math.random() * 1000)) + (TextUtils.isEmpty(suffix) ? JPG : suffix);
        return new File(cache);
    }

    private static File getImageCacheDir(Context context) {
        return getImageCacheDir(context, DEFAULT_DISK_CACHE_DIR);
    }

    private static File getImageCacheDir(Context context, String cacheName) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir != null) {
            File mCacheDir = new File(cacheDir, cacheName);
            // mkdirs returns false when the folder already exists, so null comes back only if the
            // path is still not an existing directory.
            if (!mCacheDir.mkdirs() && (!mCacheDir.exists() || !mCacheDir.isDirectory())) {
                return null;
            }
            return mCacheDir;
        }
        return null;
    }

}
