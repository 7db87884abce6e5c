/*
 * Adds nothing to UserDateRecordData and only gives that data its own type.
 */
package com.garmetor.wristband.app.data.entity.data.oxygen;

import com.garmetor.wristband.app.data.entity.data.UserDateRecordData;

public class OxygenSyncInfo extends UserDateRecordData {
}
