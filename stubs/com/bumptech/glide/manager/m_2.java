// Stand-in for a Glide manager interface implemented by merged library code.
package com.bumptech.glide.manager;

public interface m_2 {
}
