// Stands in for ShareSDK's Facebook platform: only its name is used.
package cn.sharesdk.facebook;

public final class Facebook {
    public static final String NAME = "Facebook";

    private Facebook() {
    }
}
