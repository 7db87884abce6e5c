package com.github.rennelio.sport

/**
 * 返回自己服务引擎时的类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class EngineType
