// Stand-in for CameraX's dynamic range profiles: which ranges can be combined with a given one.
package cameracompat;

import camera.DynamicRange;

import java.util.Set;

public interface RangeProfiles {
    Set constraintsFor(DynamicRange range);
}
