// Stands in for HMS Scan Kit's ScanUtil: decodes and draws QR / Data Matrix codes with ZXing.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class ScanUtil {

    /** Returns the code found in the bitmap, or an empty array when there is none. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int type : options != null ? options.scanTypes : new int[0]) {
            if (type == HmsScan.QRCODE_SCAN_TYPE) formats.add(BarcodeFormat.QR_CODE);
            if (type == HmsScan.DATAMATRIX_SCAN_TYPE) formats.add(BarcodeFormat.DATA_MATRIX);
        }
        if (!formats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        if (options != null && options.photoMode) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
            // Any format other than Data Matrix is reported as a QR code here. An example is a 1D
            // barcode that ZXing finds when no format hint was set, as with ALL_SCAN_TYPE. Scan
            // Kit reports each code's own type.
            int type = result.getBarcodeFormat() == BarcodeFormat.DATA_MATRIX
                    ? HmsScan.DATAMATRIX_SCAN_TYPE : HmsScan.QRCODE_SCAN_TYPE;
            return new HmsScan[]{new HmsScan(result.getText(), type)};
        } catch (ReaderException e) {
            return new HmsScan[0];
        }
    }

    /** Draws the content as a black-on-white code, with the option's logo in the middle. */
    public static Bitmap buildBitmap(String content, int type, int width, int height,
                                     HmsBuildBitmapOption options) throws WriterException {
        Bitmap logo = options != null ? options.qrLogoBitmap : null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        if (logo != null) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        }
        // Any type but Data Matrix is drawn as a QR code in this stub, whereas Scan Kit draws the
        // barcode format that was asked for.
        BarcodeFormat format = type == HmsScan.DATAMATRIX_SCAN_TYPE ? BarcodeFormat.DATA_MATRIX : BarcodeFormat.QR_CODE;
        BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (logo != null) {
            int size = Math.min(w, h) / 5;
            Rect dst = new Rect((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2);
            new Canvas(bitmap).drawBitmap(logo, null, dst, null);
        }
        return bitmap;
    }

    private ScanUtil() {
    }
}
