/*
 * Wraps a parsed WristbandVersion so callers can query a device's version fields and feature flags
 * without null checks. Until setWristbandVersion supplies a version, or after it supplies null,
 * the string getters return an empty string and getPageSupport returns 0. In that state every
 * boolean query returns false and getBytes returns null. Most queries pass straight through to the
 * wrapped object. The dial-component and game-skin queries also screen out certain project codes,
 * which getProjectShortInt takes from the last four hex digits of the project string.
 */
package com.garmetor.wristband.app.domain.device;

import com.garmetor.wristband2.bean.WristbandVersion;

public class WristbandVersionWrapper {

    /**
     * Null until setWristbandVersion runs; every getter below checks it first.
     */
    private WristbandVersion wristbandVersion;

    /**
     * Package-private and empty, so only code in this package creates a wrapper, and a new wrapper
     * holds no version.
     */
    WristbandVersionWrapper() {

    }

    /**
     * Replaces the held version, null included; WristbandConfigWrapper calls this both at
     * construction and on each version update.
     */
    void setWristbandVersion(WristbandVersion wristbandVersion) {
        this.wristbandVersion = wristbandVersion;
    }

    /**
     * A missing version yields an empty string rather than a NullPointerException; the string
     * getters down to getExtension follow the same form.
     */
    public String getRawVersion() {
        return wristbandVersion == null ? "" : wristbandVersion.getRawVersion();
    }

    public String getProject() {
        return wristbandVersion == null ? "" : wristbandVersion.getProject();
    }

    public String getHardware() {
        return wristbandVersion == null ? "" : wristbandVersion.getHardware();
    }

    public int getPageSupport() {
        return wristbandVersion == null ? 0 : wristbandVersion.getPageSupport();
    }

    public String getPatch() {
        return wristbandVersion == null ? "" : wristbandVersion.getPatch();
    }

    public String getFlash() {
        return wristbandVersion == null ? "" : wristbandVersion.getFlash();
    }

    public String getApp() {
        return wristbandVersion == null ? "" : wristbandVersion.getApp();
    }

    public String getSerial() {
        return wristbandVersion == null ? "" : wristbandVersion.getSerial();
    }

    public String getExtension() {
        return wristbandVersion == null ? "" : wristbandVersion.getExtension();
    }

    /**
     * The boolean queries rely on && short-circuiting: the wrapped method is called only when a
     * version is present, and false is returned otherwise.
     */
    public boolean isHeartRateEnabled() {
        return wristbandVersion != null && wristbandVersion.isHeartRateEnabled();
    }

    public boolean isOxygenEnabled() {
        return wristbandVersion != null && wristbandVersion.isOxygenEnabled();
    }

    public boolean isBloodPressureEnabled() {
        return wristbandVersion != null && wristbandVersion.isBloodPressureEnabled();
    }

    public boolean isAirPumpBloodPressure() {
        return wristbandVersion != null && wristbandVersion.isAirPumpBloodPressure();
    }

    public boolean isRespiratoryRateEnabled() {
        return wristbandVersion != null && wristbandVersion.isRespiratoryRateEnabled();
    }

    public boolean isWeatherEnabled() {
        return wristbandVersion != null && wristbandVersion.isWeatherEnabled();
    }
    /**
     * Reads the version's isExtWeatherForecast flag; only the method name differs.
     */
    public boolean isWeatherForecast() {
        return wristbandVersion != null && wristbandVersion.isExtWeatherForecast();
    }

    public boolean isEcgEnabled() {
        return wristbandVersion != null && wristbandVersion.isEcgEnabled();
    }

    public boolean isSportEnabled() {
        return wristbandVersion != null && wristbandVersion.isSportEnabled();
    }

    public boolean isWechatSportEnabled() {
        return wristbandVersion != null && wristbandVersion.isWechatSportEnabled();
    }

    public boolean isExtHidePageConfig() {
        return wristbandVersion != null && wristbandVersion.isExtHidePageConfig();
    }

    public boolean isExtAncsEmail() {
        return wristbandVersion != null && wristbandVersion.isExtAncsEmail();
    }

    public boolean isExtAncsViberTelegram() {
        return wristbandVersion != null && wristbandVersion.isExtAncsViberTelegram();
    }

    public boolean isExtWarnHeartRate() {
        return wristbandVersion != null && wristbandVersion.isExtWarnHeartRate();
    }

    public boolean isExtWarnBloodPressure() {
        return wristbandVersion != null && wristbandVersion.isExtWarnBloodPressure();
    }

    public boolean isExtAncsExtra1() {
        return wristbandVersion != null && wristbandVersion.isExtAncsExtra1();
    }

    public boolean isExtAncsHikeYouTube() {
        return wristbandVersion != null && wristbandVersion.isExtAncsHikeYouTube();
    }

    public boolean isExtDialUpgrade() {
        return wristbandVersion != null && wristbandVersion.isExtDialUpgrade();
    }

    /**
     * True only when a version is held, both the dial-component and setting-dial-component flags
     * are set, and the project code is neither 0x3034 nor 0x3038. A project string that is not 12
     * characters long, or not hex, parses to 0 and passes the project check, leaving the result to
     * the two flags.
     */
    public boolean isExtDialComponent() {
        if (wristbandVersion == null) {
            return false;
        }
        // These projects never report dial components, whatever the version flags say
        int project = getProjectShortInt(wristbandVersion.getProject());
        return project != 0x3034
                && project != 0x3038
                && wristbandVersion.isExtDialComponent()
                && wristbandVersion.isExtSettingDialComponent();
    }

    public boolean isExtMockEcg() {
        return wristbandVersion != null && wristbandVersion.isExtMockEcg();
    }

    public boolean isExtContacts() {
        return wristbandVersion != null && wristbandVersion.isExtContacts();
    }

    public boolean isExtCollectionCode() {
        return wristbandVersion != null && wristbandVersion.isExtCollectionCode();
    }

    public boolean isExtBusinessCard() {
        return wristbandVersion != null && wristbandVersion.isExtBusinessCard();
    }

    public boolean isExtNucleicAcidCode() {
        return wristbandVersion != null && wristbandVersion.isExtNucleicAcidCode();
    }

    public boolean isExtQrCodeExtra1() {
        return wristbandVersion != null && wristbandVersion.isExtQrCodeExtra1();
    }

    public boolean isExtTiEcg() {
        return wristbandVersion != null && wristbandVersion.isExtTiEcg();
    }

    public boolean isTemperatureEnabled() {
        return wristbandVersion != null && wristbandVersion.isTemperatureEnabled();
    }

    public boolean isPressureEnabled() {
        return wristbandVersion != null && wristbandVersion.isPressureEnabled();
    }

    /**
     * Returns false for a version whose project code appears in the case list below, and otherwise
     * defers to the version's game-skin flag.
     */
    public boolean isExtGameSkin() {
        if (wristbandVersion == null) {
            return false;
        }
        // These projects never report game skins, whatever the version flag says
        int project = getProjectShortInt(wristbandVersion.getProject());
        // Matching on the parsed int means letter case in the hex digits does not matter, since
        // Integer.parseInt accepts both upper- and lowercase digits in radix 16.
        switch (project) {
            case 0x3041:
            case 0x3035:
            case 0x3046:
            case 0x101E:
            case 0x103D:
            case 0x103E:
            case 0x1051:
            case 0x1069:
            case 0x106C:
            case 0x107C:
            case 0x1088:
            case 0x10CD:
            case 0x10D7:
            case 0x10DC:
            case 0x10DE:
            case 0x10E3:
            case 0x10E4:
            case 0x110D:
            case 0x110E:
            case 0x1117:
            case 0x1149:
            case 0x1171:
            case 0x1174:
            case 0x117F:
            case 0x11A7:
            case 0x11AD:
            case 0x11AE:
            case 0x11B5:
                return false;
            // Wrong-length or unparseable project strings give 0, which lands here, so they fall
            // back to the flag.
            default:
                return wristbandVersion != null && wristbandVersion.isExtGameSkin();
        }
    }

    public boolean isWomenHealthyEnabled() {
        return wristbandVersion != null && wristbandVersion.isWomenHealthyEnabled();
    }

    public boolean isExtProtectionReminder() {
        return wristbandVersion != null && wristbandVersion.isExtProtectionReminder();
    }

    public boolean isBrightnessVibrateEnabled() {
        return wristbandVersion != null && wristbandVersion.isBrightnessVibrateEnabled();
    }

    public boolean isExtWeatherSwitch() {
        return wristbandVersion != null && wristbandVersion.isExtWeatherSwitch();
    }

    public boolean isExtFindPhoneAudio() {
        return wristbandVersion != null && wristbandVersion.isExtFindPhoneAudio();
    }

    public boolean isSportPushEnabled() {
        return wristbandVersion != null && wristbandVersion.isSportPushEnabled();
    }

    public boolean isExtAncsAppleMusicZoomTikTokTelephoneMissed() {
        return wristbandVersion != null && wristbandVersion.isExtAncsAppleMusicZoomTikTokTelephoneMissed();
    }

    public boolean isUpgradeFirmwareSilent() {
        return wristbandVersion != null && wristbandVersion.isUpgradeFirmwareSilent();
    }

    /**
     * Delegates the page check to the wrapped version; false when none is held.
     */
    public boolean isPageSupport(int page) {
        return wristbandVersion != null && wristbandVersion.isPageSupport(page);
    }

    /**
     * Returns null, not an empty array, when no version is held; WristbandConfigWrapper stores
     * that null as it is.
     */
    byte[] getBytes() {
        return wristbandVersion == null ? null : wristbandVersion.getBytes();
    }

    /**
     * Parses the last four hex digits of a 12-character project code, or 0 if it can't.
     */
    private int getProjectShortInt(String project) {
        // The exact-length check makes substring(8) valid and fixes the slice at four characters,
        // indices 8 through 11.
        if (project == null || project.length() != 12) {
            return 0;
        }
        String shortHex = project.substring(8);
        try {
            // Example: a 12-character code ending in "3035" gives the slice "3035", which parses
            // to 0x3035 (12341), one of the values isExtGameSkin excludes.
            return Integer.parseInt(shortHex, 16);
        } catch (Exception e) {
            return 0;
        }
    }
}
