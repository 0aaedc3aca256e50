// Stand-in for AndroidX PickVisualMedia.ImageOnly: pick images only.
package activity.contract;

public final class MediaType {
    public static final MediaType INSTANCE = new MediaType("image/*");
    public final String mimeType;

    private MediaType(String mimeType) {
        this.mimeType = mimeType;
    }
}
