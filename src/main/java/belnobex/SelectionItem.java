package belnobex;

/**
 * One audio clip from audio_video_data.json. id is the 1-based position, and the downloaded file
 * is name + id + ".mp4" in the Videos folder. Saved and restored as JSON, so only plain fields.
 */
public class SelectionItem {
    public int id;
    public String name;
    public String localPath;
    public String videoUrl;
    public boolean premium;
    public boolean downloaded;

    public SelectionItem(int id, String name, String localPath, String videoUrl, boolean premium, boolean downloaded) {
        this.id = id;
        this.name = name;
        this.localPath = localPath;
        this.videoUrl = videoUrl;
        this.premium = premium;
        this.downloaded = downloaded;
    }
}
