/*
 * Both URLs are read from system properties once, when the class loads. Later property changes
 * have no effect, but the public static fields can be reassigned while the app runs.
 */
package app.ads.data;

/**
 * The room server that the loading screen posts to. Its first value comes from the system
 * property {@code videocall.room.url}; after a "User not found" answer the loading screen switches
 * to {@code fallbackRoomUrl}, from {@code videocall.fallback.room.url}.
 */
public class ServerConfig {
    public static String roomUrl = System.getProperty("videocall.room.url", "http://127.0.0.1:18766/roomId.php");
    public static String fallbackRoomUrl = System.getProperty("videocall.fallback.room.url", "http://videochat-server.example/roomId.php");
}
