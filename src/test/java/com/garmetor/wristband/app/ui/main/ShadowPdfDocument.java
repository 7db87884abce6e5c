package com.garmetor.wristband.app.ui.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the framework's native PDF writer, which the host lacks: a page is drawn on a
 * plain canvas of its size, and the document is written as a PDF with one page of that size per
 * finished page (the host does not rasterise what was drawn).
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    @RealObject
    private PdfDocument real;
    private static Canvas page;

    @Implementation
    protected long nativeCreateDocument() {
        return 1;
    }

    @Implementation
    protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
        page = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        return ReflectionHelpers.<Long>getField(page, "mNativeCanvasWrapper");
    }

    @Implementation
    protected void nativeFinishPage(long document) {
    }

    @Implementation
    protected void nativeClose(long document) {
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        StringBuilder kids = new StringBuilder(), pages = new StringBuilder();
        for (int i = 0; i < real.getPages().size(); i++) {
            PdfDocument.PageInfo info = real.getPages().get(i);
            kids.append(i + 3).append(" 0 R ");
            pages.append(i + 3).append(" 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 ").append(info.getPageWidth())
                    .append(' ').append(info.getPageHeight()).append("]>> endobj\n");
        }
        out.write(("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n2 0 obj <</Type /Pages /Kids [" + kids
                + "] /Count " + real.getPages().size() + ">> endobj\n" + pages + "trailer <</Root 1 0 R>>\n%%EOF\n")
                .getBytes(StandardCharsets.US_ASCII));
    }
}
