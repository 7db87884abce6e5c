// Stands in for Google Fit's Value: one field value of a data point.
package com.google.android.gms.fitness.data;

public final class Value {

    private Object value;

    Value() {
    }

    public void setActivity(String activity) {
        value = activity;
    }

    public void setFloat(float value) {
        this.value = value;
    }

    public void setInt(int value) {
        this.value = value;
    }

    public String asActivity() {
        return (String) value;
    }

    public float asFloat() {
        return (Float) value;
    }

    public int asInt() {
        return (Integer) value;
    }
}
