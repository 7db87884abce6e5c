// Stand-in for the band maker's SDK: the band is bound to another user and refused the login.
package com.garmetor.wristband2.exceptions;

public class AuthenticatedException extends Exception {
}
