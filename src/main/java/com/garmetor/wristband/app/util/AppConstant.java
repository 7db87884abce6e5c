/*
 * Shared constants: two device company ids, a default phone area code, and conversion factors for
 * distance, weight and length that are multiplied by the metric value, e.g. 10 km × KM_TO_MI ≈
 * 6.21.
 */
package com.garmetor.wristband.app.util;

public class AppConstant {

    /**
     * 设备的公司ID
     */
    public static final int DEVICE_COMPANY_ID_1 = 0x5448;

    /**
     * 设备的公司ID
     */
    public static final int DEVICE_COMPANY_ID_2 = 0x4254;

    /**
     * 默认的国家代码
     */
    public static final String PHONE_AREA_CODE = "+86";


    /**
     * 公里转英里
     */
    public static final float KM_TO_MI = 0.62137119f;

    /**
     * 千克转磅
     */
    public static final float KG_TO_LB = 2.2046225f;

    /**
     * 厘米转英寸
     */
    public static final float CM_TO_FT = 0.3937008f;

}
