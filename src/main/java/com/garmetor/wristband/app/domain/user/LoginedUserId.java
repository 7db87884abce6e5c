package com.garmetor.wristband.app.domain.user;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * <p>Describe:
 * 标记已登录用户ID的限定符
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LoginedUserId {
}
