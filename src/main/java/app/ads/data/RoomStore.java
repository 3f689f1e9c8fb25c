/*
 * Mutable holder. The static instance starts as null, and setRoomId overwrites any earlier id.
 */
package app.ads.data;

/**
 * Keeps the id of the room the room server gave this device.
 */
public class RoomStore {
    public static RoomStore instance;
    public String roomId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
