/*
 * Defines a bare exception type that carries no message or cause.
 */
package com.garmetor.wristband.app.domain.dial

class UnSupportLcdException : Exception()
