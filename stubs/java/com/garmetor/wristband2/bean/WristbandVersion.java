// Stand-in for the band maker's SDK: the band's version block, 38 bytes shown as 76 hex digits:
// project 0-12, hardware (feature bits) 12-16, patch 16-28, flash 28-36, app 36-44, serial 44-52,
// extension (feature bits) 52-68, supported pages (bits) 68-76.
package com.garmetor.wristband2.bean;

public class WristbandVersion {

    private final byte[] bytes;
    private final String rawVersion;

    private WristbandVersion(byte[] bytes) {
        this.bytes = bytes.clone();
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b));
        }
        rawVersion = hex.toString();
    }

    /** Null when the bytes are not a version block. */
    public static WristbandVersion newInstance(byte[] bytes) {
        return bytes == null || bytes.length != 38 ? null : new WristbandVersion(bytes);
    }

    private static String part(String raw, int start, int end) {
        return raw == null || raw.length() != 76 ? "" : raw.substring(start, end);
    }

    public static String get_version_project(String raw) {
        return part(raw, 0, 12);
    }

    public static String get_version_patch(String raw) {
        return part(raw, 16, 28);
    }

    public static String get_version_flash(String raw) {
        return part(raw, 28, 36);
    }

    public static String get_version_app(String raw) {
        return part(raw, 36, 44);
    }

    public byte[] getBytes() {
        return bytes.clone();
    }

    public String getRawVersion() {
        return rawVersion;
    }

    public String getProject() {
        return part(rawVersion, 0, 12);
    }

    public String getHardware() {
        return part(rawVersion, 12, 16);
    }

    public String getPatch() {
        return part(rawVersion, 16, 28);
    }

    public String getFlash() {
        return part(rawVersion, 28, 36);
    }

    public String getApp() {
        return part(rawVersion, 36, 44);
    }

    public String getSerial() {
        return part(rawVersion, 44, 52);
    }

    public String getExtension() {
        return part(rawVersion, 52, 68);
    }

    public int getPageSupport() {
        return (int) Long.parseLong(part(rawVersion, 68, 76), 16);
    }

    public boolean isPageSupport(int page) {
        return (getPageSupport() >>> page & 1) != 0;
    }

    private boolean feature(int bit) {
        return (Integer.parseInt(getHardware(), 16) >>> bit & 1) != 0;
    }

    private boolean ext(int bit) {
        return (Long.parseUnsignedLong(getExtension(), 16) >>> bit & 1) != 0;
    }

    public boolean isHeartRateEnabled() {
        return feature(0);
    }

    public boolean isOxygenEnabled() {
        return feature(1);
    }

    public boolean isBloodPressureEnabled() {
        return feature(2);
    }

    public boolean isAirPumpBloodPressure() {
        return feature(3);
    }

    public boolean isRespiratoryRateEnabled() {
        return feature(4);
    }

    public boolean isWeatherEnabled() {
        return feature(5);
    }

    public boolean isEcgEnabled() {
        return feature(6);
    }

    public boolean isSportEnabled() {
        return feature(7);
    }

    public boolean isWechatSportEnabled() {
        return feature(8);
    }

    public boolean isDynamicHeartRateEnabled() {
        return feature(9);
    }

    public boolean isTemperatureEnabled() {
        return feature(10);
    }

    public boolean isPressureEnabled() {
        return feature(11);
    }

    public boolean isWomenHealthyEnabled() {
        return feature(12);
    }

    public boolean isBrightnessVibrateEnabled() {
        return feature(13);
    }

    public boolean isSportPushEnabled() {
        return feature(14);
    }

    public boolean isUpgradeFirmwareSilent() {
        return feature(15);
    }

    public boolean isExtAncsAppleMusicZoomTikTokTelephoneMissed() {
        return ext(0);
    }

    public boolean isExtAncsEmail() {
        return ext(1);
    }

    public boolean isExtAncsExtra1() {
        return ext(2);
    }

    public boolean isExtAncsHikeYouTube() {
        return ext(3);
    }

    public boolean isExtAncsViberTelegram() {
        return ext(4);
    }

    public boolean isExtBusinessCard() {
        return ext(5);
    }

    public boolean isExtChangeConfigItself() {
        return ext(6);
    }

    public boolean isExtCollectionCode() {
        return ext(7);
    }

    public boolean isExtContacts() {
        return ext(8);
    }

    public boolean isExtDialComponent() {
        return ext(9);
    }

    public boolean isExtDialUpgrade() {
        return ext(10);
    }

    public boolean isExtFindPhoneAudio() {
        return ext(11);
    }

    public boolean isExtGameSkin() {
        return ext(12);
    }

    public boolean isExtHidePageConfig() {
        return ext(13);
    }

    public boolean isExtMockEcg() {
        return ext(14);
    }

    public boolean isExtNucleicAcidCode() {
        return ext(15);
    }

    public boolean isExtProtectionReminder() {
        return ext(16);
    }

    public boolean isExtQrCodeExtra1() {
        return ext(17);
    }

    public boolean isExtSettingDialComponent() {
        return ext(18);
    }

    public boolean isExtStepExtra() {
        return ext(19);
    }

    public boolean isExtTiEcg() {
        return ext(20);
    }

    public boolean isExtWarnBloodPressure() {
        return ext(21);
    }

    public boolean isExtWarnHeartRate() {
        return ext(22);
    }

    public boolean isExtWeatherForecast() {
        return ext(23);
    }

    public boolean isExtWeatherSwitch() {
        return ext(24);
    }
}
