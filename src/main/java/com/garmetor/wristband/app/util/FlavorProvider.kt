/*
 * Reports a fixed flavor name to anything injected with IFlavorProvider.
 */
package com.garmetor.wristband.app.util

import com.garmetor.wristband.app.data.IFlavorProvider
import javax.inject.Inject

class FlavorProvider @Inject constructor(): IFlavorProvider {

    override fun getAppFlavor(): String {
        return "KUMIWear"
    }
}
