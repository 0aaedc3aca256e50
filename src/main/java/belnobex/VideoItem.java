package belnobex;

/**
 * One video clip from audio_video_data.json. id is the 1-based position, and the downloaded file
 * is name + id + ".mp4" in the Videos folder. Saved and restored as JSON, so only plain fields.
 */
public class VideoItem {
    public int id;
    public String name;
    public String localPath;
    public String videoUrl;
    public boolean premium;
    public String thumbnail;
    public boolean downloaded;

    public VideoItem(int id, String name, String localPath, String videoUrl, boolean premium, String thumbnail, boolean downloaded) {
        this.id = id;
        this.name = name;
        this.localPath = localPath;
        this.videoUrl = videoUrl;
        this.premium = premium;
        this.thumbnail = thumbnail;
        this.downloaded = downloaded;
    }
}
