/*
 * Declares a runtime-retained javax.inject scope annotation; bindings carrying it are shared
 * within one component of that scope.
 */
package com.garmetor.wristband.app.compat.dagger.annonation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {
}
