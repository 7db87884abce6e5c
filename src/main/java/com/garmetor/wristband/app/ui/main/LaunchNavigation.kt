/*
 * Lists the four start-up destinations the splash screen picks from; only ToSport carries data.
 */
package com.garmetor.wristband.app.ui.main

sealed class LaunchNavigation {

    class ToSport(val sportType: Int) : LaunchNavigation()

    object ToMain : LaunchNavigation()

    object ToSplash : LaunchNavigation()

    object ToAuth : LaunchNavigation()
}
