/*
 * Plain bean with no logic. applyId and userId are separate longs, one naming the request and the
 * other its sender, and every field keeps Java's default of zero or null until it is set.
 */
package com.garmetor.wristband.app.data.entity.friend;

/**
 * A friend request sent to the user: who sent it, their message, when, and whether it was read
 * (read 1).
 */
public class FriendMsg {

    private long applyId;
    private long userId;
    private String nickName;
    private String avatar;
    private String message;
    private long time;
    /**
     * read is an int rather than a boolean, so it is 0 until set; code that tests it should
     * compare against 1 rather than treat it as true or false.
     */
    private int read;

    public long getApplyId() {
        return applyId;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }
}
