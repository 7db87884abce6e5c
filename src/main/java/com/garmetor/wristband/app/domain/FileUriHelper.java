/*
 * Turns URIs into files, and images into Base64 strings, singly or as a list, as Flowables.
 */
package com.garmetor.wristband.app.domain;

import android.net.Uri;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

public interface FileUriHelper {

    File getFileFromUri(Uri fileUri);

    Flowable<String> imageToBase64(Uri imageUri);

    Flowable<List<String>> imageToBase64(List<Uri> imageUri);

}
