/*
 * Bean for one game the band can install: a numeric type, name, image URL, description and
 * download count, plus the skins that belong to it as GameSkin entries.
 */
package com.garmetor.wristband.app.data.entity;

import java.util.List;

/**
 * A game the band can install, with its skins.
 */
public class GamePacket {

    private int type;
    private String name;
    private String imgUrl;
    private String description;
    private int downloadCount;
    /**
     * The setter stores the list itself and the getter returns it, so changes made through either
     * reach this packet; it stays null until set.
     */
    private List<GameSkin> gameSkins;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public List<GameSkin> getGameSkins() {
        return gameSkins;
    }

    public void setGameSkins(List<GameSkin> gameSkins) {
        this.gameSkins = gameSkins;
    }
}
