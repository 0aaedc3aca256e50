/*
 * An immutable value that pairs an EGL surface with a width and height, with equality and hashing
 * over all three fields so instances can be compared or used as map keys.
 */
package app.egl;

import android.opengl.EGLSurface;

/**
 * Represent a target surface set to be used as the output of the EGL renderer.
 */

public final class OutputSurface {
  public final EGLSurface eglSurface;
  public final int width;
  public final int height;

  public OutputSurface(
      EGLSurface eglSurface,
      int width,
      int height
  ) {
    // Rejecting null here lets equals and hashCode dereference eglSurface without checks.
    if (eglSurface == null) {
      throw new NullPointerException("Null eglSurface");
    }
    this.eglSurface = eglSurface;
    this.width = width;
    this.height = height;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof OutputSurface)) return false;
    OutputSurface other = (OutputSurface) obj;

    return eglSurface.equals(other.eglSurface) &&
        width == other.width &&
        height == other.height;
  }

  @Override
  public int hashCode() {
    // Fields are folded in order by multiplying by 1000003 and XOR-ing, so swapped width and
    // height usually hash differently.
    int h = 1;
    h *= 1000003;
    h ^= eglSurface.hashCode();
    h *= 1000003;
    h ^= width;
    h *= 1000003;
    h ^= height;
    return h;
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder("OutputSurface{");
    s.append("eglSurface=").append(this.eglSurface);
    s.append(", ").append("width=").append(this.width);
    s.append(", ").append("height=").append(this.height);
    return s.append("}").toString();
  }
}
