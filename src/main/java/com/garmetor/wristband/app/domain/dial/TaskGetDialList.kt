/*
 * Loads a device's dial list from the local database or the network API on the IO dispatcher,
 * suspending until the first emitted list; remote dials are stamped with the project value the
 * local branch queries by.
 */
package com.garmetor.wristband.app.domain.dial

import com.garmetor.wristband.app.data.db.AppDatabase
import com.garmetor.wristband.app.data.entity.dial.DialInfo
import com.garmetor.wristband.app.data.net.GlobalApiClient
import com.garmetor.wristband2.bean.WristbandVersion
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.withContext

class TaskGetDialList @Inject constructor() {

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var globalApiClient: GlobalApiClient

    suspend fun execute(param: DialParam, isLocal: Boolean): List<DialInfo> {
        return withContext(Dispatchers.IO) {
            if (isLocal) {
                // awaitFirst takes only the first emission and throws if the source completes
                // without emitting.
                appDatabase.dialInfoDao().query(
                    WristbandVersion.get_version_project(param.hardwareInfo),
                    param.lcd,
                    param.toolVersion
                ).awaitFirst()
            } else {
                globalApiClient.getDialList(param.hardwareInfo, param.lcd, param.toolVersion)
                    .map {
                        // This is the same project value the local query gets as its first
                        // argument, so remote dials carry it too.
                        val project = WristbandVersion.get_version_project(param.hardwareInfo)
                        it.forEach { dial -> dial.projectNum = project }
                        it
                    }
                    .awaitFirst()
            }
        }
    }
}
