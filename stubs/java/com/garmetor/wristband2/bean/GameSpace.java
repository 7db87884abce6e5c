// Stand-in for the band maker's SDK: one game slot on the band.
package com.garmetor.wristband2.bean;

public class GameSpace {

    private final int gameType;
    private final int skinNum;
    private final byte binFlag;
    private final int spaceSize;

    public GameSpace(int gameType, int skinNum, byte binFlag, int spaceSize) {
        this.gameType = gameType;
        this.skinNum = skinNum;
        this.binFlag = binFlag;
        this.spaceSize = spaceSize;
    }

    public int getGameType() {
        return gameType;
    }

    public int getSkinNum() {
        return skinNum;
    }

    public byte getBinFlag() {
        return binFlag;
    }

    public int getSpaceSize() {
        return spaceSize;
    }
}
