// Stand-in for the band maker's SDK: a contact kept on the band.
package com.garmetor.wristband2.bean;

public class WristbandContacts {

    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
