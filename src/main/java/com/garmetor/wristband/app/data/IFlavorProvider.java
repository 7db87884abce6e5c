package com.garmetor.wristband.app.data;

/**
 * Names the build flavor of the app.
 */
public interface IFlavorProvider {

    String getAppFlavor();

}
