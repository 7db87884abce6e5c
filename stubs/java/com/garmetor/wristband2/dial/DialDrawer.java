// Stand-in for the band maker's SDK: dial drawing; only the dial's shape is used.
package com.garmetor.wristband2.dial;

import android.os.Parcel;
import android.os.Parcelable;

public class DialDrawer {

    public static class Shape implements Parcelable {

        private final int width;
        private final int height;

        private Shape(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public static Shape createRectangle(int width, int height) {
            return new Shape(width, height);
        }

        /** The screen of a band's lcd code; null for a code this SDK does not know. */
        public static Shape createFromLcd(int lcd) {
            switch (lcd) {
                case 0:
                    return createRectangle(240, 240);
                case 1:
                    return createRectangle(240, 280);
                case 2:
                    return createRectangle(320, 380);
                default:
                    return null;
            }
        }

        public int width() {
            return width;
        }

        public int height() {
            return height;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(width);
            dest.writeInt(height);
        }

        public static final Creator<Shape> CREATOR = new Creator<Shape>() {
            @Override
            public Shape createFromParcel(Parcel in) {
                return new Shape(in.readInt(), in.readInt());
            }

            @Override
            public Shape[] newArray(int size) {
                return new Shape[size];
            }
        };
    }
}
