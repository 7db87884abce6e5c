package com.garmetor.wristband.app.data.entity.data.heartrate;

import com.garmetor.wristband.app.data.entity.data.UserDateRecordData;

/**
 * 心率同步信息
 */
public class HeartRateSyncInfo extends UserDateRecordData {
}
