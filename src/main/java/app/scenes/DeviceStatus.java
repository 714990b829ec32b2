package app.scenes;

/**
 * What a speaker shows as its status: PlayAudio with the title playing, or DefaultStatus.
 */
public interface DeviceStatus {

}
