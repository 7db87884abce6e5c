/*
 * Implements FileUriHelper on top of an Android Context, turning image URIs into Base64 strings
 * through BitmapUtils and URIs into files through FileUtils. The list variant converts each URI,
 * drops failures and gathers the rest into one list. The single variant emits the converted string
 * directly.
 */
package com.garmetor.wristband.app.extensions;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.garmetor.wristband.app.compat.file.FileUtils;
import com.garmetor.wristband.app.compat.util.BitmapUtils;
import com.garmetor.wristband.app.domain.FileUriHelper;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.List;

public class LocalFileUriHelper implements FileUriHelper {
    private Context context;

    public LocalFileUriHelper(Context context) {
        this.context = context;
    }

    @Override
    public Flowable<List<String>> imageToBase64(List<Uri> uriList) {
        return Flowable.fromIterable(uriList)
                .map(new Function<Uri, String>() {
                    @Override
                    public String apply(Uri uri) throws Exception {
                        String string = BitmapUtils.getBitmapBase64Str(context, uri);
                        // A null result becomes the empty string so the map step never emits null,
                        // which RxJava rejects with an error.
                        if (string == null) {
                            string = "";
                        }
                        return string;
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String str) throws Exception {
                        // Drops failed conversions, so the output can be shorter than uriList and
                        // positions no longer line up: three URIs where the second fails yield two
                        // strings.
                        return !TextUtils.isEmpty(str);
                    }
                })
                .toList().toFlowable();
    }

    @Override
    public Flowable<String> imageToBase64(Uri uri) {
        return Flowable.just(uri).map(new Function<Uri, String>() {
            @Override
            public String apply(Uri uri) throws Exception {
                String string = BitmapUtils.getBitmapBase64Str(context, uri);
                // Unlike the list variant, a failed conversion is emitted here as the empty string
                // rather than dropped.
                if (string == null) {
                    string = "";
                }
                return string;
            }
        });
    }

    @Override
    public File getFileFromUri(Uri uri) {
        return FileUtils.getFile(context, uri);
    }
}
