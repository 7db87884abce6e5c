package com.github.rennelio.sport

/**
 * 坐标系类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CoordType
