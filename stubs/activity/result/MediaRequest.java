// Stand-in for AndroidX PickVisualMediaRequest: which kind of media to pick.
package activity.result;

import activity.contract.MediaType;

public class MediaRequest {
    public MediaType mediaType = MediaType.INSTANCE;
}
