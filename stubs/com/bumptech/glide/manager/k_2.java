// Stand-in for Glide's request manager fragment.
package com.bumptech.glide.manager;

public class k_2 {
}
