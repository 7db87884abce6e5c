/*
 * Marker annotation with source retention, so it is dropped at compilation and cannot be read at
 * run time.
 */
package com.github.rennelio.sport

@Retention(AnnotationRetention.SOURCE)
annotation class CoordTypeUsable
